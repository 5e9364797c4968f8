/*
 * Binds item_load_more's button, error text and progress bar to typed fields. inflate creates the
 * view tree unattached, adds it to the parent only when asked, and passes the root to bind. bind
 * finds each view by id in turn and throws on the first one missing, so none of the three fields
 * is ever null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

/**
 * View binding for the item_load_more layout: the load-more button with its progress and error text.
 */
public final class ItemLoadMoreBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, unlike most item layouts here; bind casts the given view to it, so
   * a layout whose root changes type fails with a ClassCastException.
   */
  private final FrameLayout rootView;

  public final Button downloadMoreBtn;

  public final TextView errorView;

  public final ProgressBar progressBar;

  private ItemLoadMoreBinding(FrameLayout rootView, Button downloadMoreBtn, TextView errorView, ProgressBar progressBar) {
    this.rootView = rootView;
    this.downloadMoreBtn = downloadMoreBtn;
    this.errorView = errorView;
    this.progressBar = progressBar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is neither attached nor given a container's layout
   * params.
   */
  public static ItemLoadMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLoadMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so that bind receives the layout's own root; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLoadMoreBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, button, then error text, then progress bar, so the error names
      // the first of these that is missing.
      id = R.id.download_more_btn;
      Button downloadMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadMoreBtn == null) {
        break missingId;
      }
      id = R.id.error_view;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      return new ItemLoadMoreBinding((FrameLayout) rootView, downloadMoreBtn, errorView, progressBar);
    }
    // The message carries the full resource name of the missing id, taken from the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
