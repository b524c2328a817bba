/*
 * An empty final class with no declared fields or methods, and so no state.
 */
package app.di;

public final class UnusedProvidersB {}
