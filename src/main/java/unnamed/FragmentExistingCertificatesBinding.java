/*
 * Binds the views of the inflated fragment_existing_certificates layout to typed fields, so
 * callers reach the list, empty text, progress bar and search bar without lookups of their own.
 * inflate builds the view tree and hands it to bind, which looks up each id in a fixed order and
 * stops at the first one not found. The search bar is an included layout, so it is wrapped in its
 * own SearchBarBinding over the view found for it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

/**
 * View binding for the fragment_existing_certificates layout: search bar, the certificates list, the empty text and the progress.
 */
public final class FragmentExistingCertificatesBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView certificatesList;

  public final TextView emptyView;

  public final ProgressBar progressBar;

  public final SearchBarBinding searchBar;

  /**
   * Private, so an instance comes only from bind, after every view has been found.
   */
  private FragmentExistingCertificatesBinding(LinearLayout rootView, RecyclerView certificatesList, TextView emptyView, ProgressBar progressBar, SearchBarBinding searchBar) {
    this.rootView = rootView;
    this.certificatesList = certificatesList;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.searchBar = searchBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentExistingCertificatesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends its layout params while inflating; the root is added to it only when
   * attachToParent is true, which then needs a non-null parent.
   */
  public static FragmentExistingCertificatesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_existing_certificates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentExistingCertificatesBinding bind(View rootView) {
    int id;
    // Each step stores the id before its lookup, so after a break id names the view that was not
    // found and one throw below serves every lookup.
    missingId: {
      id = R.id.certificates_list;
      RecyclerView certificatesList = ViewBindings.findChildViewById(rootView, id);
      if (certificatesList == null) {
        break missingId;
      }
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.search_bar;
      View searchBarView = ViewBindings.findChildViewById(rootView, id);
      if (searchBarView == null) {
        break missingId;
      }
      SearchBarBinding searchBar = SearchBarBinding.bind(searchBarView);
      return new FragmentExistingCertificatesBinding((LinearLayout) rootView, certificatesList, emptyView, progressBar, searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
