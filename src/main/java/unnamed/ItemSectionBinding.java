/*
 * Binds item_section's title, date, time and nested list to typed fields. inflate creates the view
 * tree unattached, adds it to the parent only when asked, and passes the root to bind. bind looks
 * up each child by id and throws on the first one missing, so the fields are never null. Only the
 * inflate overload that takes a parent is offered.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obretro.R;

/**
 * View binding for the item_section layout: a titled group of warnings.
 */
public final class ItemSectionBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so it must be this layout's root.
   */
  private final LinearLayout rootView;

  public final TextView titleText;

  public final TextView dateText;

  public final TextView timeText;

  /**
   * The section's own list; the binding only finds it, and its adapter and layout manager are set
   * elsewhere.
   */
  public final RecyclerView recyclerView;

  private ItemSectionBinding(LinearLayout rootView, TextView titleText, TextView dateText, TextView timeText, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the section's own root; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSectionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }
      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      return new ItemSectionBinding((LinearLayout) rootView, titleText, dateText, timeText, recyclerView);
    }
    // id holds the lookup that failed, so a section without its recycler_view is reported by that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
