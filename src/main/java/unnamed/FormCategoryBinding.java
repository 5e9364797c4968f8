/*
 * Binds the form_category layout. inflate passes the new root to bind, which finds the category
 * name, a RecyclerView for the category's forms, a more button and a visibility toggle. The
 * binding is built only when all four exist, and the first one missing is named in a
 * NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

/**
 * View binding for the form_category layout: one category of the forms list with its name, its
 * hide or show toggle, its more button and its own list of forms.
 */
public final class FormCategoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView categoryName;

  public final RecyclerView formsRecycler;

  public final ImageView moreButton;

  public final ImageView visibilityToggle;

  private FormCategoryBinding(LinearLayout rootView, TextView categoryName, RecyclerView formsRecycler, ImageView moreButton, ImageView visibilityToggle) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.formsRecycler = formsRecycler;
    this.moreButton = moreButton;
    this.visibilityToggle = visibilityToggle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FormCategoryBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  public static FormCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root returned is the category layout itself. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.form_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormCategoryBinding bind(View rootView) {
    int id;
    // A missing view breaks out here with id still holding its id. For example, when more_button
    // is absent, the category name and recycler are found first and the message then names
    // more_button.
    missingId: {
      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }
      id = R.id.forms_recycler;
      // formsRecycler is a RecyclerView nested in each category row, so every category carries its
      // own list of forms.
      RecyclerView formsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (formsRecycler == null) {
        break missingId;
      }
      id = R.id.more_button;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }
      id = R.id.visibility_toggle;
      ImageView visibilityToggle = ViewBindings.findChildViewById(rootView, id);
      if (visibilityToggle == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws a ClassCastException even though all
      // four children were found.
      return new FormCategoryBinding((LinearLayout) rootView, categoryName, formsRecycler, moreButton, visibilityToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
