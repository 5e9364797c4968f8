/*
 * Binds the forms_screen_content layout: bind requires the eye_button ImageView and the search_bar
 * child, wraps the latter in a SearchBarBinding, and throws naming the first id it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

/**
 * View binding for the forms_screen_content include: the search bar, the eye button that swaps
 * visible and hidden forms, and the container of the two forms lists.
 */
public final class FormsScreenContentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView eyeButton;

  public final SearchBarBinding searchBar;

  private FormsScreenContentBinding(LinearLayout rootView, ImageView eyeButton, SearchBarBinding searchBar) {
    this.rootView = rootView;
    this.eyeButton = eyeButton;
    this.searchBar = searchBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FormsScreenContentBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static FormsScreenContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.forms_screen_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormsScreenContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.eye_button;
      // The found view is used as an ImageView, so the layout must declare eye_button as one.
      ImageView eyeButton = ViewBindings.findChildViewById(rootView, id);
      if (eyeButton == null) {
        break missingId;
      }
      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // A view missing inside search_bar throws from SearchBarBinding.bind, not from here.
      SearchBarBinding binding_searchBar = SearchBarBinding.bind(searchBar);
      return new FormsScreenContentBinding((LinearLayout) rootView, eyeButton, binding_searchBar);
    }
    // id still holds the lookup that failed, for example search_bar when only the eye button
    // exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
