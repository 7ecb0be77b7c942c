/*
 * Lets Dagger obtain BankAccountTransactionDetailPresenter through PresenterModule. The factory
 * stores the module plus providers for the view, the two DAOs and the API. Each get() resolves
 * those four providers, passes the values to provideBankAccountTransactionDetailPresenter and
 * rejects a null result. Unlike the confirmation factory there is no security-component provider,
 * matching the module method, which only calls the constructor.
 */
package com.calrovel.android.vapp.di;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.ui.detail.bacctx.BankAccountTransactionDetailPresenter;
import com.calrovel.android.vapp.ui.detail.bacctx.BankAccountTransactionDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideBankAccountTransactionDetailPresenterFactory implements Factory<BankAccountTransactionDetailPresenter> {
  private final PresenterModule module;
  private final Provider<BankAccountTransactionDetailView> viewProvider;
  private final Provider<VAppProfileDAO> vAppProfileDAOProvider;
  private final Provider<VNotificationDAO> vNotificationDAOProvider;
  private final Provider<CalrovelApi> calrovelApiProvider;

  public PresenterModule_ProvideBankAccountTransactionDetailPresenterFactory(
      PresenterModule module,
      Provider<BankAccountTransactionDetailView> viewProvider,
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
  public BankAccountTransactionDetailPresenter get() {
    // No value is stored between calls, so two get() calls yield two distinct presenters. Each is
    // built from whatever the providers return at that moment.
    return provideInstance(module, viewProvider, vAppProfileDAOProvider, vNotificationDAOProvider, calrovelApiProvider);
  }

  public static BankAccountTransactionDetailPresenter provideInstance(
      PresenterModule module,
      Provider<BankAccountTransactionDetailView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider) {
    // These get() calls run in the module method's parameter order, view first and API last. A
    // provider that throws stops the build before the module is called.
    return proxyProvideBankAccountTransactionDetailPresenter(
        module,
        viewProvider.get(),
        vAppProfileDAOProvider.get(),
        vNotificationDAOProvider.get(),
        calrovelApiProvider.get());
  }

  /**
   * Equivalent to the public constructor: it only forwards the five arguments. No provider is
   * touched until get() or provideInstance is called.
   */
  public static PresenterModule_ProvideBankAccountTransactionDetailPresenterFactory create(
      PresenterModule module,
      Provider<BankAccountTransactionDetailView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider) {
    return new PresenterModule_ProvideBankAccountTransactionDetailPresenterFactory(
        module,
        viewProvider,
        vAppProfileDAOProvider,
        vNotificationDAOProvider,
        calrovelApiProvider);
  }

  public static BankAccountTransactionDetailPresenter proxyProvideBankAccountTransactionDetailPresenter(
      PresenterModule instance,
      BankAccountTransactionDetailView view,
      VAppProfileDAO vappProfileDAO,
      VNotificationDAO notificationDAO,
      CalrovelApi api) {
    // A null from the module method would become a NullPointerException with this message. Since
    // the module returns a newly constructed presenter, the check passes in the shown code.
    return Preconditions.checkNotNull(
        instance.provideBankAccountTransactionDetailPresenter(
            view,
            vappProfileDAO,
            notificationDAO,
            api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
