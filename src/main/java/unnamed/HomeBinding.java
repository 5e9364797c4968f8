/*
 * Binds the home layout's list, bottom sync bar and toolbar to fields. inflate creates the tree
 * and calls bind, which looks up recycler_view, sync_bar and toolbar in that order. The sync bar
 * is an included layout wrapped in its own HomeScreenBottomSyncBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

/**
 * View binding for the home layout: the toolbar, the list of tiles and the sync bar at the bottom.
 */
public final class HomeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final HomeScreenBottomSyncBinding syncBar;

  public final Toolbar toolbar;

  /**
   * Private, so the fields are set only by bind, with views that were all found.
   */
  private HomeBinding(LinearLayout rootView, RecyclerView recyclerView,
      HomeScreenBottomSyncBinding syncBar, Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.syncBar = syncBar;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.sync_bar;
      View syncBar = ViewBindings.findChildViewById(rootView, id);
      if (syncBar == null) {
        break missingId;
      }
      // The nested binding is built before the toolbar is checked, so if the toolbar is absent
      // this still throws and the nested binding is discarded.
      HomeScreenBottomSyncBinding binding_syncBar = HomeScreenBottomSyncBinding.bind(syncBar);
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The root must be a LinearLayout for this cast to succeed.
      return new HomeBinding((LinearLayout) rootView, recyclerView, binding_syncBar, toolbar);
    }
    // id holds the failing lookup, for example toolbar when only it is absent, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
