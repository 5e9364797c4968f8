/*
 * Wraps platform ActivityOptions behind API-level checks. Each factory returns a subclass holding
 * real options when the running device supports that animation. Otherwise it returns a base
 * instance whose toBundle yields null, so callers can pass the bundle on either path without their
 * own version checks.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

public class ActivityOptionsCompat {

    protected ActivityOptionsCompat() {
    }

    public static ActivityOptionsCompat makeCustomAnimation(Context context,
                                                            int enterResId, int exitResId) {
        // ActivityOptions.makeCustomAnimation is only called from API 16 up; below that the enter
        // and exit resources are not used.
        if (Build.VERSION.SDK_INT >= 16) {
            return new ActivityOptionsImpl(
                    ActivityOptions.makeCustomAnimation(context, enterResId, exitResId));
        }
        return new ActivityOptionsCompat();
    }

    public static ActivityOptionsCompat makeSceneTransitionAnimation(Activity activity,
                                                                     View sharedElement, String sharedElementName) {
        // Scene transitions are only built from API 21; on older devices the shared element and
        // its name are ignored.
        if (Build.VERSION.SDK_INT >= 21) {
            return new ActivityOptionsImpl(
                    ActivityOptions.makeSceneTransitionAnimation(activity, sharedElement,
                            sharedElementName));
        }
        return new ActivityOptionsCompat();
    }

    public Bundle toBundle() {
        // Null is the result of the base class, and so of every factory call made on a level below
        // its check.
        return null;
    }

    private static class ActivityOptionsImpl extends ActivityOptionsCompat {

        private final ActivityOptions options;

        ActivityOptionsImpl(ActivityOptions options) {
            this.options = options;
        }

        @Override
        public Bundle toBundle() {
            return options.toBundle();
        }
    }
}
