/*
 * Provides a FLAG_MUTABLE value usable on any API level, plus a thin wrapper over
 * PendingIntent.getBroadcast.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class PendingIntentCompat {
    public static final int FLAG_MUTABLE;

    static {
        // On S and later this is PendingIntent.FLAG_MUTABLE, and below R it is 0. On R it is
        // FLAG_MUTABLE only when the codename is one letter from S to Z, so a multi-letter release
        // codename gives 0.
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE :
                Build.VERSION.SDK_INT < Build.VERSION_CODES.R ? 0 : (Build.VERSION.CODENAME.length()
                        != 1 || Build.VERSION.CODENAME.charAt(0) < 'S' ||
                        Build.VERSION.CODENAME.charAt(0) > 'Z' ? 0 : PendingIntent.FLAG_MUTABLE);
        FLAG_MUTABLE = flag;
    }

    public static PendingIntent broadcastIntent(Context context, int requestCode, Intent intent,
                                                int flags) {
        // The flags pass through unchanged; FLAG_MUTABLE is not added here.
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }
}
