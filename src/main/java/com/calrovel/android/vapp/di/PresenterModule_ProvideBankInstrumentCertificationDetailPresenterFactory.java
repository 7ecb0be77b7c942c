/*
 * Adapts PresenterModule.provideBankInstrumentCertificationDetailPresenter to Dagger's Factory
 * interface. The constructor only stores the module and four providers, and nothing is looked up
 * until get(). Each get() then pulls the view, profile DAO, notification DAO and API from their
 * providers, hands them to the module method and returns its presenter, throwing a
 * NullPointerException if the result is null.
 */
package com.calrovel.android.vapp.di;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.ui.detail.certification.BankInstrumentCertificationDetailPresenter;
import com.calrovel.android.vapp.ui.detail.certification.BankInstrumentCertificationDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideBankInstrumentCertificationDetailPresenterFactory implements Factory<BankInstrumentCertificationDetailPresenter> {
  /**
   * The module whose instance method builds the presenter; the static helpers take it as an
   * explicit argument for the same reason.
   */
  private final PresenterModule module;
  private final Provider<BankInstrumentCertificationDetailView> viewProvider;
  private final Provider<VAppProfileDAO> vAppProfileDAOProvider;
  private final Provider<VNotificationDAO> vNotificationDAOProvider;
  private final Provider<CalrovelApi> calrovelApiProvider;

  public PresenterModule_ProvideBankInstrumentCertificationDetailPresenterFactory(
      PresenterModule module,
      Provider<BankInstrumentCertificationDetailView> viewProvider,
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
  public BankInstrumentCertificationDetailPresenter get() {
    // Delegates to the static helper with the stored fields. Repeated calls build a new presenter
    // each time because the module method is unscoped.
    return provideInstance(module, viewProvider, vAppProfileDAOProvider, vNotificationDAOProvider, calrovelApiProvider);
  }

  public static BankInstrumentCertificationDetailPresenter provideInstance(
      PresenterModule module,
      Provider<BankInstrumentCertificationDetailView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider) {
    // Resolves the four providers in the order the module method declares its parameters. Any
    // exception from a provider escapes before the presenter is constructed.
    return proxyProvideBankInstrumentCertificationDetailPresenter(
        module,
        viewProvider.get(),
        vAppProfileDAOProvider.get(),
        vNotificationDAOProvider.get(),
        calrovelApiProvider.get());
  }

  /**
   * Static counterpart of the constructor. It resolves nothing, so it is fine to call before the
   * dependencies themselves are ready.
   */
  public static PresenterModule_ProvideBankInstrumentCertificationDetailPresenterFactory create(
      PresenterModule module,
      Provider<BankInstrumentCertificationDetailView> viewProvider,
      Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<VNotificationDAO> vNotificationDAOProvider,
      Provider<CalrovelApi> calrovelApiProvider) {
    return new PresenterModule_ProvideBankInstrumentCertificationDetailPresenterFactory(
        module,
        viewProvider,
        vAppProfileDAOProvider,
        vNotificationDAOProvider,
        calrovelApiProvider);
  }

  public static BankInstrumentCertificationDetailPresenter proxyProvideBankInstrumentCertificationDetailPresenter(
      PresenterModule instance,
      BankInstrumentCertificationDetailView view,
      VAppProfileDAO vappProfileDAO,
      VNotificationDAO notificationDAO,
      CalrovelApi api) {
    // Guards the non-@Nullable contract: a null return from the module method would raise a
    // NullPointerException with this message rather than being injected.
    return Preconditions.checkNotNull(
        instance.provideBankInstrumentCertificationDetailPresenter(
            view,
            vappProfileDAO,
            notificationDAO,
            api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
