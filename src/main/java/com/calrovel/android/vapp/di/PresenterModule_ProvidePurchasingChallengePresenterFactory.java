/*
 * Builds a PurchasingChallengePresenter from a view, a profile DAO, a notification DAO, a
 * CalrovelApi and a security component. get() delegates to the static provideInstance, which
 * resolves the providers and passes the values to proxyProvidePurchasingChallengePresenter. That
 * proxy calls PresenterModule.providePurchasingChallengePresenter and throws if it returns null.
 * The static methods allow building a presenter without keeping a factory instance.
 */
package com.calrovel.android.vapp.di;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.security.CalrovelSecurityComponent;
import com.calrovel.android.vapp.ui.challenge.purchasing.PurchasingChallengePresenter;
import com.calrovel.android.vapp.ui.challenge.purchasing.PurchasingChallengeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidePurchasingChallengePresenterFactory implements Factory<PurchasingChallengePresenter> {
  /**
   * This module does the construction. It is not null-checked here, so a null value fails only
   * inside the proxy call.
   */
  private final PresenterModule module;
  /**
   * Kept as providers so that no dependency is obtained until get(), and each get() obtains them
   * again.
   */
  private final Provider<PurchasingChallengeView> viewProvider;
  private final Provider<VAppProfileDAO> vAppProfileDAOProvider;
  private final Provider<VNotificationDAO> vNotificationDAOProvider;
  private final Provider<CalrovelApi> calrovelApiProvider;
  private final Provider<CalrovelSecurityComponent> calrovelSecurityComponentProvider;

  public PresenterModule_ProvidePurchasingChallengePresenterFactory(
      PresenterModule module,
      Provider<PurchasingChallengeView> viewProvider,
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
  public PurchasingChallengePresenter get() {
    // Each call resolves all five providers and calls the module once; repeated calls share a
    // presenter only if the module method or the providers make them.
    return provideInstance(module, viewProvider, vAppProfileDAOProvider, vNotificationDAOProvider, calrovelApiProvider, calrovelSecurityComponentProvider);
  }

  public static PurchasingChallengePresenter provideInstance(
      PresenterModule module,
      Provider<PurchasingChallengeView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider,
      Provider<CalrovelSecurityComponent> calrovelSecurityComponentProvider) {
    // Providers are called in argument order (view, profile DAO, notification DAO, API, security
    // component). An exception from one leaves the remaining providers uncalled.
    return proxyProvidePurchasingChallengePresenter(
        module,
        viewProvider.get(),
        vAppProfileDAOProvider.get(),
        vNotificationDAOProvider.get(),
        calrovelApiProvider.get(),
        calrovelSecurityComponentProvider.get());
  }

  /**
   * Interchangeable with the constructor; parameters follow the same order and are not validated.
   */
  public static PresenterModule_ProvidePurchasingChallengePresenterFactory create(
      PresenterModule module,
      Provider<PurchasingChallengeView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider,
      Provider<CalrovelSecurityComponent> calrovelSecurityComponentProvider) {
    return new PresenterModule_ProvidePurchasingChallengePresenterFactory(
        module,
        viewProvider,
        vAppProfileDAOProvider,
        vNotificationDAOProvider,
        calrovelApiProvider,
        calrovelSecurityComponentProvider);
  }

  public static PurchasingChallengePresenter proxyProvidePurchasingChallengePresenter(
      PresenterModule instance,
      PurchasingChallengeView view,
      VAppProfileDAO vappProfileDAO,
      VNotificationDAO notificationDAO,
      CalrovelApi api,
      CalrovelSecurityComponent securityComponent) {
    // Because the module method is not marked nullable, a null result is rejected with a
    // NullPointerException carrying this message rather than returned.
    return Preconditions.checkNotNull(
        instance.providePurchasingChallengePresenter(
            view,
            vappProfileDAO,
            notificationDAO,
            api,
            securityComponent),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
