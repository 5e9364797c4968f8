/*
 * Gives a WarningBottomSheet a Provider of WarningPresenter rather than a presenter, so the sheet
 * decides when to build one and how many. injectMembers only assigns the field. It must run before
 * the sheet reads presenterProvider, which is null until then.
 */
package unnamed;

import com.obretro.contracts.home.warning_dialog.WarningBottomSheet;
import com.obretro.contracts.home.warning_dialog.WarningPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WarningBottomSheetMembersInjector implements MembersInjector<WarningBottomSheet> {
  private final Provider<WarningPresenter> presenterProvider;

  public WarningBottomSheetMembersInjector(Provider<WarningPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WarningBottomSheet> create(Provider<WarningPresenter> presenterProvider) {
    return new WarningBottomSheetMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WarningBottomSheet instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(WarningBottomSheet instance, Provider<WarningPresenter> presenterProvider) {
    // Direct assignment from another package needs the field in WarningBottomSheet to be public.
    instance.presenterProvider = presenterProvider;
  }
}
