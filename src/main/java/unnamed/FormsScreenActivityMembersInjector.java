/*
 * Fills two provider fields of a FormsScreenActivity for Dagger. injectMembers sets the form
 * downloader presenter provider first and then the screen presenter provider, using static
 * injectors that other code can also call on their own.
 */
package unnamed;

import com.obretro.contracts.forms.FormsScreenActivity;
import com.obretro.contracts.forms.FormsScreenPresenter;
import com.obretro.contracts.forms.contracts.form_downloader_contract.FormDownloaderPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FormsScreenActivityMembersInjector implements MembersInjector<FormsScreenActivity> {
  /**
   * Supplies FormDownloaderPresenter objects; the activity receives this provider, not a
   * presenter.
   */
  private final Provider<FormDownloaderPresenter> formDownloaderPresenterProvider;

  private final Provider<FormsScreenPresenter> presenterFormScreenProvider;

  public FormsScreenActivityMembersInjector(Provider<FormDownloaderPresenter> formDownloaderPresenterProvider, Provider<FormsScreenPresenter> presenterFormScreenProvider) {
    this.formDownloaderPresenterProvider = formDownloaderPresenterProvider;
    this.presenterFormScreenProvider = presenterFormScreenProvider;
  }

  /**
   * Builds the injector without calling either provider.
   */
  public static MembersInjector<FormsScreenActivity> create(Provider<FormDownloaderPresenter> formDownloaderPresenterProvider, Provider<FormsScreenPresenter> presenterFormScreenProvider) {
    return new FormsScreenActivityMembersInjector(formDownloaderPresenterProvider, presenterFormScreenProvider);
  }

  @Override
  public void injectMembers(FormsScreenActivity instance) {
    injectFormDownloaderPresenterProvider(instance, formDownloaderPresenterProvider);
    // The two assignments do not depend on each other, so their order has no effect.
    injectPresenterFormScreenProvider(instance, presenterFormScreenProvider);
  }

  public static void injectFormDownloaderPresenterProvider(FormsScreenActivity instance, Provider<FormDownloaderPresenter> formDownloaderPresenterProvider) {
    // The activity is in another package, so this field and the one below must be public.
    instance.formDownloaderPresenterProvider = formDownloaderPresenterProvider;
  }

  public static void injectPresenterFormScreenProvider(FormsScreenActivity instance, Provider<FormsScreenPresenter> presenterFormScreenProvider) {
    instance.presenterFormScreenProvider = presenterFormScreenProvider;
  }
}
