package com.evlanor.massfirebase;

public final class BuildConfig {
}
