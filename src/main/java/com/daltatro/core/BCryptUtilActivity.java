package com.daltatro.core;

public class BCryptUtilActivity extends MassBaseActivity {
}
