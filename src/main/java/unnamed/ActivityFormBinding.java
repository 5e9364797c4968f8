/*
 * Binds the activity_form layout, whose root is a DrawerLayout, and checks for the included
 * content and toolbar layouts and the progress bar. The includes are bound through their own bind
 * methods, so a view missing inside them fails there rather than here. Callers get a single object
 * holding every view the screen touches.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obretro.R;

/**
 * View binding for the activity_form layout: the drawer with the sections list, the toolbar, the sections and a progress indicator.
 */
public final class ActivityFormBinding implements ViewBinding {
  private final DrawerLayout rootView;

  public final DrawerLayout drawerLayout;

  public final ContentDetailBinding includeContentDetail;

  public final ToolbarFormBinding includeToolbar;

  public final ProgressBar progressView;

  private ActivityFormBinding(DrawerLayout rootView, ContentDetailBinding includeContentDetail, ToolbarFormBinding includeToolbar, ProgressBar progressView) {
    this.rootView = rootView;
    // drawerLayout and the root are the same instance, so opening or closing the drawer through
    // either field acts on one view.
    this.drawerLayout = rootView;
    this.includeContentDetail = includeContentDetail;
    this.includeToolbar = includeToolbar;
    this.progressView = progressView;
  }

  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  public static ActivityFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's root, not the parent, is returned and bound. A
    // true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFormBinding bind(View rootView) {
    int id;
    // Lookups run content, toolbar, progress. If both the toolbar and the progress bar are
    // missing, the message names only include_toolbar, because the block is left at the first
    // null.
    missingId: {
      id = R.id.include_content_detail;
      View includeContentDetailView = ViewBindings.findChildViewById(rootView, id);
      if (includeContentDetailView == null) {
        break missingId;
      }
      ContentDetailBinding includeContentDetail = ContentDetailBinding.bind(includeContentDetailView);
      id = R.id.include_toolbar;
      View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarView == null) {
        break missingId;
      }
      ToolbarFormBinding includeToolbar = ToolbarFormBinding.bind(includeToolbarView);
      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // The root must be a DrawerLayout, or this cast throws ClassCastException.
      return new ActivityFormBinding((DrawerLayout) rootView, includeContentDetail, includeToolbar, progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
