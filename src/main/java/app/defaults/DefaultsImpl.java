/*
 * Package-private final implementation of Defaults that declares no members.
 */
package app.defaults;

final class DefaultsImpl implements Defaults {
}
