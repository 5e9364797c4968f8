/*
 * Gives typed references to the views of the activity_existing layout, so callers do not repeat
 * lookups or casts. Both inflate overloads end in bind. bind fetches each required view in a fixed
 * order, wraps the two included layouts in their own bindings, and throws if any view is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

/**
 * View binding for the activity_existing layout: toolbar, a placeholder and the container of the list and PDF fragments.
 */
public final class ActivityExistingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ExistingPlaceholderBinding certificatesPlaceholder;

  public final FrameLayout pdfContainer;

  public final ExistingToolbarBinding toolbarLayout;

  private ActivityExistingBinding(LinearLayout rootView, ExistingPlaceholderBinding certificatesPlaceholder, FrameLayout pdfContainer, ExistingToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.certificatesPlaceholder = certificatesPlaceholder;
    this.pdfContainer = pdfContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no container to resolve
   * against, and the root is not attached anywhere.
   */
  public static ActivityExistingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityExistingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent, and that root is what bind needs. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_existing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityExistingBinding bind(View rootView) {
    int id;
    // id always holds the id of the latest lookup, so breaking out of this block reports exactly
    // the first missing view. Any lookup added here needs its own id assignment before it.
    missingId: {
      id = R.id.certificates_placeholder;
      View certificatesPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (certificatesPlaceholderView == null) {
        break missingId;
      }
      ExistingPlaceholderBinding certificatesPlaceholder = ExistingPlaceholderBinding.bind(certificatesPlaceholderView);
      id = R.id.pdf_container;
      FrameLayout pdfContainer = ViewBindings.findChildViewById(rootView, id);
      if (pdfContainer == null) {
        break missingId;
      }
      id = R.id.toolbar_layout;
      View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutView == null) {
        break missingId;
      }
      ExistingToolbarBinding toolbarLayout = ExistingToolbarBinding.bind(toolbarLayoutView);
      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityExistingBinding((LinearLayout) rootView, certificatesPlaceholder, pdfContainer, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
