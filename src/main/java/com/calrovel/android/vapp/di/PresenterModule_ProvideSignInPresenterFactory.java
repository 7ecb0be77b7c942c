/*
 * Builds a SignInPresenter for Dagger by passing a SignInView, a VAppProfileDAO, a
 * VNotificationDAO and a CalrovelApi to PresenterModule.provideSignInPresenter. An instance keeps
 * the module and four providers, and get() forwards them to the static provideInstance.
 * provideInstance resolves each provider once and hands the values to proxyProvideSignInPresenter,
 * which calls the module and rejects a null result. Nothing is cached, so every get() reaches the
 * module method again.
 */
package com.calrovel.android.vapp.di;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.ui.signin.SignInPresenter;
import com.calrovel.android.vapp.ui.signin.SignInView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideSignInPresenterFactory implements Factory<SignInPresenter> {
  /**
   * Module whose provideSignInPresenter actually constructs the presenter.
   */
  private final PresenterModule module;
  private final Provider<SignInView> viewProvider;
  private final Provider<VAppProfileDAO> vAppProfileDAOProvider;
  private final Provider<VNotificationDAO> vNotificationDAOProvider;
  private final Provider<CalrovelApi> calrovelApiProvider;

  public PresenterModule_ProvideSignInPresenterFactory(
      PresenterModule module,
      Provider<SignInView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.vAppProfileDAOProvider = vAppProfileDAOProvider;
    this.vNotificationDAOProvider = vNotificationDAOProvider;
    this.calrovelApiProvider = calrovelApiProvider;
  }

  @Override
  public SignInPresenter get() {
    // Goes through the static path, so the instance entry point and the static one build the
    // presenter the same way.
    return provideInstance(module, viewProvider, vAppProfileDAOProvider, vNotificationDAOProvider, calrovelApiProvider);
  }

  public static SignInPresenter provideInstance(
      PresenterModule module,
      Provider<SignInView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider) {
    // Providers are resolved here, view first and API last; if any get() throws, the module method
    // is never called.
    return proxyProvideSignInPresenter(
        module,
        viewProvider.get(),
        vAppProfileDAOProvider.get(),
        vNotificationDAOProvider.get(),
        calrovelApiProvider.get());
  }

  /**
   * Same as the constructor; it stores providers, not values, so nothing is resolved until get()
   * runs.
   */
  public static PresenterModule_ProvideSignInPresenterFactory create(
      PresenterModule module,
      Provider<SignInView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider) {
    return new PresenterModule_ProvideSignInPresenterFactory(
        module,
        viewProvider,
        vAppProfileDAOProvider,
        vNotificationDAOProvider,
        calrovelApiProvider);
  }

  public static SignInPresenter proxyProvideSignInPresenter(
      PresenterModule instance,
      SignInView view,
      VAppProfileDAO vappProfileDAO,
      VNotificationDAO notificationDAO,
      CalrovelApi api) {
    // checkNotNull throws a NullPointerException with the given message if provideSignInPresenter
    // returns null, so callers never receive null.
    return Preconditions.checkNotNull(
        instance.provideSignInPresenter(
            view,
            vappProfileDAO,
            notificationDAO,
            api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
