package app.constants;

/**
 * The callback type of Constants.noOpHandler; it declares nothing.
 */
public interface Callback {
}
