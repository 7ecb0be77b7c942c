/*
 * Builds a RefundDetailPresenter from a view, a profile DAO, a notification DAO and a CalrovelApi.
 * get() hands the stored providers to the static provideInstance, which resolves them and passes
 * the values to proxyProvideRefundDetailPresenter. That proxy calls
 * PresenterModule.provideRefundDetailPresenter and rejects a null result.
 */
package com.calrovel.android.vapp.di;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.ui.detail.refund.RefundDetailPresenter;
import com.calrovel.android.vapp.ui.detail.refund.RefundDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideRefundDetailPresenterFactory implements Factory<RefundDetailPresenter> {
  /**
   * The module is accepted without a null check; a null value surfaces only when the proxy calls
   * it.
   */
  private final PresenterModule module;
  /**
   * Dependencies are stored as providers and fetched anew on each get().
   */
  private final Provider<RefundDetailView> viewProvider;
  private final Provider<VAppProfileDAO> vAppProfileDAOProvider;
  private final Provider<VNotificationDAO> vNotificationDAOProvider;
  private final Provider<CalrovelApi> calrovelApiProvider;

  public PresenterModule_ProvideRefundDetailPresenterFactory(
      PresenterModule module,
      Provider<RefundDetailView> viewProvider,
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
  public RefundDetailPresenter get() {
    // Each call resolves the four providers and calls the module once; sharing between calls
    // depends on the module and the providers.
    return provideInstance(module, viewProvider, vAppProfileDAOProvider, vNotificationDAOProvider, calrovelApiProvider);
  }

  public static RefundDetailPresenter provideInstance(
      PresenterModule module,
      Provider<RefundDetailView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider) {
    // The providers are invoked left to right, starting with the view; if one throws, the later
    // ones are skipped.
    return proxyProvideRefundDetailPresenter(
        module,
        viewProvider.get(),
        vAppProfileDAOProvider.get(),
        vNotificationDAOProvider.get(),
        calrovelApiProvider.get());
  }

  /**
   * Produces the same factory as the constructor, with parameters in the same order.
   */
  public static PresenterModule_ProvideRefundDetailPresenterFactory create(
      PresenterModule module,
      Provider<RefundDetailView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider) {
    return new PresenterModule_ProvideRefundDetailPresenterFactory(
        module,
        viewProvider,
        vAppProfileDAOProvider,
        vNotificationDAOProvider,
        calrovelApiProvider);
  }

  public static RefundDetailPresenter proxyProvideRefundDetailPresenter(
      PresenterModule instance,
      RefundDetailView view,
      VAppProfileDAO vappProfileDAO,
      VNotificationDAO notificationDAO,
      CalrovelApi api) {
    // Turns a null presenter into a NullPointerException with this message, so a returned
    // presenter is non-null.
    return Preconditions.checkNotNull(
        instance.provideRefundDetailPresenter(
            view,
            vappProfileDAO,
            notificationDAO,
            api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
