/*
 * Binds activity_photo_editor, whose root is a CoordinatorLayout holding a toolbar and two
 * included layouts: the image content and the bottom sheet of drawing tools. bind wraps each
 * include in its own binding as soon as it is found. A view missing inside an include therefore
 * throws from that include's bind before the later lookups run.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

/**
 * View binding for the activity_photo_editor layout: the toolbar, the image content and the
 * bottom sheet with the drawing tools.
 */
public final class ActivityPhotoEditorBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a plain view, so callers reach the sheet's own children through
   * it.
   */
  public final PhotoEditorBottomSheetBinding bottomSheet;

  public final PhotoEditorContentBinding content;

  public final Toolbar toolbar;

  private ActivityPhotoEditorBinding(CoordinatorLayout rootView,
      PhotoEditorBottomSheetBinding bottomSheet, PhotoEditorContentBinding content,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityPhotoEditorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPhotoEditorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so the returned root is the CoordinatorLayout itself. It is
    // added to parent only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_photo_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPhotoEditorBinding bind(View rootView) {
    int id;
    // The order is bottom sheet, content, toolbar. With the content and toolbar both missing, the
    // message names content only.
    missingId: {
      id = R.id.bottom_sheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      PhotoEditorBottomSheetBinding binding_bottomSheet = PhotoEditorBottomSheetBinding.bind(bottomSheet);
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      PhotoEditorContentBinding binding_content = PhotoEditorContentBinding.bind(content);
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The cast requires a CoordinatorLayout root, or it throws ClassCastException.
      return new ActivityPhotoEditorBinding((CoordinatorLayout) rootView, binding_bottomSheet,
          binding_content, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
