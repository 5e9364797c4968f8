/*
 * Both callbacks do nothing by default, so a subclass overrides only the outcome it cares about.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableCallback {
    public void onDrawableFailed(Drawable drawable) {
    }

    public void onDrawableLoaded(Drawable drawable) {
    }
}
