/*
 * Holds typed references to the views of the dialog_customer layout. inflate builds the view tree
 * and hands it to bind. bind looks up each required child by id in a fixed order and returns a
 * binding only when all of them are found; the first missing one ends the search and raises
 * NullPointerException naming that id. The root must be a RelativeLayout, and each child must have
 * the type it is cast to.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obretro.R;

public final class RecordsDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonBinding addNewCustomer;

  @NonNull
  public final FloatingActionButton chevronButton;

  @NonNull
  public final ImageButton searchCrossButton;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ProgressBar searchProgress;

  @NonNull
  public final RecyclerView recordsRecycler;

  private RecordsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonBinding addNewCustomer, @NonNull ImageButton searchCrossButton,
      @NonNull EditText searchEditText, @NonNull ImageView searchIcon,
      @NonNull ProgressBar searchProgress, @NonNull LinearLayout customersSubSearchContainer,
      @NonNull FloatingActionButton chevronButton, @NonNull RecyclerView recordsRecycler) {
    this.rootView = rootView;
    this.addNewCustomer = addNewCustomer;
    this.searchCrossButton = searchCrossButton;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.searchProgress = searchProgress;
    this.chevronButton = chevronButton;
    this.recordsRecycler = recordsRecycler;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent that is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root takes its layout parameters from
    // parent, then adds it by hand when asked. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordsDialogBinding bind(@NonNull View rootView) {
    // id always holds the id being searched for, so the exception below can name the view that was
    // missing.
    int id;
    // Any break out of this labeled block skips the return and lands on the throw.
    missingId: {
      id = R.id.btn_add_new_customer;
      View addNewCustomer = ViewBindings.findChildViewById(rootView, id);
      if (addNewCustomer != null) {
        // The found child is passed to ButtonBinding.bind before the next lookup.
        ButtonBinding binding_addNewCustomer = ButtonBinding.bind(addNewCustomer);
        id = R.id.customers_search_cross_btn;
        ImageButton searchCrossButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (searchCrossButton == null) {
          break missingId;
        }

        id = R.id.customers_search_ed;
        EditText searchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (searchEditText == null) {
          break missingId;
        }

        id = R.id.customers_search_icon_img;
        ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (searchIcon == null) {
          break missingId;
        }

        id = R.id.customers_search_progress;
        ProgressBar searchProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (searchProgress == null) {
          break missingId;
        }

        id = R.id.customers_sub_search_container;
        LinearLayout customersSubSearchContainer =
            (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (customersSubSearchContainer == null) {
          break missingId;
        }

        id = R.id.dialog_records_chevron;
        FloatingActionButton chevronButton =
            (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
        if (chevronButton == null) {
          break missingId;
        }

        id = R.id.dialog_records_recycler;
        RecyclerView recordsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recordsRecycler == null) {
          break missingId;
        }

        // Reached only when all eight lookups succeeded; rootView is cast to RelativeLayout here.
        return new RecordsDialogBinding((RelativeLayout) rootView, binding_addNewCustomer,
            searchCrossButton, searchEditText, searchIcon, searchProgress,
            customersSubSearchContainer, chevronButton, recordsRecycler);
      }
    }
    // Reached when the add-customer button is missing, which falls out of the if, or on any break.
    // Example: with no customers_search_ed child, id is R.id.customers_search_ed and the message
    // ends with that resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
