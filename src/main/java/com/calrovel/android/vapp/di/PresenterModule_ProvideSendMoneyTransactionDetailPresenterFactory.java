/*
 * Builds a SendMoneyTransactionDetailPresenter from a view, a profile DAO, a notification DAO and
 * a CalrovelApi. get() delegates to the static provideInstance, which resolves each provider and
 * hands the values to proxyProvideSendMoneyTransactionDetailPresenter. That proxy calls
 * PresenterModule.provideSendMoneyTransactionDetailPresenter and refuses null. create and the
 * constructor yield equivalent factories.
 */
package com.calrovel.android.vapp.di;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.ui.detail.sendmoney.SendMoneyTransactionDetailPresenter;
import com.calrovel.android.vapp.ui.detail.sendmoney.SendMoneyTransactionDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideSendMoneyTransactionDetailPresenterFactory implements Factory<SendMoneyTransactionDetailPresenter> {
  /**
   * This module performs the construction; it is not validated here, so a null module fails only
   * inside the proxy.
   */
  private final PresenterModule module;
  /**
   * Held unresolved so that the view and the other dependencies are requested only when get()
   * runs, and again on each later call.
   */
  private final Provider<SendMoneyTransactionDetailView> viewProvider;
  private final Provider<VAppProfileDAO> vAppProfileDAOProvider;
  private final Provider<VNotificationDAO> vNotificationDAOProvider;
  private final Provider<CalrovelApi> calrovelApiProvider;

  public PresenterModule_ProvideSendMoneyTransactionDetailPresenterFactory(
      PresenterModule module,
      Provider<SendMoneyTransactionDetailView> viewProvider,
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
  public SendMoneyTransactionDetailPresenter get() {
    // Each call resolves all four providers and invokes the module once; whether presenters are
    // shared across calls depends on the module and the providers.
    return provideInstance(module, viewProvider, vAppProfileDAOProvider, vNotificationDAOProvider, calrovelApiProvider);
  }

  public static SendMoneyTransactionDetailPresenter provideInstance(
      PresenterModule module,
      Provider<SendMoneyTransactionDetailView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider) {
    // Java evaluates these arguments left to right, so the view provider is asked first and the
    // API provider last. An exception stops the remaining providers from being called.
    return proxyProvideSendMoneyTransactionDetailPresenter(
        module,
        viewProvider.get(),
        vAppProfileDAOProvider.get(),
        vNotificationDAOProvider.get(),
        calrovelApiProvider.get());
  }

  /**
   * Same result as calling the constructor; no argument is checked.
   */
  public static PresenterModule_ProvideSendMoneyTransactionDetailPresenterFactory create(
      PresenterModule module,
      Provider<SendMoneyTransactionDetailView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider) {
    return new PresenterModule_ProvideSendMoneyTransactionDetailPresenterFactory(
        module,
        viewProvider,
        vAppProfileDAOProvider,
        vNotificationDAOProvider,
        calrovelApiProvider);
  }

  public static SendMoneyTransactionDetailPresenter proxyProvideSendMoneyTransactionDetailPresenter(
      PresenterModule instance,
      SendMoneyTransactionDetailView view,
      VAppProfileDAO vappProfileDAO,
      VNotificationDAO notificationDAO,
      CalrovelApi api) {
    // If the module returns null, this throws a NullPointerException with the given message, so
    // callers receive either a presenter or an exception.
    return Preconditions.checkNotNull(
        instance.provideSendMoneyTransactionDetailPresenter(
            view,
            vappProfileDAO,
            notificationDAO,
            api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
