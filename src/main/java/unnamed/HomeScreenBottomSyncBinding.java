/*
 * Binds the home screen's bottom sync bar. bind looks up the sync button, two date text views and
 * the warning label under the given root, and requires all four to exist. It returns a binding
 * exposing the button, the sync-time text and the label as counterText.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obretro.R;

public final class HomeScreenBottomSyncBinding {
  @NonNull
  public final MaterialButton syncButton;

  @NonNull
  public final TextView syncTimeText;

  @NonNull
  public final TextView counterText;

  private HomeScreenBottomSyncBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull MaterialButton syncButton,
      @NonNull TextView syncTimeText, @NonNull TextView textView, @NonNull TextView counterText) {
    this.syncButton = syncButton;
    this.syncTimeText = syncTimeText;
    this.counterText = counterText;
  }

  @NonNull
  public static HomeScreenBottomSyncBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id naming the
    // first view that was not found.
    missingId: {
      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException before
      // any lookup.
      ConstraintLayout bottomLayout = (ConstraintLayout) rootView;

      id = R.id.home_screen_bottom_sync_btn;
      MaterialButton syncButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (syncButton == null) {
        break missingId;
      }

      id = R.id.home_screen_bottom_sync_date_txt;
      TextView syncTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (syncTimeText == null) {
        break missingId;
      }

      id = R.id.home_screen_bottom_sync_info_date_txt;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.warning_label;
      TextView counterText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      return new HomeScreenBottomSyncBinding((ConstraintLayout) rootView, bottomLayout, syncButton,
          syncTimeText, textView, counterText);
    }
    // Reached only through a break; the message carries the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
