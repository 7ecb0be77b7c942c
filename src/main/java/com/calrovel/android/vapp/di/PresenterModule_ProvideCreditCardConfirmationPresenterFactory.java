/*
 * Builds a CreditCardConfirmationPresenter by resolving a view, a profile DAO, a notification DAO,
 * a CalrovelApi and a security component from their providers and passing them to
 * PresenterModule.provideCreditCardConfirmationPresenter. The instance get() delegates to the
 * static provideInstance, which resolves the providers and hands the results to
 * proxyProvideCreditCardConfirmationPresenter. That proxy runs the module method and rejects a
 * null result. The static methods let a caller build a presenter without holding a factory
 * instance.
 */
package com.calrovel.android.vapp.di;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.security.CalrovelSecurityComponent;
import com.calrovel.android.vapp.ui.confirmation.cc.CreditCardConfirmationPresenter;
import com.calrovel.android.vapp.ui.confirmation.cc.CreditCardConfirmationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideCreditCardConfirmationPresenterFactory implements Factory<CreditCardConfirmationPresenter> {
  /**
   * This module does the real construction. It is not checked for null here, so a null module
   * fails only when get() reaches the proxy call.
   */
  private final PresenterModule module;
  /**
   * Providers are kept unresolved; nothing is obtained from them until get() runs, and each get()
   * asks all of them again.
   */
  private final Provider<CreditCardConfirmationView> viewProvider;
  private final Provider<VAppProfileDAO> vAppProfileDAOProvider;
  private final Provider<VNotificationDAO> vNotificationDAOProvider;
  private final Provider<CalrovelApi> calrovelApiProvider;
  private final Provider<CalrovelSecurityComponent> calrovelSecurityComponentProvider;

  public PresenterModule_ProvideCreditCardConfirmationPresenterFactory(
      PresenterModule module,
      Provider<CreditCardConfirmationView> viewProvider,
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
  public CreditCardConfirmationPresenter get() {
    // Each call resolves all five providers and calls the module once. Whether repeated calls
    // share one presenter therefore depends on the module method and on the providers themselves.
    return provideInstance(module, viewProvider, vAppProfileDAOProvider, vNotificationDAOProvider, calrovelApiProvider, calrovelSecurityComponentProvider);
  }

  public static CreditCardConfirmationPresenter provideInstance(
      PresenterModule module,
      Provider<CreditCardConfirmationView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider,
      Provider<CalrovelSecurityComponent> calrovelSecurityComponentProvider) {
    // Java evaluates arguments left to right, so the providers are called in the order view,
    // profile DAO, notification DAO, API, security component. If one throws, the ones after it are
    // not called.
    return proxyProvideCreditCardConfirmationPresenter(
        module,
        viewProvider.get(),
        vAppProfileDAOProvider.get(),
        vNotificationDAOProvider.get(),
        calrovelApiProvider.get(),
        calrovelSecurityComponentProvider.get());
  }

  /**
   * Equivalent to calling the constructor, with the same parameter order; no argument is
   * validated.
   */
  public static PresenterModule_ProvideCreditCardConfirmationPresenterFactory create(
      PresenterModule module,
      Provider<CreditCardConfirmationView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider,
      Provider<CalrovelSecurityComponent> calrovelSecurityComponentProvider) {
    return new PresenterModule_ProvideCreditCardConfirmationPresenterFactory(
        module,
        viewProvider,
        vAppProfileDAOProvider,
        vNotificationDAOProvider,
        calrovelApiProvider,
        calrovelSecurityComponentProvider);
  }

  public static CreditCardConfirmationPresenter proxyProvideCreditCardConfirmationPresenter(
      PresenterModule instance,
      CreditCardConfirmationView view,
      VAppProfileDAO vappProfileDAO,
      VNotificationDAO notificationDAO,
      CalrovelApi api,
      CalrovelSecurityComponent securityComponent) {
    // A null from the module is turned into a NullPointerException with this message, so a
    // presenter returned from here is never null.
    return Preconditions.checkNotNull(
        instance.provideCreditCardConfirmationPresenter(
            view,
            vappProfileDAO,
            notificationDAO,
            api,
            securityComponent),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
