/*
 * Typed references to the photo_element layout's views. inflate creates the layout unattached,
 * adds it to the parent if asked, and passes it to bind. bind finds six required children in a
 * fixed order and fails on the first missing one, naming it. The root FrameLayout is exposed
 * twice, as getRoot and as container.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

/**
 * View binding for the photo_element layout: the label, the photo with its loading indicator, and
 * the select, edit and delete buttons. The root is the container.
 */
public final class PhotoElementBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root itself, so container and getRoot() are the
   * same view.
   */
  public final FrameLayout container;

  public final ImageButton deleteButton;

  public final ImageButton editButton;

  public final ImageView image;

  public final TextView label;

  public final ProgressBar loading;

  public final ImageButton selectButton;

  private PhotoElementBinding(FrameLayout rootView, FrameLayout container,
      ImageButton deleteButton, ImageButton editButton, ImageView image, TextView label,
      ProgressBar loading, ImageButton selectButton) {
    this.rootView = rootView;
    this.container = container;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.image = image;
    this.label = label;
    this.loading = loading;
    this.selectButton = selectButton;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PhotoElementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PhotoElementBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.photo_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PhotoElementBinding bind(View rootView) {
    int id;
    // Lookups run delete, edit, image, label, loading, then select. When several views are
    // missing, the message names the earliest in that order; a layout lacking both label and
    // loading reports label.
    missingId: {
      id = R.id.delete_button;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }
      id = R.id.edit_button;
      ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      id = R.id.select_button;
      ImageButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }
      // Both the root and container receive rootView cast to FrameLayout, so any other root type
      // throws ClassCastException.
      return new PhotoElementBinding((FrameLayout) rootView, (FrameLayout) rootView, deleteButton,
          editButton, image, label, loading, selectButton);
    }
    // Reached only through break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
