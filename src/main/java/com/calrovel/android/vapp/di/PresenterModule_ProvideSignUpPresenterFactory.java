/*
 * Supplies a SignUpPresenter to Dagger by calling PresenterModule.provideSignUpPresenter with a
 * SignUpView, a VAppProfileDAO, a VNotificationDAO and a CalrovelApi. The factory only stores the
 * module and four providers. Each get() goes through the static provideInstance, which resolves
 * the providers. proxyProvideSignUpPresenter then makes the module call and refuses a null return.
 * The factory keeps no presenter between calls, so the module is asked every time.
 */
package com.calrovel.android.vapp.di;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.ui.registration.signup.SignUpPresenter;
import com.calrovel.android.vapp.ui.registration.signup.SignUpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideSignUpPresenterFactory implements Factory<SignUpPresenter> {
  /**
   * The module holding provideSignUpPresenter, which does the construction.
   */
  private final PresenterModule module;
  private final Provider<SignUpView> viewProvider;
  private final Provider<VAppProfileDAO> vAppProfileDAOProvider;
  private final Provider<VNotificationDAO> vNotificationDAOProvider;
  private final Provider<CalrovelApi> calrovelApiProvider;

  public PresenterModule_ProvideSignUpPresenterFactory(
      PresenterModule module,
      Provider<SignUpView> viewProvider,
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
  public SignUpPresenter get() {
    // Delegates to provideInstance so instance and static callers share one construction path.
    return provideInstance(module, viewProvider, vAppProfileDAOProvider, vNotificationDAOProvider, calrovelApiProvider);
  }

  public static SignUpPresenter provideInstance(
      PresenterModule module,
      Provider<SignUpView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider) {
    // Each provider is asked exactly once per build, in parameter order; a throwing provider stops
    // the build before the module runs.
    return proxyProvideSignUpPresenter(
        module,
        viewProvider.get(),
        vAppProfileDAOProvider.get(),
        vNotificationDAOProvider.get(),
        calrovelApiProvider.get());
  }

  /**
   * Static alternative to the constructor; providers stay unresolved until get().
   */
  public static PresenterModule_ProvideSignUpPresenterFactory create(
      PresenterModule module,
      Provider<SignUpView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider) {
    return new PresenterModule_ProvideSignUpPresenterFactory(
        module,
        viewProvider,
        vAppProfileDAOProvider,
        vNotificationDAOProvider,
        calrovelApiProvider);
  }

  public static SignUpPresenter proxyProvideSignUpPresenter(
      PresenterModule instance,
      SignUpView view,
      VAppProfileDAO vappProfileDAO,
      VNotificationDAO notificationDAO,
      CalrovelApi api) {
    // A null from provideSignUpPresenter becomes a NullPointerException carrying this message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideSignUpPresenter(
            view,
            vappProfileDAO,
            notificationDAO,
            api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
