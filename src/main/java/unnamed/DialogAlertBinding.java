/*
 * Typed holder for the five child views of the alert dialog layout, whose root is a
 * RelativeLayout. inflate expands the layout and hands the root to bind. bind looks up each
 * required child by id in a fixed order and throws a NullPointerException naming the first id that
 * is absent. The constructor is private and is called only after every lookup succeeds, so a
 * binding always has all of its views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.obretro.R;

public final class DialogAlertBinding {
  private final RelativeLayout rootView;

  public final LinearLayout alertContainer;

  public final ImageButton headerCancelButton;

  public final TextView headerTitleText;

  public final TextView infoText;

  public final Button okButton;

  private DialogAlertBinding(RelativeLayout rootView, LinearLayout alertContainer,
      ImageButton headerCancelButton, TextView headerTitleText, TextView infoText, Button okButton) {
    this.rootView = rootView;
    this.alertContainer = alertContainer;
    this.headerCancelButton = headerCancelButton;
    this.headerTitleText = headerTitleText;
    this.infoText = infoText;
    this.okButton = okButton;
  }

  public static DialogAlertBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static DialogAlertBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the parent's layout params still
    // apply. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_alert_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAlertBinding bind(View rootView) {
    int id;
    // Each failed lookup sets id and breaks out of this block; the block's last statement returns,
    // so only a missing view reaches the throw below.
    missingId: {
      LinearLayout alertContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.alert_container);
      if (alertContainer == null) {
        id = R.id.alert_container;
        break missingId;
      }

      ImageButton headerCancelButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.alert_header_cancel_btn);
      if (headerCancelButton == null) {
        id = R.id.alert_header_cancel_btn;
        break missingId;
      }

      TextView headerTitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.alert_header_title_txt);
      if (headerTitleText == null) {
        id = R.id.alert_header_title_txt;
        break missingId;
      }

      TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, R.id.alert_info_txt);
      if (infoText == null) {
        id = R.id.alert_info_txt;
        break missingId;
      }

      Button okButton = (Button) ViewBindings.findChildViewById(rootView, R.id.alert_ok_btn);
      if (okButton == null) {
        id = R.id.alert_ok_btn;
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new DialogAlertBinding((RelativeLayout) rootView, alertContainer, headerCancelButton,
          headerTitleText, infoText, okButton);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public RelativeLayout getRoot() {
    return rootView;
  }
}
