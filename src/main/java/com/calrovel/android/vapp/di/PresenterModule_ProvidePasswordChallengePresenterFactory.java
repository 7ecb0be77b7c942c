/*
 * Builds a PasswordChallengePresenter from four dependencies: a view, a profile DAO, a
 * notification DAO and a CalrovelApi. get() forwards the stored providers to the static
 * provideInstance, which resolves them and passes the values to
 * proxyProvidePasswordChallengePresenter. That proxy calls
 * PresenterModule.providePasswordChallengePresenter and refuses a null result.
 */
package com.calrovel.android.vapp.di;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.ui.challenge.password.PasswordChallengePresenter;
import com.calrovel.android.vapp.ui.challenge.password.PasswordChallengeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidePasswordChallengePresenterFactory implements Factory<PasswordChallengePresenter> {
  /**
   * The module is stored without a null check; a null module surfaces as an exception only inside
   * the proxy call.
   */
  private final PresenterModule module;
  /**
   * Stored as providers rather than values, so the view and other dependencies are obtained fresh
   * on each get().
   */
  private final Provider<PasswordChallengeView> viewProvider;
  private final Provider<VAppProfileDAO> vAppProfileDAOProvider;
  private final Provider<VNotificationDAO> vNotificationDAOProvider;
  private final Provider<CalrovelApi> calrovelApiProvider;

  public PresenterModule_ProvidePasswordChallengePresenterFactory(
      PresenterModule module,
      Provider<PasswordChallengeView> viewProvider,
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
  public PasswordChallengePresenter get() {
    // Each call resolves all four providers and invokes the module method once; sharing between
    // calls depends on the module and the providers.
    return provideInstance(module, viewProvider, vAppProfileDAOProvider, vNotificationDAOProvider, calrovelApiProvider);
  }

  public static PasswordChallengePresenter provideInstance(
      PresenterModule module,
      Provider<PasswordChallengeView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider) {
    // The providers are invoked left to right (view, profile DAO, notification DAO, API), and an
    // exception in one skips the rest.
    return proxyProvidePasswordChallengePresenter(
        module,
        viewProvider.get(),
        vAppProfileDAOProvider.get(),
        vNotificationDAOProvider.get(),
        calrovelApiProvider.get());
  }

  /**
   * Same effect as the constructor, with parameters in the same order.
   */
  public static PresenterModule_ProvidePasswordChallengePresenterFactory create(
      PresenterModule module,
      Provider<PasswordChallengeView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider) {
    return new PresenterModule_ProvidePasswordChallengePresenterFactory(
        module,
        viewProvider,
        vAppProfileDAOProvider,
        vNotificationDAOProvider,
        calrovelApiProvider);
  }

  public static PasswordChallengePresenter proxyProvidePasswordChallengePresenter(
      PresenterModule instance,
      PasswordChallengeView view,
      VAppProfileDAO vappProfileDAO,
      VNotificationDAO notificationDAO,
      CalrovelApi api) {
    // Rejects a null presenter with a NullPointerException carrying this message, so callers get
    // either a presenter or an exception.
    return Preconditions.checkNotNull(
        instance.providePasswordChallengePresenter(
            view,
            vappProfileDAO,
            notificationDAO,
            api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
