/*
 * Calls ConfigFlagCache.invalidateAll whenever the observed content reports a change, whatever the
 * selfChange flag says.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

final class ChangeObserver extends ContentObserver {
    ChangeObserver(ConfigLoader loader, Handler handler) {
        super((Handler)null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        ConfigFlagCache.invalidateAll();
    }
}
