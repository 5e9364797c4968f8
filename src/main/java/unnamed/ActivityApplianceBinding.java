/*
 * Holds the activity_appliance root LinearLayout with its save button and scroll view. inflate
 * builds the layout and passes it to bind, which looks up both views by id and throws if one is
 * missing, so every field of a binding is non-null. Callers use getRoot as the content view and
 * reach the children through the public fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obretro.R;

/**
 * View binding for the activity_appliance layout: one section for one record group, scrolling, with a save button.
 */
public final class ActivityApplianceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button save;

  public final NestedScrollView scroll;

  private ActivityApplianceBinding(LinearLayout rootView, Button save, NestedScrollView scroll) {
    this.rootView = rootView;
    this.save = save;
    this.scroll = scroll;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityApplianceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityApplianceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added afterwards, so the root gets the parent's
    // layout params either way; true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_appliance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityApplianceBinding bind(View rootView) {
    int id;
    // Each lookup sets id before its check, so when a view is missing, id names that view and the
    // exception reports its resource name, e.g. the scroll view's if only it is absent.
    missingId: {
      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }
      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }
      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityApplianceBinding((LinearLayout) rootView, save, scroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
