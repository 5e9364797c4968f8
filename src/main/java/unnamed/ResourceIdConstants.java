/*
 * Holds two integer resource ids as compile-time constants.
 */
package unnamed;

public final class ResourceIdConstants {
  public static final int firstResId = 2131755567;

  public static final int secondResId = 2131755569;
}
