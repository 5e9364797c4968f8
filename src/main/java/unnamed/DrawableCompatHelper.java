/*
 * Loads a drawable by resource ID, first through AppCompatResources with an optional theme. When
 * that path fails, it falls back to ResourcesCompat or ContextCompat. The two public methods
 * differ only in whether a theme is given and whether resources come from a separate context; both
 * go through loadDrawable.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class DrawableCompatHelper {

    /**
     * Shared by all callers. Once a NoClassDefFoundError is seen, it turns false for the rest of
     * the process, and every later call goes straight to ResourcesCompat.
     */
    private static volatile boolean useResourcesCompat = true;

    public static Drawable getDrawable(final Context context, final int resourceId, final Resources.Theme theme) {
        return loadDrawable(context, context, resourceId, theme);
    }

    public static Drawable getDrawableForContext(final Context context, final Context resourceContext, final int resourceId) {
        return loadDrawable(context, resourceContext, resourceId, null);
    }

    private static Drawable loadDrawable(final Context context, final Context resourceContext, final int resourceId, final Resources.Theme theme) {
        try {
            if (useResourcesCompat) {
                return loadVectorDrawable(resourceContext, resourceId, theme);
            }
        } catch(NoClassDefFoundError e) {
            useResourcesCompat = false;
        } catch(IllegalStateException e) {
            // A failure for the caller's own package is rethrown. For resources of another
            // package, the drawable is loaded through ContextCompat without a theme.
            if (context.getPackageName().equals(resourceContext.getPackageName())) {
                throw e;
            }

            return ContextCompat.getDrawable(resourceContext, resourceId);
        } catch(Resources.NotFoundException e) {

        }

        // Reached when the flag is off, right after a NoClassDefFoundError, or after
        // Resources.NotFoundException. When no theme was given, the resource context's own theme
        // is used.
        return getFromResources(resourceContext, resourceId, theme != null ? theme : resourceContext.getTheme());
    }

    private static Drawable getFromResources(final Context context, final int resourceId, final Resources.Theme theme) {
        return ResourcesCompat.getDrawable(context.getResources(), resourceId, theme);
    }

    private static Drawable loadVectorDrawable(final Context context, final int resourceId, final Resources.Theme theme) {
        // A theme is applied by wrapping the context in a ContextThemeWrapper.
        // getDrawableForContext passes null, so there the context is used unwrapped.
        return AppCompatResources.getDrawable(theme != null ? new ContextThemeWrapper(context, theme) : context, resourceId);
    }
}
