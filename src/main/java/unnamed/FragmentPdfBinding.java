/*
 * Binds the fragment_pdf layout: a PDF viewer, a loading view, a progress bar, an error text and
 * two action areas, one of them an included layout bound through PdfActionsBinding. bind walks the
 * ids in a set order and either returns a binding holding all six views or throws, naming the
 * first one it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import com.obretro.R;

/**
 * View binding for the fragment_pdf layout: the PDF view, its loading and error views and the certificate's action buttons.
 */
public final class FragmentPdfBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final PdfActionsBinding actions;

  public final LinearLayout certificateActions;

  public final TextView errorView;

  public final LinearLayout loadingView;

  public final PDFView pdfView;

  public final ProgressBar progressBar;

  /**
   * Private, so a binding exists only once bind has found every view.
   */
  private FragmentPdfBinding(FrameLayout rootView, PdfActionsBinding actions, LinearLayout certificateActions, TextView errorView, LinearLayout loadingView, PDFView pdfView, ProgressBar progressBar) {
    this.rootView = rootView;
    this.actions = actions;
    this.certificateActions = certificateActions;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentPdfBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and then added by addView, so attachToParent true needs a
   * non-null parent, while false only borrows the parent's layout params.
   */
  public static FragmentPdfBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPdfBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actions;
      View actionsView = ViewBindings.findChildViewById(rootView, id);
      if (actionsView == null) {
        break missingId;
      }
      // The included actions layout is bound as soon as it is found, before the remaining ids are
      // checked; if a later id is not found, this binding is discarded with the rest.
      PdfActionsBinding actions = PdfActionsBinding.bind(actionsView);
      id = R.id.certificate_actions;
      LinearLayout certificateActions = ViewBindings.findChildViewById(rootView, id);
      if (certificateActions == null) {
        break missingId;
      }
      id = R.id.error_view;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      id = R.id.loading_view;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      id = R.id.pdf_view;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // A root that is not a FrameLayout makes this cast throw ClassCastException, even after all
      // lookups succeeded.
      return new FragmentPdfBinding((FrameLayout) rootView, actions, certificateActions, errorView, loadingView, pdfView, progressBar);
    }
    // id still holds the last id tried, which is the one not found, and getResourceName turns it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
