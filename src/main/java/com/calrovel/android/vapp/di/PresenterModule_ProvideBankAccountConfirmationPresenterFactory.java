/*
 * Wraps PresenterModule.provideBankAccountConfirmationPresenter as a Dagger Factory. An instance
 * holds the module and one Provider per argument. Each get() resolves those providers in turn,
 * calls the module method with the results and fails with a NullPointerException if that method
 * returns null. The static create, provideInstance and proxy methods expose the same steps
 * separately, so callers can build the factory, build from providers, or build from
 * already-resolved values.
 */
package com.calrovel.android.vapp.di;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.security.CalrovelSecurityComponent;
import com.calrovel.android.vapp.ui.confirmation.bacc.BankAccountConfirmationPresenter;
import com.calrovel.android.vapp.ui.confirmation.bacc.BankAccountConfirmationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideBankAccountConfirmationPresenterFactory implements Factory<BankAccountConfirmationPresenter> {
  /**
   * Kept as an instance because provideBankAccountConfirmationPresenter is an instance method of
   * the module, not a static one.
   */
  private final PresenterModule module;
  private final Provider<BankAccountConfirmationView> viewProvider;
  private final Provider<VAppProfileDAO> vAppProfileDAOProvider;
  private final Provider<VNotificationDAO> vNotificationDAOProvider;
  private final Provider<CalrovelApi> calrovelApiProvider;
  /**
   * This provider is the one the plain detail-presenter factories lack. It feeds the security
   * component that the module sets on this presenter after construction.
   */
  private final Provider<CalrovelSecurityComponent> calrovelSecurityComponentProvider;

  public PresenterModule_ProvideBankAccountConfirmationPresenterFactory(
      PresenterModule module,
      Provider<BankAccountConfirmationView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider,
      Provider<CalrovelSecurityComponent> calrovelSecurityComponentProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.vAppProfileDAOProvider = vAppProfileDAOProvider;
    this.vNotificationDAOProvider = vNotificationDAOProvider;
    this.calrovelApiProvider = calrovelApiProvider;
    this.calrovelSecurityComponentProvider = calrovelSecurityComponentProvider;
  }

  @Override
  public BankAccountConfirmationPresenter get() {
    // Nothing is cached here. Every call resolves all five providers again and has the module
    // construct a new presenter.
    return provideInstance(
        module,
        viewProvider,
        vAppProfileDAOProvider,
        vNotificationDAOProvider,
        calrovelApiProvider,
        calrovelSecurityComponentProvider);
  }

  public static BankAccountConfirmationPresenter provideInstance(
      PresenterModule module,
      Provider<BankAccountConfirmationView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider,
      Provider<CalrovelSecurityComponent> calrovelSecurityComponentProvider) {
    // Providers are resolved here in parameter order: view, profile DAO, notification DAO, API,
    // then security component. An exception from any get() propagates before the module method
    // runs.
    return proxyProvideBankAccountConfirmationPresenter(
        module,
        viewProvider.get(),
        vAppProfileDAOProvider.get(),
        vNotificationDAOProvider.get(),
        calrovelApiProvider.get(),
        calrovelSecurityComponentProvider.get());
  }

  public static PresenterModule_ProvideBankAccountConfirmationPresenterFactory create(
      PresenterModule module,
      Provider<BankAccountConfirmationView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider,
      Provider<CalrovelSecurityComponent> calrovelSecurityComponentProvider) {
    return new PresenterModule_ProvideBankAccountConfirmationPresenterFactory(
        module,
        viewProvider,
        vAppProfileDAOProvider,
        vNotificationDAOProvider,
        calrovelApiProvider,
        calrovelSecurityComponentProvider);
  }

  public static BankAccountConfirmationPresenter proxyProvideBankAccountConfirmationPresenter(
      PresenterModule instance,
      BankAccountConfirmationView view,
      VAppProfileDAO vappProfileDAO,
      VNotificationDAO notificationDAO,
      CalrovelApi api,
      CalrovelSecurityComponent securityComponent) {
    // checkNotNull turns a null from the module method into a NullPointerException carrying this
    // message, so null never reaches the injection site. The module method always returns a newly
    // constructed object, so the check passes for the shown module.
    return Preconditions.checkNotNull(
        instance.provideBankAccountConfirmationPresenter(
            view, vappProfileDAO, notificationDAO, api, securityComponent),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
