package support;

/**
 * Implemented by Constants; it declares nothing.
 */
public interface Contract {
}
