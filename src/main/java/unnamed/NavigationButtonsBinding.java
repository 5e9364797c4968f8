/*
 * Holds the three buttons of an inflated navigation_buttons layout. inflate creates the views and
 * hands the root to bind, which looks up issue, next and previous in that order and throws on the
 * first one that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obretro.R;

/**
 * View binding for the navigation_buttons layout: previous, next and issue under the form screen's sections.
 */
public final class NavigationButtonsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button issueButton;

  public final Button nextButton;

  public final Button previousButton;

  private NavigationButtonsBinding(LinearLayout rootView, Button issueButton, Button nextButton, Button previousButton) {
    this.rootView = rootView;
    this.issueButton = issueButton;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NavigationButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attach is false here so the returned view is the layout root, which bind expects; attaching,
    // when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.navigation_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NavigationButtonsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.issue_button;
      Button issueButton = ViewBindings.findChildViewById(rootView, id);
      if (issueButton == null) {
        break missingId;
      }
      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }
      id = R.id.previous_button;
      Button previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new NavigationButtonsBinding((LinearLayout) rootView, issueButton, nextButton, previousButton);
    }
    // Reached only through a break, so id still names the button that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
