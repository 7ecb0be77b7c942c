/*
 * Builds a PinCodeRegistrationPresenter from a view, a profile DAO, a notification DAO, a
 * CalrovelApi and a security component. get() passes the stored providers to the static
 * provideInstance, which resolves them and calls proxyProvidePinCodeRegistrationPresenter. That
 * proxy runs PresenterModule.providePinCodeRegistrationPresenter and refuses a null result. create
 * and the constructor are interchangeable ways to obtain the factory.
 */
package com.calrovel.android.vapp.di;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.security.CalrovelSecurityComponent;
import com.calrovel.android.vapp.ui.registration.pincode.PinCodeRegistrationPresenter;
import com.calrovel.android.vapp.ui.registration.pincode.PinCodeRegistrationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidePinCodeRegistrationPresenterFactory implements Factory<PinCodeRegistrationPresenter> {
  /**
   * This module performs the construction. It has no null check here, so a missing module shows up
   * as an exception inside the proxy.
   */
  private final PresenterModule module;
  /**
   * Providers are held unresolved; their values are fetched only when get() runs, and again on
   * every later get().
   */
  private final Provider<PinCodeRegistrationView> viewProvider;
  private final Provider<VAppProfileDAO> vAppProfileDAOProvider;
  private final Provider<VNotificationDAO> vNotificationDAOProvider;
  private final Provider<CalrovelApi> calrovelApiProvider;
  private final Provider<CalrovelSecurityComponent> calrovelSecurityComponentProvider;

  public PresenterModule_ProvidePinCodeRegistrationPresenterFactory(
      PresenterModule module,
      Provider<PinCodeRegistrationView> viewProvider,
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
  public PinCodeRegistrationPresenter get() {
    // Each call resolves all five providers and calls the module once; whether repeated calls
    // share a presenter depends on the module method and the providers.
    return provideInstance(module, viewProvider, vAppProfileDAOProvider, vNotificationDAOProvider, calrovelApiProvider, calrovelSecurityComponentProvider);
  }

  public static PinCodeRegistrationPresenter provideInstance(
      PresenterModule module,
      Provider<PinCodeRegistrationView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider,
      Provider<CalrovelSecurityComponent> calrovelSecurityComponentProvider) {
    // The providers are invoked left to right, ending with the security component. An exception
    // from an earlier provider means the later ones are never asked.
    return proxyProvidePinCodeRegistrationPresenter(
        module,
        viewProvider.get(),
        vAppProfileDAOProvider.get(),
        vNotificationDAOProvider.get(),
        calrovelApiProvider.get(),
        calrovelSecurityComponentProvider.get());
  }

  /**
   * Wraps the constructor, keeping the same parameter order and performing no checks.
   */
  public static PresenterModule_ProvidePinCodeRegistrationPresenterFactory create(
      PresenterModule module,
      Provider<PinCodeRegistrationView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider,
      Provider<CalrovelSecurityComponent> calrovelSecurityComponentProvider) {
    return new PresenterModule_ProvidePinCodeRegistrationPresenterFactory(
        module,
        viewProvider,
        vAppProfileDAOProvider,
        vNotificationDAOProvider,
        calrovelApiProvider,
        calrovelSecurityComponentProvider);
  }

  public static PinCodeRegistrationPresenter proxyProvidePinCodeRegistrationPresenter(
      PresenterModule instance,
      PinCodeRegistrationView view,
      VAppProfileDAO vappProfileDAO,
      VNotificationDAO notificationDAO,
      CalrovelApi api,
      CalrovelSecurityComponent securityComponent) {
    // The module method must not return null; if it does, this throws a NullPointerException with
    // the given message, so the caller receives a non-null presenter or an exception.
    return Preconditions.checkNotNull(
        instance.providePinCodeRegistrationPresenter(
            view,
            vappProfileDAO,
            notificationDAO,
            api,
            securityComponent),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
