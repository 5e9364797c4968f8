/*
 * Binds the fragment_section layout's empty text and container column to fields. It offers only
 * the three-argument inflate, so callers must pass a parent and say whether to attach. bind checks
 * empty_text, then section_container, and throws on the first one absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obretro.R;

/**
 * View binding for the fragment_section layout: the column of a section's element widgets and the text shown when it has none.
 */
public final class FragmentSectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView emptyText;

  public final LinearLayout sectionContainer;

  private FragmentSectionBinding(LinearLayout rootView, TextView emptyText, LinearLayout sectionContainer) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.sectionContainer = sectionContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is always inflated detached and, when asked, added with addView; a true
   * attachToParent with a null parent throws NullPointerException.
   */
  public static FragmentSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSectionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }
      id = R.id.section_container;
      LinearLayout sectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionContainer == null) {
        break missingId;
      }
      // The root itself must be a LinearLayout, or this cast throws.
      return new FragmentSectionBinding((LinearLayout) rootView, emptyText, sectionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
