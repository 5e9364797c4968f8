/*
 * Binds the four buttons of an inflated pdf_actions layout to public fields. inflate creates the
 * views and calls bind, which finds fill, print, share and view in that order and throws a
 * NullPointerException naming the first one not found.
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
 * View binding for the pdf_actions layout: the fill, print, share and view buttons under a certificate's PDF.
 */
public final class PdfActionsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button fillButton;

  public final Button printButton;

  public final Button shareButton;

  public final Button viewButton;

  private PdfActionsBinding(LinearLayout rootView, Button fillButton, Button printButton, Button shareButton, Button viewButton) {
    this.rootView = rootView;
    this.fillButton = fillButton;
    this.printButton = printButton;
    this.shareButton = shareButton;
    this.viewButton = viewButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied and the view is
   * left detached.
   */
  public static PdfActionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PdfActionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root itself; the addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.pdf_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PdfActionsBinding bind(View rootView) {
    int id;
    // Every failed lookup breaks from this block, so the constructor call runs only when all four
    // buttons exist.
    missingId: {
      id = R.id.fill_button;
      Button fillButton = ViewBindings.findChildViewById(rootView, id);
      if (fillButton == null) {
        break missingId;
      }
      id = R.id.print_button;
      Button printButton = ViewBindings.findChildViewById(rootView, id);
      if (printButton == null) {
        break missingId;
      }
      id = R.id.share_button;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }
      id = R.id.view_button;
      Button viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }
      return new PdfActionsBinding((LinearLayout) rootView, fillButton, printButton, shareButton, viewButton);
    }
    // id still holds the value set just before the failed lookup, e.g. view_button's id when only
    // that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
