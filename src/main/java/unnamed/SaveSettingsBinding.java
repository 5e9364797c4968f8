/*
 * View binding for a layout with a LinearLayout root that holds a save container and a terms text
 * view. inflate builds the layout, optionally adds it to the parent, then calls bind. bind looks
 * up both child views by id. A missing view aborts with a NullPointerException naming that id's
 * resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.obretro.R;

public final class SaveSettingsBinding {
  private final LinearLayout rootView;

  public final LinearLayout saveContainer;

  public final TextView termOfUserText;

  private SaveSettingsBinding(LinearLayout rootView,
      LinearLayout saveContainer, TextView termOfUserText) {
    this.rootView = rootView;
    this.saveContainer = saveContainer;
    this.termOfUserText = termOfUserText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static SaveSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand, so bind always receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_save_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SaveSettingsBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, so on break the first missing view's id is the one
    // reported.
    missingId: {
      id = R.id.fragment_settings_save_container;
      LinearLayout saveContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (saveContainer == null) {
        break missingId;
      }

      id = R.id.term_of_user_txt;
      TextView termOfUserText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termOfUserText == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the layout's root must be one.
      return new SaveSettingsBinding((LinearLayout) rootView, saveContainer, termOfUserText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
