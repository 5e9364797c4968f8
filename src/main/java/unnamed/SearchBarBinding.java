/*
 * Inflates search_bar and finds its clear button, search icon and text field, exposing them as
 * typed fields under the LinearLayout root. Every inflate path ends in bind, which either finds
 * all three views or throws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

/**
 * View binding for the search_bar include: the search field with its search icon and clear button.
 */
public final class SearchBarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView clearButton;

  public final ImageView searchIcon;

  public final EditText searchInput;

  private SearchBarBinding(LinearLayout rootView, ImageView clearButton, ImageView searchIcon, EditText searchInput) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SearchBarBinding inflate(LayoutInflater inflater) {
    // With a null parent the root's XML layout parameters are not applied, and the root is never
    // attached.
    return inflate(inflater, null, false);
  }

  public static SearchBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so bind receives the new root itself; addView
    // attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchBarBinding bind(View rootView) {
    int id;
    // id is set before each lookup. When clear_button, search_icon or search_input is missing, the
    // break leaves id naming it, and the exception message carries its resource name.
    missingId: {
      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }
      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }
      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }
      return new SearchBarBinding((LinearLayout) rootView, clearButton, searchIcon, searchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
