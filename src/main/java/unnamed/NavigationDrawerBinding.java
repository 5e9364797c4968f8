/*
 * Gives typed access to the seven child views of an inflated navigation_drawer layout. inflate
 * builds the tree and calls bind; bind checks every child in a fixed order, so a binding exists
 * only when all seven were found, and otherwise it throws, naming the first that was missing.
 * Callers then use the public fields directly instead of making their own findViewById calls.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

/**
 * View binding for the navigation_drawer layout: the form's title or name field, its action and
 * clear icons, and the list of sections.
 */
public final class NavigationDrawerBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout because bind casts the root to that type.
   */
  private final LinearLayout rootView;

  public final ImageView actionIcon;

  public final ImageView clearButton;

  public final ProgressBar progressView;

  public final EditText searchInput;

  public final LinearLayout searchLayout;

  public final RecyclerView sectionsRecycler;

  public final TextView titleText;

  private NavigationDrawerBinding(LinearLayout rootView, ImageView actionIcon, ImageView clearButton,
      ProgressBar progressView, EditText searchInput, LinearLayout searchLayout,
      RecyclerView sectionsRecycler, TextView titleText) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.clearButton = clearButton;
    this.progressView = progressView;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.sectionsRecycler = sectionsRecycler;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument inflate exists; pass a null parent with attachToParent false to get a
   * detached view.
   */
  public static NavigationDrawerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches, so the returned root is the layout's own view for bind;
    // addView attaches it afterwards when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NavigationDrawerBinding bind(View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out of it, skipping the constructor call and
    // falling through to the throw below.
    missingId: {
      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }
      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }
      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }
      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      id = R.id.sections_recycler;
      RecyclerView sectionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sectionsRecycler == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      return new NavigationDrawerBinding((LinearLayout) rootView, actionIcon, clearButton, progressView,
          searchInput, searchLayout, sectionsRecycler, titleText);
    }
    // id was updated before each lookup, so it holds the first missing id, for example
    // sections_recycler's when the list view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
