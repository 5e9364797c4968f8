/*
 * Fills a FormsFragment's presenterProvider field for Dagger; injectMembers delegates to the
 * static injector, which other code can also call directly.
 */
package unnamed;

import com.obretro.contracts.forms.FormsFragment;
import com.obretro.contracts.forms.contracts.forms_contract.FormsPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FormsFragmentMembersInjector implements MembersInjector<FormsFragment> {
  private final Provider<FormsPresenter> presenterProvider;

  public FormsFragmentMembersInjector(Provider<FormsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FormsFragment> create(Provider<FormsPresenter> presenterProvider) {
    return new FormsFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FormsFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(FormsFragment instance, Provider<FormsPresenter> presenterProvider) {
    // The Provider itself is stored, not a presenter, so the fragment decides when to call get();
    // since the fragment is in another package, the field must be public.
    instance.presenterProvider = presenterProvider;
  }
}
