/*
 * Builds a PinCodeRequestPresenter from seven dependencies: a view, a profile DAO, a notification
 * DAO, a CalrovelApi, two PermissionEvaluator instances and a security component. get() forwards
 * the stored providers to the static provideInstance. provideInstance resolves them and calls
 * proxyProvidePinCodeRequestPresenter, which runs PresenterModule.providePinCodeRequestPresenter
 * and rejects null. Both PermissionEvaluator providers have the same type, so their relative
 * position in every call of the chain is what tells them apart.
 */
package com.calrovel.android.vapp.di;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.security.CalrovelSecurityComponent;
import com.calrovel.android.vapp.ui.challenge.pincoderequest.PinCodeRequestPresenter;
import com.calrovel.android.vapp.ui.challenge.pincoderequest.PinCodeRequestView;
import com.calrovel.android.vapp.ui.registration.phonenumber.PermissionEvaluator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidePinCodeRequestPresenterFactory implements Factory<PinCodeRequestPresenter> {
  /**
   * The module is stored without validation; a null module fails only when the proxy invokes its
   * provide method.
   */
  private final PresenterModule module;
  private final Provider<PinCodeRequestView> viewProvider;
  private final Provider<VAppProfileDAO> vAppProfileDAOProvider;
  private final Provider<VNotificationDAO> vNotificationDAOProvider;
  private final Provider<CalrovelApi> calrovelApiProvider;
  /**
   * This provider and mockedPermissionEvaluatorProvider have the same type. Exchanging them in the
   * constructor, create or provideInstance would compile and pass each evaluator into the other's
   * slot.
   */
  private final Provider<PermissionEvaluator> permissionEvaluatorProvider;
  private final Provider<PermissionEvaluator> mockedPermissionEvaluatorProvider;
  /**
   * This is the last parameter in every method of this class. Unlike the credit card and
   * purchasing factories, two evaluator providers sit between the API and this one.
   */
  private final Provider<CalrovelSecurityComponent> calrovelSecurityComponentProvider;

  /**
   * Keep this parameter order identical to create, provideInstance and the proxy; the compiler
   * cannot detect the two evaluator providers being swapped.
   */
  public PresenterModule_ProvidePinCodeRequestPresenterFactory(
      PresenterModule module,
      Provider<PinCodeRequestView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider,
      Provider<PermissionEvaluator> permissionEvaluatorProvider,
      Provider<PermissionEvaluator> mockedPermissionEvaluatorProvider,
      Provider<CalrovelSecurityComponent> calrovelSecurityComponentProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.vAppProfileDAOProvider = vAppProfileDAOProvider;
    this.vNotificationDAOProvider = vNotificationDAOProvider;
    this.calrovelApiProvider = calrovelApiProvider;
    this.permissionEvaluatorProvider = permissionEvaluatorProvider;
    this.mockedPermissionEvaluatorProvider = mockedPermissionEvaluatorProvider;
    this.calrovelSecurityComponentProvider = calrovelSecurityComponentProvider;
  }

  @Override
  public PinCodeRequestPresenter get() {
    // Each call resolves all seven providers and invokes the module once; whether a presenter is
    // shared across calls depends on the module and the providers.
    return provideInstance(module, viewProvider, vAppProfileDAOProvider, vNotificationDAOProvider, calrovelApiProvider, permissionEvaluatorProvider, mockedPermissionEvaluatorProvider, calrovelSecurityComponentProvider);
  }

  public static PinCodeRequestPresenter provideInstance(
      PresenterModule module,
      Provider<PinCodeRequestView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider,
      Provider<PermissionEvaluator> permissionEvaluatorProvider,
      Provider<PermissionEvaluator> mockedPermissionEvaluatorProvider,
      Provider<CalrovelSecurityComponent> calrovelSecurityComponentProvider) {
    // Left-to-right evaluation asks the providers in this order: view, DAOs, API, the two
    // evaluators, then the security component. A throwing provider prevents the later ones from
    // being called.
    return proxyProvidePinCodeRequestPresenter(
        module,
        viewProvider.get(),
        vAppProfileDAOProvider.get(),
        vNotificationDAOProvider.get(),
        calrovelApiProvider.get(),
        permissionEvaluatorProvider.get(),
        mockedPermissionEvaluatorProvider.get(),
        calrovelSecurityComponentProvider.get());
  }

  /**
   * Same effect as the constructor, with no argument checks.
   */
  public static PresenterModule_ProvidePinCodeRequestPresenterFactory create(
      PresenterModule module,
      Provider<PinCodeRequestView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider,
      Provider<PermissionEvaluator> permissionEvaluatorProvider,
      Provider<PermissionEvaluator> mockedPermissionEvaluatorProvider,
      Provider<CalrovelSecurityComponent> calrovelSecurityComponentProvider) {
    return new PresenterModule_ProvidePinCodeRequestPresenterFactory(
        module,
        viewProvider,
        vAppProfileDAOProvider,
        vNotificationDAOProvider,
        calrovelApiProvider,
        permissionEvaluatorProvider,
        mockedPermissionEvaluatorProvider,
        calrovelSecurityComponentProvider);
  }

  public static PinCodeRequestPresenter proxyProvidePinCodeRequestPresenter(
      PresenterModule instance,
      PinCodeRequestView view,
      VAppProfileDAO vappProfileDAO,
      VNotificationDAO notificationDAO,
      CalrovelApi api,
      PermissionEvaluator permissionEvaluator,
      PermissionEvaluator mockedPermissionEvaluator,
      CalrovelSecurityComponent securityComponent) {
    // Passes permissionEvaluator before mockedPermissionEvaluator, matching the order in which
    // they were resolved. A null presenter from the module becomes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        instance.providePinCodeRequestPresenter(
            view,
            vappProfileDAO,
            notificationDAO,
            api,
            permissionEvaluator,
            mockedPermissionEvaluator,
            securityComponent),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
