/*
 * Reads device and app facts from a Context: target SDK, half the screen width, a coarse screen
 * size class, a bar height, and tablet and menu-key flags. Each method queries the Context's
 * resources or configuration on every call, and nothing is cached. Instances come from of(), which
 * wraps the given Context.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewConfiguration;

public class DeviceHelper {

    private Context context;

    private DeviceHelper(Context c) {
        this.context = c;
    }

    public static DeviceHelper of(Context c) {
        return new DeviceHelper(c);
    }

    public boolean isTargetBelowApi14() {
        int target = context.getApplicationInfo().targetSdkVersion;
        return target < 14;
    }

    public int halfScreenWidth() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Integer division truncates, so 1081 pixels gives 540.
        return (int) (metrics.widthPixels / 2);
    }

    /**
     * Checked from the largest class down. Smallest width or width above 600 dp gives 5, width
     * from 500 dp gives 4, width from 360 dp gives 3, and anything else gives 2. A 411 dp wide
     * phone fails the first two tests and yields 3.
     */
    public int getScreenSizeClass() {
        final Configuration configuration = context.getResources().getConfiguration();
        final int screenWidthDp = configuration.screenWidthDp;
        final int screenHeightDp = configuration.screenHeightDp;
        final int smallestScreenWidthDp = configuration.smallestScreenWidthDp;

        if (smallestScreenWidthDp > 600 || screenWidthDp > 600 || (screenWidthDp > 960 && screenHeightDp > 720) || (screenWidthDp > 720 && screenHeightDp > 960)) {
            return 5;
        } else if (screenWidthDp >= 500 || (screenWidthDp > 640 && screenHeightDp > 480) || (screenWidthDp > 480 && screenHeightDp > 640)) {
            return 4;
        } else if (screenWidthDp >= 360) {
            return 3;
        } else {
            return 2;
        }
    }

    public int getDefaultDimension() {
        return context.getResources().getDimensionPixelSize(Dimens.defaultSize);
    }

    public int getResolvedHeight() {
        // Reads the height from the bar style attribute. If the attribute is not defined, the
        // height is 0.
        TypedArray typedArray = context.obtainStyledAttributes(null, Styleables.barAttributes, Attrs.barStyle, 0);
        int height = typedArray.getLayoutDimension(Styleables.barAttributesHeight, 0);

        Resources resources = context.getResources();

        // Tablets keep any height; otherwise the height is capped.
        height = isTablet() ? height : Math.min(height, resources.getDimensionPixelSize(Dimens.maxHeight));

        // The TypedArray is recycled only after its last read, since the height has already been
        // copied out.
        typedArray.recycle();
        return height;
    }

    public boolean isTablet() {
        return context.getResources().getBoolean(Bools.isTablet);
    }

    public boolean hasNoHardwareMenuKey() {
        // From KitKat on this is true without asking ViewConfiguration. Below that it is true only
        // when the device has no permanent menu key.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                || !ViewConfiguration.get(context).hasPermanentMenuKey();
    }

}
