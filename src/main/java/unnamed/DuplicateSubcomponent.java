/*
 * Dagger subcomponent whose Factory takes the fragment instance and returns an injector that fills
 * that fragment's members.
 */
package unnamed;

import com.obretro.contracts.detail.duplicate.DuplicateDialogFragment;
import dagger.android.AndroidInjector;

/**
 * Injector of one DuplicateDialogFragment, built by its factory for that instance.
 */
public interface DuplicateSubcomponent extends AndroidInjector<DuplicateDialogFragment> {

  interface Factory extends AndroidInjector.Factory<DuplicateDialogFragment> {
  }
}
