/*
 * Binds the fragment_settings layout, a FrameLayout holding one RecyclerView, to a typed field.
 * inflate builds the tree; bind looks up settings_list and either returns the binding or throws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

/**
 * View binding for the fragment_settings layout: the list of settings sections.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView settingsList;

  private FragmentSettingsBinding(FrameLayout rootView, RecyclerView settingsList) {
    this.rootView = rootView;
    this.settingsList = settingsList;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block holds a single lookup here; if settings_list is absent, the
   * NullPointerException names it by its full resource name, one ending in id/settings_list.
   */
  public static FragmentSettingsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.settings_list;
      RecyclerView settingsList = ViewBindings.findChildViewById(rootView, id);
      if (settingsList == null) {
        break missingId;
      }
      return new FragmentSettingsBinding((FrameLayout) rootView, settingsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
