/*
 * Positions a view through View.setLeftTopRightBottom and stops trying after the first
 * NoSuchMethodError.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

class ViewUtilsImpl extends ViewUtilsBase {
    /**
     * Static, so one failure switches the call off for every instance; later calls then do
     * nothing.
     */
    private static boolean setLeftTopRightBottomAvailable = true;

    @SuppressLint("NewApi")
    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (setLeftTopRightBottomAvailable) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                setLeftTopRightBottomAvailable = false;
            }
        }
    }
}
