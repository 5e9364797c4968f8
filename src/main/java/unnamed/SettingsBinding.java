/*
 * Binds the settings layout to typed fields. inflate creates the view tree, and bind finds
 * toolbar_layout inside it and wraps it in a ToolbarLayoutBinding. The root is kept as the
 * LinearLayout that getRoot returns.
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
 * View binding for the settings layout: toolbar and the container of the settings fragment.
 */
public final class SettingsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ToolbarLayoutBinding toolbarLayout;

  private SettingsBinding(LinearLayout rootView, ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params. The
    // view is added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SettingsBinding bind(View rootView) {
    int id;
    // When toolbar_layout is absent, the labeled block jumps past the return. The resource name of
    // the missing id is then looked up and thrown as a NullPointerException.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);
      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new SettingsBinding((LinearLayout) rootView, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
