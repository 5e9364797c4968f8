/*
 * Declares a single query, isEnabled, that implementers answer with a boolean.
 */
package unnamed;

public interface Enabled {
  boolean isEnabled();
}
