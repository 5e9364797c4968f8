/*
 * Wraps an inflated multiline layout: inflate builds the view tree and passes it to bind, which
 * finds each required child by id and keeps it in a public field. The lookups run in a fixed order
 * and stop at the first missing view, so the exception names that one id only.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

/**
 * View binding for the multiline layout: the multi-line variant of the text element, with the
 * same views as edit_text.
 */
public final class MultilineBinding implements ViewBinding {
  /**
   * The inflated layout's top view; it must be a LinearLayout for the cast in bind to succeed.
   */
  private final LinearLayout rootView;

  public final ImageButton btnClear;

  public final TextView charCounterView;

  public final EditText etTxt;

  public final TextView labelView;

  public final LinearLayout layout;

  private MultilineBinding(LinearLayout rootView, ImageButton btnClear, TextView charCounterView,
      EditText etTxt, TextView labelView, LinearLayout layout) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.charCounterView = charCounterView;
    this.etTxt = etTxt;
    this.labelView = labelView;
    this.layout = layout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied and the view is returned
   * detached.
   */
  public static MultilineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MultilineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs; addView then does the attaching, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.multiline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MultilineBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this block it still holds the id that
    // was not found.
    missingId: {
      id = R.id.btn_clear;
      ImageButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }
      id = R.id.char_counter_view;
      TextView charCounterView = ViewBindings.findChildViewById(rootView, id);
      if (charCounterView == null) {
        break missingId;
      }
      id = R.id.et_txt;
      EditText etTxt = ViewBindings.findChildViewById(rootView, id);
      if (etTxt == null) {
        break missingId;
      }
      id = R.id.label_view;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      return new MultilineBinding((LinearLayout) rootView, btnClear, charCounterView, etTxt,
          labelView, layout);
    }
    // Turns the numeric id into its resource name for the message, e.g. a name ending in id/et_txt
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
