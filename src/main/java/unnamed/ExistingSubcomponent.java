package unnamed;

import com.obretro.contracts.pdf.ExistingActivity;
import dagger.android.AndroidInjector;

/**
 * Injector of one ExistingActivity, built by its factory for that instance.
 */
public interface ExistingSubcomponent extends AndroidInjector<ExistingActivity> {

  interface Factory extends AndroidInjector.Factory<ExistingActivity> {
  }
}
