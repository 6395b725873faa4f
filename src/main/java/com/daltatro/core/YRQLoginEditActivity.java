/*
 * Inherits all behaviour of MassBaseActivity, adding no members.
 */
package com.daltatro.core;

public class YRQLoginEditActivity extends MassBaseActivity {
}
