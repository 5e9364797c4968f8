package unnamed;

import android.os.Build;

import java.util.Locale;

/**
 * This utility class determines the manufacturer of the device with respect to whether the
 * manufacturer is Meizu.
 */
public class MeizuDetector {
  /**
   * @return true if the manufacturer is Meizu, false if not.
   */
  public static boolean isMeizuDevice() {
    // Locale.ENGLISH keeps lowercasing independent of the device language, whose case rules could
    // change letters such as "I".
    return (Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("meizu"));
  }
}
