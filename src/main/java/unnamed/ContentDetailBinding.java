/*
 * Holds the ViewPager2 of content_detail and the binding of its included navigation buttons, under
 * a NestedScrollView root. bind looks up the pager first and then the included view, which it
 * hands to NavigationButtonsBinding.bind. A binding therefore exists only when both views were
 * found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.obretro.R;

/**
 * View binding for the content_detail layout: the scrolling pager of sections with the navigation buttons below it.
 */
public final class ContentDetailBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final ViewPager2 detailViewPager;

  public final NavigationButtonsBinding includeNavigationButtons;

  private ContentDetailBinding(NestedScrollView rootView, ViewPager2 detailViewPager, NavigationButtonsBinding includeNavigationButtons) {
    this.rootView = rootView;
    this.detailViewPager = detailViewPager;
    this.includeNavigationButtons = includeNavigationButtons;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ContentDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so the parent still lends its layout
    // params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentDetailBinding bind(View rootView) {
    // id holds the id being looked up when the block is left. A missing pager is therefore
    // reported before the navigation buttons are looked at.
    int id;
    missingId: {
      id = R.id.detail_view_pager;
      ViewPager2 detailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (detailViewPager == null) {
        break missingId;
      }
      id = R.id.include_navigation_buttons;
      View includeNavigationButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (includeNavigationButtonsView == null) {
        break missingId;
      }
      NavigationButtonsBinding includeNavigationButtons = NavigationButtonsBinding.bind(includeNavigationButtonsView);
      return new ContentDetailBinding((NestedScrollView) rootView, detailViewPager, includeNavigationButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
