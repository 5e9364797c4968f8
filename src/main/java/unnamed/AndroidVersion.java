package unnamed;

import android.os.Build;

/** Wrapper class to encapsulate Android OS version checks in one place. */
public final class AndroidVersion {
    static {
        // Runs the check once when the class loads. The result is discarded.
        isAndroidNOrLater();
    }

    public static boolean isAndroidNOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
