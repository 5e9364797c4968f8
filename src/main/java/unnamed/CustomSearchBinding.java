/*
 * inflate always inflates without attaching and adds the root to the parent itself when asked, so
 * bind gets the layout's root. bind finds the open button and then the search field, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

/**
 * View binding for the custom_search layout: the field that opens the record search and the
 * button that opens the chosen record.
 */
public final class CustomSearchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton openButton;

  public final TextView searchField;

  private CustomSearchBinding(LinearLayout rootView, ImageButton openButton, TextView searchField) {
    this.rootView = rootView;
    this.openButton = openButton;
    this.searchField = searchField;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CustomSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach false keeps the returned view the layout root rather than the parent; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.custom_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomSearchBinding bind(View rootView) {
    int id;
    // A break jumps to the throw with id still set to the view that was missing.
    missingId: {
      id = R.id.open_button;
      ImageButton openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }
      id = R.id.search_field;
      TextView searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new CustomSearchBinding((LinearLayout) rootView, openButton, searchField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
