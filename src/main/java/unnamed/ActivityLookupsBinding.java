/*
 * Binds activity_lookups: a search bar include, two RecyclerViews, an empty-state text, a progress
 * bar and a save button, all under a LinearLayout root. bind resolves them in a fixed order. The
 * search bar is wrapped last through its own binding, so a view missing inside that include fails
 * in SearchBarBinding.bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

/**
 * View binding for the activity_lookups layout: search bar, parent chips, the lookups list, the empty text, the progress and the save-as-new button.
 */
public final class ActivityLookupsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView emptyView;

  /**
   * lookupsList and parentLookupsList are separate RecyclerViews, so each needs its own adapter
   * and layout manager set by the caller.
   */
  public final RecyclerView lookupsList;

  public final RecyclerView parentLookupsList;

  public final ProgressBar progressBar;

  public final Button saveButton;

  /**
   * The nested binding exposes the search bar's own views; it is built only after every other view
   * has been found.
   */
  public final SearchBarBinding searchBar;

  private ActivityLookupsBinding(LinearLayout rootView, TextView emptyView, RecyclerView lookupsList, RecyclerView parentLookupsList, ProgressBar progressBar, Button saveButton, SearchBarBinding searchBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.lookupsList = lookupsList;
    this.parentLookupsList = parentLookupsList;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.searchBar = searchBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLookupsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLookupsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the LinearLayout root is returned. It is attached
    // afterwards only when attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_lookups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLookupsBinding bind(View rootView) {
    int id;
    // If several views are missing, only the first in this order is reported. For example, with
    // both progress_bar and save_button absent, the message names progress_bar.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.lookups_list;
      RecyclerView lookupsList = ViewBindings.findChildViewById(rootView, id);
      if (lookupsList == null) {
        break missingId;
      }
      id = R.id.parent_lookups_list;
      RecyclerView parentLookupsList = ViewBindings.findChildViewById(rootView, id);
      if (parentLookupsList == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      id = R.id.search_bar;
      View searchBarView = ViewBindings.findChildViewById(rootView, id);
      if (searchBarView == null) {
        break missingId;
      }
      SearchBarBinding searchBar = SearchBarBinding.bind(searchBarView);
      // The cast requires a LinearLayout root.
      return new ActivityLookupsBinding((LinearLayout) rootView, emptyView, lookupsList, parentLookupsList, progressBar, saveButton, searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
