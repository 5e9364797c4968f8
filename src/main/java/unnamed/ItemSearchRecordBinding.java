package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

/**
 * View binding for the item_search_record layout: one record of the record search list with its
 * archive button.
 */
public final class ItemSearchRecordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton archiveButton;

  public final TextView recordText;

  private ItemSearchRecordBinding(LinearLayout rootView, ImageButton archiveButton,
      TextView recordText) {
    this.rootView = rootView;
    this.archiveButton = archiveButton;
    this.recordText = recordText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSearchRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSearchRecordBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.archive_button;
      ImageButton archiveButton = ViewBindings.findChildViewById(rootView, id);
      if (archiveButton == null) {
        break missingId;
      }
      id = R.id.record_text;
      TextView recordText = ViewBindings.findChildViewById(rootView, id);
      if (recordText == null) {
        break missingId;
      }
      return new ItemSearchRecordBinding((LinearLayout) rootView, archiveButton, recordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
