/*
 * Binds the fragment_forms layout's empty text, list and progress bar, found under a FrameLayout
 * root, to fields. inflate creates the tree and passes it to bind; bind checks the three ids in
 * turn, and the first one not found ends the lookup with an exception.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

/**
 * View binding for the fragment_forms layout: one forms list (visible or hidden forms) with its
 * progress and empty state.
 */
public final class FragmentFormsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView formsEmpty;

  public final RecyclerView formsList;

  public final ProgressBar formsProgress;

  private FragmentFormsBinding(FrameLayout rootView, TextView formsEmpty, RecyclerView formsList, ProgressBar formsProgress) {
    this.rootView = rootView;
    this.formsEmpty = formsEmpty;
    this.formsList = formsList;
    this.formsProgress = formsProgress;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentFormsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against a parent without attaching lets the root's layout_ attributes take effect
   * while the parent stays untouched; with a null parent those attributes are dropped.
   */
  public static FragmentFormsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFormsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.forms_empty;
      TextView formsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (formsEmpty == null) {
        break missingId;
      }
      id = R.id.forms_list;
      RecyclerView formsList = ViewBindings.findChildViewById(rootView, id);
      if (formsList == null) {
        break missingId;
      }
      id = R.id.forms_progress;
      ProgressBar formsProgress = ViewBindings.findChildViewById(rootView, id);
      if (formsProgress == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a FrameLayout; any other root fails here with a
      // ClassCastException.
      return new FragmentFormsBinding((FrameLayout) rootView, formsEmpty, formsList, formsProgress);
    }
    // getResourceName gives the package:type/entry form, so an absent list shows up in the message
    // as a name ending in id/forms_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
