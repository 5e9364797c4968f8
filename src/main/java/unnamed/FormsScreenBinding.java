/*
 * Binds the forms_screen layout: inflate creates the views, and bind finds the content and
 * toolbar_layout children and wraps each in its own binding, failing with the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

/**
 * View binding for the forms_screen layout (new certificate): toolbar and content.
 */
public final class FormsScreenBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FormsScreenContentBinding content;

  public final ToolbarLayoutBinding toolbarLayout;

  private FormsScreenBinding(LinearLayout rootView, FormsScreenContentBinding content, ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.content = content;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FormsScreenBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static FormsScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and added by hand; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.forms_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormsScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Content is bound before the toolbar is looked up, so a view missing inside content throws
      // from FormsScreenContentBinding.bind with that view's id.
      FormsScreenContentBinding binding_content = FormsScreenContentBinding.bind(content);
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FormsScreenBinding((LinearLayout) rootView, binding_content, binding_toolbarLayout);
    }
    // Turns the recorded id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
