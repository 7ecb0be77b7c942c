/*
 * Produces a SplashPresenter for Dagger by handing a SplashView, a VAppProfileDAO, a
 * VNotificationDAO and a CalrovelApi to PresenterModule.provideSplashPresenter. Construction holds
 * only the module and four providers. get() forwards them to the static provideInstance, which
 * resolves each one. proxyProvideSplashPresenter then performs the module call and turns a null
 * result into an exception. No presenter is cached here, so each get() invokes the module method
 * anew.
 */
package com.calrovel.android.vapp.di;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.ui.splash.SplashPresenter;
import com.calrovel.android.vapp.ui.splash.SplashView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideSplashPresenterFactory implements Factory<SplashPresenter> {
  /**
   * The module whose provideSplashPresenter builds the presenter.
   */
  private final PresenterModule module;
  private final Provider<SplashView> viewProvider;
  private final Provider<VAppProfileDAO> vAppProfileDAOProvider;
  private final Provider<VNotificationDAO> vNotificationDAOProvider;
  private final Provider<CalrovelApi> calrovelApiProvider;

  public PresenterModule_ProvideSplashPresenterFactory(
      PresenterModule module,
      Provider<SplashView> viewProvider,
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
  public SplashPresenter get() {
    // Shares the static provideInstance path, so both kinds of caller get identical behaviour.
    return provideInstance(module, viewProvider, vAppProfileDAOProvider, vNotificationDAOProvider, calrovelApiProvider);
  }

  public static SplashPresenter provideInstance(
      PresenterModule module,
      Provider<SplashView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider) {
    // Resolves the four providers once each, view first and API last; an exception from any of
    // them skips the module call.
    return proxyProvideSplashPresenter(
        module,
        viewProvider.get(),
        vAppProfileDAOProvider.get(),
        vNotificationDAOProvider.get(),
        calrovelApiProvider.get());
  }

  /**
   * Equivalent to the constructor; resolution of the providers is deferred to get().
   */
  public static PresenterModule_ProvideSplashPresenterFactory create(
      PresenterModule module,
      Provider<SplashView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider) {
    return new PresenterModule_ProvideSplashPresenterFactory(
        module,
        viewProvider,
        vAppProfileDAOProvider,
        vNotificationDAOProvider,
        calrovelApiProvider);
  }

  public static SplashPresenter proxyProvideSplashPresenter(
      PresenterModule instance,
      SplashView view,
      VAppProfileDAO vappProfileDAO,
      VNotificationDAO notificationDAO,
      CalrovelApi api) {
    // Rejects a null from provideSplashPresenter with a NullPointerException and this message, so
    // a null presenter is never returned.
    return Preconditions.checkNotNull(
        instance.provideSplashPresenter(
            view,
            vappProfileDAO,
            notificationDAO,
            api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
