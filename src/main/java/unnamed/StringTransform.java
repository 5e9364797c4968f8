package unnamed;

/**
 * Maps one string to another; null handling is left to each implementation.
 */
public interface StringTransform {

    /**
     * Transforms the given string.
     *
     * @param input The input to be transformed.
     */
    String transform(String input);
}
