/*
 * Static helpers over android.util.Log that tag each message as TransportRuntime. followed by the
 * given class name; the debug and warning helpers build the message with String.format. Example:
 * logInfo("Uploader", "done") logs done at info level under tag TransportRuntime.Uploader.
 */
package unnamed;

import android.util.Log;

public final class TransportLog {
  public static void logDebug(String className, String format, Object argument) {
    Log.d(tag(className), String.format(format, argument));
  }

  public static void logDebugArgs(String className, String format, Object... argument) {
    Log.d(tag(className), String.format(format, argument));
  }

  public static void logError(String className, String message, Throwable e) {
    Log.e(tag(className), message, e);
  }

  public static void logInfo(String className, String message) {
    Log.i(tag(className), message);
  }

  public static void logWarning(String className, String format, Object argument) {
    Log.w(tag(className), String.format(format, argument));
  }

  private static String tag(String className) {
    return "TransportRuntime." + className;
  }
}
