/*
 * Builds a ValidationCodePresenter for Dagger. It passes the same view, DAO and API dependencies
 * as the other presenters plus a ValidationCodeManager.SmsManager to
 * PresenterModule.provideValidationCodePresenter. An instance stores the module and five
 * providers. get() sends them through the static provideInstance, which resolves each provider
 * once. proxyProvideValidationCodePresenter then calls the module and throws if the result is
 * null. Nothing is cached, so each get() builds through the module again.
 */
package com.calrovel.android.vapp.di;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.ui.registration.validationcode.ValidationCodeManager;
import com.calrovel.android.vapp.ui.registration.validationcode.ValidationCodePresenter;
import com.calrovel.android.vapp.ui.registration.validationcode.ValidationCodeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideValidationCodePresenterFactory implements Factory<ValidationCodePresenter> {
  /**
   * Module whose provideValidationCodePresenter constructs the presenter.
   */
  private final PresenterModule module;
  private final Provider<ValidationCodeView> viewProvider;
  private final Provider<VAppProfileDAO> vAppProfileDAOProvider;
  private final Provider<VNotificationDAO> vNotificationDAOProvider;
  private final Provider<CalrovelApi> calrovelApiProvider;
  /**
   * Extra dependency that sets this factory apart from the sign-in, sign-up and splash ones; it is
   * resolved last.
   */
  private final Provider<ValidationCodeManager.SmsManager> smsManagerProvider;

  public PresenterModule_ProvideValidationCodePresenterFactory(
      PresenterModule module,
      Provider<ValidationCodeView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider,
      Provider<ValidationCodeManager.SmsManager> smsManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.vAppProfileDAOProvider = vAppProfileDAOProvider;
    this.vNotificationDAOProvider = vNotificationDAOProvider;
    this.calrovelApiProvider = calrovelApiProvider;
    this.smsManagerProvider = smsManagerProvider;
  }

  @Override
  public ValidationCodePresenter get() {
    // All six stored fields are forwarded, so the static path sees exactly what the constructor
    // received.
    return provideInstance(module, viewProvider, vAppProfileDAOProvider, vNotificationDAOProvider, calrovelApiProvider, smsManagerProvider);
  }

  public static ValidationCodePresenter provideInstance(
      PresenterModule module,
      Provider<ValidationCodeView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider,
      Provider<ValidationCodeManager.SmsManager> smsManagerProvider) {
    // Providers are resolved in parameter order, view first and SmsManager last; the module is not
    // called if any get() throws.
    return proxyProvideValidationCodePresenter(
        module,
        viewProvider.get(),
        vAppProfileDAOProvider.get(),
        vNotificationDAOProvider.get(),
        calrovelApiProvider.get(),
        smsManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the five providers unresolved.
   */
  public static PresenterModule_ProvideValidationCodePresenterFactory create(
      PresenterModule module,
      Provider<ValidationCodeView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider,
      Provider<ValidationCodeManager.SmsManager> smsManagerProvider) {
    return new PresenterModule_ProvideValidationCodePresenterFactory(
        module,
        viewProvider,
        vAppProfileDAOProvider,
        vNotificationDAOProvider,
        calrovelApiProvider,
        smsManagerProvider);
  }

  /**
   * Takes already resolved values, so a caller with concrete objects can build the presenter
   * without any providers.
   */
  public static ValidationCodePresenter proxyProvideValidationCodePresenter(
      PresenterModule instance,
      ValidationCodeView view,
      VAppProfileDAO vappProfileDAO,
      VNotificationDAO notificationDAO,
      CalrovelApi api,
      ValidationCodeManager.SmsManager smsManager) {
    // If provideValidationCodePresenter returns null, checkNotNull throws a NullPointerException
    // with this message instead.
    return Preconditions.checkNotNull(
        instance.provideValidationCodePresenter(
            view,
            vappProfileDAO,
            notificationDAO,
            api,
            smsManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
