package com.daltatro.core;

public class XOEActivity extends MassAdActivity {
}
