/*
 * Wraps an inflated appliance_view layout, whose root is a NestedScrollableHost, and keeps a
 * direct reference to its RecyclerView child. Callers either inflate the layout through one of the
 * inflate methods or bind an existing root view. Both paths end in bind, which looks up the
 * recycler once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obretro.R;
import com.obretro.contracts.custom_elements.NestedScrollableHost;

public final class ApplianceViewBinding {
  private final NestedScrollableHost rootView;

  public final RecyclerView recycler;

  private ApplianceViewBinding(@NonNull NestedScrollableHost rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplianceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplianceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand afterwards, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.appliance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplianceViewBinding bind(@NonNull View rootView) {
    

    int id;
    // The labelled block lets a failed lookup break out to one shared error path. The root is cast
    // to NestedScrollableHost, so a root of any other type throws ClassCastException.
    missingId: {
      id = R.id.appliances_view_recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new ApplianceViewBinding((NestedScrollableHost) rootView, recycler);
    }
    // The resource name of the missing ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
