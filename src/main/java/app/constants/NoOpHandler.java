/*
 * Implements Callback with an empty body; Constants keeps one shared instance.
 */
package app.constants;

public final class NoOpHandler implements Callback {}
