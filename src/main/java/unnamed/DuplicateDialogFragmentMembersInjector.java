/*
 * Dagger members injector for the duplicate dialog. It keeps the presenter Provider and, on
 * injectMembers, writes that Provider itself into the fragment, so the fragment decides when get
 * is called.
 */
package unnamed;

import com.obretro.contracts.detail.duplicate.DuplicateDialogFragment;
import com.obretro.contracts.detail.duplicate.DuplicatePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DuplicateDialogFragmentMembersInjector implements MembersInjector<DuplicateDialogFragment> {
  private final Provider<DuplicatePresenter> presenterProvider;

  public DuplicateDialogFragmentMembersInjector(Provider<DuplicatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DuplicateDialogFragment> create(Provider<DuplicatePresenter> presenterProvider) {
    return new DuplicateDialogFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DuplicateDialogFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Static, so callers can set the field without an instance; it overwrites any Provider set
   * earlier.
   */
  public static void injectPresenterProvider(DuplicateDialogFragment instance, Provider<DuplicatePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
