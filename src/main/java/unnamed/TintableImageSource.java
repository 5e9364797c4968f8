/*
 * Lets callers read and set an image's tint list and tint mode; each getter may return null and
 * each setter accepts null.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.annotation.Nullable;

public interface TintableImageSource {
    @Nullable
    ColorStateList getSupportImageTintList();

    void setSupportImageTintList(@Nullable ColorStateList tintList);

    @Nullable
    PorterDuff.Mode getSupportImageTintMode();

    void setSupportImageTintMode(@Nullable PorterDuff.Mode tintMode);
}
