/*
 * Declares one shared constant, DEFAULT, created once as a DefaultsImpl when the interface is
 * first initialized.
 */
package app.defaults;

public interface Defaults {

    Defaults DEFAULT = new DefaultsImpl();
}
