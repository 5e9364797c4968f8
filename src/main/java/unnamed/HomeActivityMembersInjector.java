/*
 * Fills the two presenter provider fields of a HomeActivity by writing them straight into the
 * instance. The activity receives providers rather than presenters, so each presenter is obtained
 * only when the activity calls get, as the provider's binding decides.
 */
package unnamed;

import com.obretro.contracts.home.AnalyticsPresenter;
import com.obretro.contracts.home.HomeActivity;
import com.obretro.contracts.home.home_contract.HomePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<AnalyticsPresenter> analyticsPresenterProvider;

  private final Provider<HomePresenter> homePresenterProvider;

  public HomeActivityMembersInjector(Provider<AnalyticsPresenter> analyticsPresenterProvider, Provider<HomePresenter> homePresenterProvider) {
    this.analyticsPresenterProvider = analyticsPresenterProvider;
    this.homePresenterProvider = homePresenterProvider;
  }

  /**
   * Only stores the providers; no presenter is created here.
   */
  public static MembersInjector<HomeActivity> create(Provider<AnalyticsPresenter> analyticsPresenterProvider, Provider<HomePresenter> homePresenterProvider) {
    return new HomeActivityMembersInjector(analyticsPresenterProvider, homePresenterProvider);
  }

  /**
   * Sets the analytics provider first, then the home one; each static inject method can also be
   * called on its own.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    injectAnalyticsPresenterProvider(instance, analyticsPresenterProvider);
    injectHomePresenterProvider(instance, homePresenterProvider);
  }

  public static void injectAnalyticsPresenterProvider(HomeActivity instance, Provider<AnalyticsPresenter> analyticsPresenterProvider) {
    instance.analyticsPresenterProvider = analyticsPresenterProvider;
  }

  public static void injectHomePresenterProvider(HomeActivity instance, Provider<HomePresenter> homePresenterProvider) {
    instance.homePresenterProvider = homePresenterProvider;
  }
}
