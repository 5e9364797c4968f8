package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

/**
 * View binding for the dialog_custom_search layout: the search field with its icon, clear button
 * and progress, the list of records, the chevron that jumps to its end, and the add-new button.
 */
public final class DialogCustomSearchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AddNewCustomerBinding btnAddNewCustomer;

  public final ImageButton clearButton;

  public final ImageView dialogRecordsChevron;

  public final ProgressBar progressBar;

  public final RecyclerView recordsList;

  public final ImageView searchIcon;

  public final EditText searchInput;

  private DialogCustomSearchBinding(LinearLayout rootView, AddNewCustomerBinding btnAddNewCustomer,
      ImageButton clearButton, ImageView dialogRecordsChevron, ProgressBar progressBar,
      RecyclerView recordsList, ImageView searchIcon, EditText searchInput) {
    this.rootView = rootView;
    this.btnAddNewCustomer = btnAddNewCustomer;
    this.clearButton = clearButton;
    this.dialogRecordsChevron = dialogRecordsChevron;
    this.progressBar = progressBar;
    this.recordsList = recordsList;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogCustomSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCustomSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCustomSearchBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add_new_customer;
      View btnAddNewCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewCustomer == null) {
        break missingId;
      }
      AddNewCustomerBinding binding_btnAddNewCustomer = AddNewCustomerBinding.bind(btnAddNewCustomer);
      id = R.id.clear_button;
      ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }
      id = R.id.dialog_records_chevron;
      ImageView dialogRecordsChevron = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecordsChevron == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.records_list;
      RecyclerView recordsList = ViewBindings.findChildViewById(rootView, id);
      if (recordsList == null) {
        break missingId;
      }
      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }
      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }
      return new DialogCustomSearchBinding((LinearLayout) rootView, binding_btnAddNewCustomer,
          clearButton, dialogRecordsChevron, progressBar, recordsList, searchIcon, searchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
