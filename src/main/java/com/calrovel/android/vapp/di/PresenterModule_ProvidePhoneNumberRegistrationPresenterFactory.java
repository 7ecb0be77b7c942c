/*
 * Builds a PhoneNumberRegistrationPresenter from eight resolved dependencies: a view, a profile
 * DAO, a notification DAO, a CalrovelApi, and two FcmManager and two PermissionEvaluator
 * instances. get() hands the stored providers to the static provideInstance. provideInstance
 * resolves them in declaration order and passes the values to
 * proxyProvidePhoneNumberRegistrationPresenter, which calls
 * PresenterModule.providePhoneNumberRegistrationPresenter and rejects null. The two FcmManager
 * providers share a type, as do the two PermissionEvaluator providers, so position alone keeps
 * them apart throughout the chain.
 */
package com.calrovel.android.vapp.di;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.ui.registration.phonenumber.FcmManager;
import com.calrovel.android.vapp.ui.registration.phonenumber.PermissionEvaluator;
import com.calrovel.android.vapp.ui.registration.phonenumber.PhoneNumberRegistrationPresenter;
import com.calrovel.android.vapp.ui.registration.phonenumber.PhoneRegistrationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidePhoneNumberRegistrationPresenterFactory implements Factory<PhoneNumberRegistrationPresenter> {
  /**
   * The module is not null-checked here; a null value fails only when the proxy calls its provide
   * method.
   */
  private final PresenterModule module;
  private final Provider<PhoneRegistrationView> viewProvider;
  private final Provider<VAppProfileDAO> vAppProfileDAOProvider;
  private final Provider<VNotificationDAO> vNotificationDAOProvider;
  private final Provider<CalrovelApi> calrovelApiProvider;
  /**
   * This provider and mockedFcmManagerProvider have the same type. Swapping them in any
   * constructor, create or provideInstance call would compile and silently hand each FcmManager to
   * the other's parameter.
   */
  private final Provider<FcmManager> fcmManagerProvider;
  /**
   * This provider pairs with mockedPermissionEvaluatorProvider in the same way: both have one
   * type, so only argument position keeps them apart.
   */
  private final Provider<PermissionEvaluator> permissionEvaluatorProvider;
  private final Provider<FcmManager> mockedFcmManagerProvider;
  private final Provider<PermissionEvaluator> mockedPermissionEvaluatorProvider;

  /**
   * Parameter order here must match create, provideInstance and the proxy. With two pairs of
   * same-typed providers, the compiler cannot catch a misordering.
   */
  public PresenterModule_ProvidePhoneNumberRegistrationPresenterFactory(
      PresenterModule module,
      Provider<PhoneRegistrationView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider,
      Provider<FcmManager> fcmManagerProvider,
      Provider<PermissionEvaluator> permissionEvaluatorProvider,
      Provider<FcmManager> mockedFcmManagerProvider,
      Provider<PermissionEvaluator> mockedPermissionEvaluatorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.vAppProfileDAOProvider = vAppProfileDAOProvider;
    this.vNotificationDAOProvider = vNotificationDAOProvider;
    this.calrovelApiProvider = calrovelApiProvider;
    this.fcmManagerProvider = fcmManagerProvider;
    this.permissionEvaluatorProvider = permissionEvaluatorProvider;
    this.mockedFcmManagerProvider = mockedFcmManagerProvider;
    this.mockedPermissionEvaluatorProvider = mockedPermissionEvaluatorProvider;
  }

  @Override
  public PhoneNumberRegistrationPresenter get() {
    // Each call resolves all eight providers and invokes the module once. Whether calls share a
    // presenter or its dependencies depends on the module and the providers.
    return provideInstance(module, viewProvider, vAppProfileDAOProvider, vNotificationDAOProvider, calrovelApiProvider, fcmManagerProvider, permissionEvaluatorProvider, mockedFcmManagerProvider, mockedPermissionEvaluatorProvider);
  }

  public static PhoneNumberRegistrationPresenter provideInstance(
      PresenterModule module,
      Provider<PhoneRegistrationView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider,
      Provider<FcmManager> fcmManagerProvider,
      Provider<PermissionEvaluator> permissionEvaluatorProvider,
      Provider<FcmManager> mockedFcmManagerProvider,
      Provider<PermissionEvaluator> mockedPermissionEvaluatorProvider) {
    // Arguments are evaluated left to right, so the providers are asked in this order, each
    // FcmManager before the PermissionEvaluator that follows it. A provider that throws stops the
    // rest from being called.
    return proxyProvidePhoneNumberRegistrationPresenter(
        module,
        viewProvider.get(),
        vAppProfileDAOProvider.get(),
        vNotificationDAOProvider.get(),
        calrovelApiProvider.get(),
        fcmManagerProvider.get(),
        permissionEvaluatorProvider.get(),
        mockedFcmManagerProvider.get(),
        mockedPermissionEvaluatorProvider.get());
  }

  /**
   * Same result as the constructor; no argument is validated.
   */
  public static PresenterModule_ProvidePhoneNumberRegistrationPresenterFactory create(
      PresenterModule module,
      Provider<PhoneRegistrationView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider,
      Provider<FcmManager> fcmManagerProvider,
      Provider<PermissionEvaluator> permissionEvaluatorProvider,
      Provider<FcmManager> mockedFcmManagerProvider,
      Provider<PermissionEvaluator> mockedPermissionEvaluatorProvider) {
    return new PresenterModule_ProvidePhoneNumberRegistrationPresenterFactory(
        module,
        viewProvider,
        vAppProfileDAOProvider,
        vNotificationDAOProvider,
        calrovelApiProvider,
        fcmManagerProvider,
        permissionEvaluatorProvider,
        mockedFcmManagerProvider,
        mockedPermissionEvaluatorProvider);
  }

  public static PhoneNumberRegistrationPresenter proxyProvidePhoneNumberRegistrationPresenter(
      PresenterModule instance,
      PhoneRegistrationView view,
      VAppProfileDAO vappProfileDAO,
      VNotificationDAO notificationDAO,
      CalrovelApi api,
      FcmManager fcmManager,
      PermissionEvaluator permissionEvaluator,
      FcmManager mockedFcmManager,
      PermissionEvaluator mockedPermissionEvaluator) {
    // Passes the resolved values through in the order received, so the module sees fcmManager,
    // permissionEvaluator, mockedFcmManager and mockedPermissionEvaluator in that sequence. A null
    // result is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePhoneNumberRegistrationPresenter(
            view,
            vappProfileDAO,
            notificationDAO,
            api,
            fcmManager,
            permissionEvaluator,
            mockedFcmManager,
            mockedPermissionEvaluator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
