/*
 * Dagger factory for InvoicePresenter. get asks each of its four providers for a value and passes
 * them to the presenter's constructor, so every call builds a new presenter from whatever the
 * providers return at that moment. create wraps a set of providers in a factory, and newInstance
 * builds a presenter directly from values that are already at hand.
 */
package unnamed;

import com.obretro.contracts.elements.invoice.mvp.InvoicePresenter;
import com.obretro.repositories.invoice.InvoiceRepository;
import com.obretro.repositories.sync.v2.single_entity.CompanyRepository;
import com.obretro.repositories.sync.v2.single_entity.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InvoicePresenterFactory implements Factory<InvoicePresenter> {
  /**
   * Providers are held instead of values, so nothing is resolved until get is called.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  private final Provider<InvoiceRepository> invoiceRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public InvoicePresenterFactory(Provider<UserRepository> userRepositoryProvider, Provider<CompanyRepository> companyRepositoryProvider, Provider<InvoiceRepository> invoiceRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public InvoicePresenter get() {
    // The providers are asked in constructor order: user repository, company repository, invoice
    // repository, then scheduler provider.
    return newInstance(userRepositoryProvider.get(), companyRepositoryProvider.get(), invoiceRepositoryProvider.get(), schedulerProviderProvider.get());
  }

  public static InvoicePresenterFactory create(Provider<UserRepository> userRepositoryProvider, Provider<CompanyRepository> companyRepositoryProvider, Provider<InvoiceRepository> invoiceRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new InvoicePresenterFactory(userRepositoryProvider, companyRepositoryProvider, invoiceRepositoryProvider, schedulerProviderProvider);
  }

  /**
   * get goes through here; it can also be called directly when the four dependencies are already
   * at hand.
   */
  public static InvoicePresenter newInstance(UserRepository userRepository, CompanyRepository companyRepository, InvoiceRepository invoiceRepository, SchedulerProvider schedulerProvider) {
    return new InvoicePresenter(userRepository, companyRepository, invoiceRepository, schedulerProvider);
  }
}
