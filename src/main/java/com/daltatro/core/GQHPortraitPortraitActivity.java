package com.daltatro.core;

public class GQHPortraitPortraitActivity extends MassAdActivity {
}
