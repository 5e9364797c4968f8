/*
 * Copies this helper's own visibility and, on API 21 and later, its elevation onto the views it
 * references once it is attached inside a ConstraintLayout. Two flags decide which of the two is
 * copied. They are set while m scans the layout attributes, and they are read at attach time.
 */
package unnamed;

import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintVisibilityHelper extends ConstraintHelper {
  /**
   * Turned on only when APPLY_VISIBILITY is present in the XML attributes, and never cleared
   * afterwards.
   */
  private boolean applyVisibility;

  private boolean applyElevation;

  protected ConstraintVisibilityHelper() {
    super(null);
  }

  @Override
  protected void i(ConstraintLayout constraintLayout) {
    h(constraintLayout);
  }

  @Override
  protected void m(AttributeSet attrs) {
    super.m(attrs);

    // Null attrs, as when the helper is built from code, leave both flags false, so attaching
    // copies nothing.
    if (attrs != null) {
      TypedArray a = getContext().obtainStyledAttributes(attrs, LayoutStyleable.HELPER_ATTRS);
      int indexCount = a.getIndexCount();
      // getIndexCount covers only the attributes actually set, so the mere presence of an
      // attribute turns its flag on; its value is never read.
      for (int i = 0; i < indexCount; i++) {
        int index = a.getIndex(i);
         if (index == LayoutStyleable.APPLY_VISIBILITY) {
          this.applyVisibility = true;
         }
        else if (index == LayoutStyleable.APPLY_ELEVATION) {
          this.applyElevation = true;
        }
      }
      a.recycle();
    }
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();

    if (applyVisibility || applyElevation) {
      ViewParent parent = getParent();
      if (parent == null || !(parent instanceof ConstraintLayout)) {
        return;
      }

      ConstraintLayout parentLayout = (ConstraintLayout) parent;

      int visibility = getVisibility();
      float elevation = 0f;
      if (Build.VERSION.SDK_INT >= 21) {
        elevation = getElevation();
      }

      // Copy this helper's visibility and elevation onto each referenced view
      for (int i = 0; i < o; i++) {
        View view =   parentLayout.i(n[i]);
        if (view == null) {
          continue;
        }
        if (applyVisibility) {
          view.setVisibility(visibility);
        }
        // Adds to the view's current translationZ rather than replacing it, and only for positive
        // elevation, so each attach adds again. For example, helper elevation 4 on a view at 2
        // gives 6, and a second attach gives 10.
        if (applyElevation && elevation > 0 && Build.VERSION.SDK_INT >= 21) {
          float z = view.getTranslationZ();
          view.setTranslationZ(z + elevation);
        }
      }
    }
  }

  @Override
  public void setElevation(float elevation) {
    super.setElevation(elevation);
    g();
  }

  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    g();
  }

  public void applyChildLayout(ConstraintBinder binder, int startHelper, int endHelper) {
  }
}
