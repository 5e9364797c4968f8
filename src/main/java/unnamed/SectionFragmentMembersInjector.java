/*
 * Sets SectionFragment's presenterProvider field for Dagger. The Provider itself is stored rather
 * than a presenter, so the fragment decides when get() creates one. injectMembers and the static
 * injectPresenterProvider do the same assignment, and the field has to be visible from this
 * package.
 */
package unnamed;

import com.obretro.contracts.detail.section_fragment.SectionFragment;
import com.obretro.contracts.detail.section_fragment.SectionPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SectionFragmentMembersInjector implements MembersInjector<SectionFragment> {
  private final Provider<SectionPresenter> presenterProvider;

  public SectionFragmentMembersInjector(Provider<SectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SectionFragment> create(Provider<SectionPresenter> presenterProvider) {
    return new SectionFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SectionFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(SectionFragment instance, Provider<SectionPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
