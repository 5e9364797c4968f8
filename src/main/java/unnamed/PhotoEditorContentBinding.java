/*
 * Typed access to the photo_editor_content layout, whose one required child is the
 * ImageViewForDrawing with id image_view. inflate builds the view and hands it to bind. bind
 * throws a NullPointerException naming image_view when that child is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;
import com.obretro.contracts.photo_editor.ImageViewForDrawing;

/**
 * View binding for the photo_editor_content layout: the image being drawn on; the crop step is
 * added over it, into img_editor_scroll.
 */
public final class PhotoEditorContentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageViewForDrawing imageView;

  private PhotoEditorContentBinding(FrameLayout rootView, ImageViewForDrawing imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PhotoEditorContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PhotoEditorContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the root is returned and bound; it is added to parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.photo_editor_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PhotoEditorContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image_view;
      ImageViewForDrawing imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      // The root is cast to FrameLayout; any other root type throws ClassCastException.
      return new PhotoEditorContentBinding((FrameLayout) rootView, imageView);
    }
    // Only the break above leads here, with id set to image_view, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
