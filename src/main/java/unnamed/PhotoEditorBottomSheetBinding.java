/*
 * Typed references to the views of the photo_editor_bottom_sheet layout, so callers need no
 * findViewById. inflate creates the layout and passes it to bind. bind looks up each required view
 * by id and either builds the binding or throws, naming the first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

/**
 * View binding for the photo_editor_bottom_sheet layout: the drawing tools, stroke width, undo
 * and clear.
 */
public final class PhotoEditorBottomSheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button clearButton;

  public final SeekBar strokeWidthSeekBar;

  public final Button undoButton;

  private PhotoEditorBottomSheetBinding(LinearLayout rootView, Button clearButton,
      SeekBar strokeWidthSeekBar, Button undoButton) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.strokeWidthSeekBar = strokeWidthSeekBar;
    this.undoButton = undoButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PhotoEditorBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PhotoEditorBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so the root itself is returned and can be bound; it is
    // added to parent afterwards only when asked. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.photo_editor_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PhotoEditorBottomSheetBinding bind(View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still holding the view it was
    // looking for, so one throw site reports whichever view was missing first: clear, then stroke
    // width, then undo.
    missingId: {
      id = R.id.clear_button;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }
      id = R.id.stroke_width_seek_bar;
      SeekBar strokeWidthSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (strokeWidthSeekBar == null) {
        break missingId;
      }
      id = R.id.undo_button;
      Button undoButton = ViewBindings.findChildViewById(rootView, id);
      if (undoButton == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a layout with any other root type throws
      // ClassCastException here.
      return new PhotoEditorBottomSheetBinding((LinearLayout) rootView, clearButton,
          strokeWidthSeekBar, undoButton);
    }
    // Reached only through break. getResourceName turns the missing id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
