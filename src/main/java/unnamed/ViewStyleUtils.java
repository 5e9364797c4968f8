/*
 * Static helpers only; the private constructor stops instances. setBorder replaces the background,
 * while setBackgroundTint keeps it and tints it, so a tint applied after a border tints the border
 * drawable.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

/**
 * Colours a row's views from colour resources: a border around a view, or a tint over its
 * background.
 */
public final class ViewStyleUtils {

    private ViewStyleUtils() {
    }

    /**
     * Replaces the view's background with a white rectangle bordered in the colour, width in dp.
     */
    public static void setBorder(float widthDp, View view, @ColorRes int colorRes) {
        GradientDrawable border = new GradientDrawable();
        border.setColor(0xFFFFFFFF);
        // Converts dp to pixels and rounds to the nearest: 1.5 dp at density 2 gives 3 px. 0.2 dp
        // at density 2 gives round(0.4) = 0, so no stroke shows.
        int width = Math.round(widthDp * view.getResources().getDisplayMetrics().density);
        border.setStroke(width, ContextCompat.getColor(view.getContext(), colorRes));
        view.setBackground(border);
    }

    /**
     * The view must already have a background; only its tint changes.
     */
    public static void setBackgroundTint(View view, @ColorRes int colorRes) {
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes)));
    }
}
