/*
 * Fills the injectable fields of the certification detail activity from five providers. The four
 * fields declared on the shared activity base go through that base's static injectors, and the
 * presenter is set directly here. injectMembers must finish on an instance before its onCreate
 * runs, because onCreate calls the presenter without checking it.
 */
package com.calrovel.android.vapp.ui.detail.certification;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.security.CalrovelSecurityComponent;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each instance holds one provider per field it fills, and each value is read when an activity is
 * injected.
 */
public final class BankInstrumentCertificationDetailActivity_MembersInjector implements
    MembersInjector<BankInstrumentCertificationDetailActivity> {
  private final Provider<VAppProfileDAO> vAppProfileDaoProvider;

  private final Provider<VNotificationDAO> vNotificationDaoProvider;

  private final Provider<CalrovelSecurityComponent> securityComponentProvider;

  private final Provider<CalrovelApi> calrovelApiProvider;

  private final Provider<BankInstrumentCertificationDetailPresenter> presenterProvider;

  public BankInstrumentCertificationDetailActivity_MembersInjector(
      Provider<VAppProfileDAO> vAppProfileDaoProvider,
      Provider<VNotificationDAO> vNotificationDaoProvider,
      Provider<CalrovelSecurityComponent> securityComponentProvider,
      Provider<CalrovelApi> calrovelApiProvider,
      Provider<BankInstrumentCertificationDetailPresenter> presenterProvider) {
    this.vAppProfileDaoProvider = vAppProfileDaoProvider;
    this.vNotificationDaoProvider = vNotificationDaoProvider;
    this.securityComponentProvider = securityComponentProvider;
    this.calrovelApiProvider = calrovelApiProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that forwards to the constructor, passing the providers in the same order.
   */
  public static MembersInjector<BankInstrumentCertificationDetailActivity> create(
      Provider<VAppProfileDAO> vAppProfileDaoProvider,
      Provider<VNotificationDAO> vNotificationDaoProvider,
      Provider<CalrovelSecurityComponent> securityComponentProvider,
      Provider<CalrovelApi> calrovelApiProvider,
      Provider<BankInstrumentCertificationDetailPresenter> presenterProvider) {
    return new BankInstrumentCertificationDetailActivity_MembersInjector(vAppProfileDaoProvider,
        vNotificationDaoProvider, securityComponentProvider, calrovelApiProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BankInstrumentCertificationDetailActivity instance) {
    // Base-class fields are set first, in this order, then the presenter. Each comes from one
    // get() call on its provider.
    AbstractCalrovelActivity_MembersInjector.injectVAppProfileDao(instance, vAppProfileDaoProvider.get());
    AbstractCalrovelActivity_MembersInjector.injectVNotificationDao(instance, vNotificationDaoProvider.get());
    AbstractCalrovelActivity_MembersInjector.injectSecurityComponent(instance, securityComponentProvider.get());
    AbstractCalrovelActivity_MembersInjector.injectCalrovelApi(instance, calrovelApiProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the presenter can be set on its own. The write works because the field is protected
   * and this class is in the same package.
   */
  public static void injectPresenter(BankInstrumentCertificationDetailActivity instance,
      BankInstrumentCertificationDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
