/*
 * Turns the ui_line_items layout into one object that holds the root and four child views. The
 * inflate methods expand the layout without attaching it, add it to the parent themselves when
 * asked, then pass the root to bind. bind finds each required child by id in a fixed order, keeps
 * the views, and throws if any is absent. After that the views are fields only; the tree is never
 * searched again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

/**
 * View binding for the ui_line_items layout: the label of the invoice element, its lines, its
 * totals and the button that adds a line.
 */
public final class UiLineItemsBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout whose root is any other type fails with
   * ClassCastException.
   */
  private final LinearLayout rootView;

  public final Button addButton;

  public final TextView label;

  public final RecyclerView linesList;

  public final RecyclerView totalsList;

  private UiLineItemsBinding(LinearLayout rootView, Button addButton, TextView label,
      RecyclerView linesList, RecyclerView totalsList) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.label = label;
    this.linesList = linesList;
    this.totalsList = totalsList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UiLineItemsBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent until someone adds it to one.
    return inflate(inflater, null, false);
  }

  public static UiLineItemsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and adding the root afterwards keeps the inflated root as the returned
    // view; passing true to inflate would return the parent instead.
    View root = inflater.inflate(R.layout.ui_line_items, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UiLineItemsBinding bind(View rootView) {
    int id;
    // id always holds the lookup in progress, so a break leaves it naming the first missing view.
    // Example: if label and totals_list are both absent, the message names label, because it is
    // checked first.
    missingId: {
      id = R.id.add_button;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      id = R.id.lines_list;
      RecyclerView linesList = ViewBindings.findChildViewById(rootView, id);
      if (linesList == null) {
        break missingId;
      }
      id = R.id.totals_list;
      RecyclerView totalsList = ViewBindings.findChildViewById(rootView, id);
      if (totalsList == null) {
        break missingId;
      }
      return new UiLineItemsBinding((LinearLayout) rootView, addButton, label, linesList,
          totalsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
