/*
 * inflate always inflates without attaching and then adds the root to the parent when asked, so
 * bind gets the layout's own root. bind looks up the clear button, the label and the lookup field
 * in that order and wraps them with the root. The first missing one stops the lookups and throws
 * with that view's resource name.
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
 * View binding for the custom_lookup layout: the label, the field that lists the chosen lookups,
 * and its clear button.
 */
public final class CustomLookupBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton clearButton;

  public final TextView labelView;

  public final TextView lookupView;

  private CustomLookupBinding(LinearLayout rootView, ImageButton clearButton, TextView labelView,
      TextView lookupView) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.labelView = labelView;
    this.lookupView = lookupView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CustomLookupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomLookupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach false makes inflate return the layout root rather than the parent; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.custom_lookup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomLookupBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id left on that view, so the message names only the first
    // missing one.
    missingId: {
      id = R.id.clear_button;
      ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }
      id = R.id.label_view;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }
      id = R.id.lookup_view;
      TextView lookupView = ViewBindings.findChildViewById(rootView, id);
      if (lookupView == null) {
        break missingId;
      }
      // The root is cast, so a layout whose root is not a LinearLayout throws here.
      return new CustomLookupBinding((LinearLayout) rootView, clearButton, labelView, lookupView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
