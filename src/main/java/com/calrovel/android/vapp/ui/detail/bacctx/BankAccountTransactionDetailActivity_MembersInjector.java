/*
 * Fills the injectable fields of the bank account transaction detail activity from five providers.
 * The four fields declared on the shared activity base are set through that base's static
 * injectors, and the presenter is set here. The activity's onCreate calls the presenter without a
 * null check, so injectMembers has to run on an instance before that happens.
 */
package com.calrovel.android.vapp.ui.detail.bacctx;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.security.CalrovelSecurityComponent;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps one provider per injected field rather than the values themselves. Each value is therefore
 * fetched when an instance is injected, not when this injector is built.
 */
public final class BankAccountTransactionDetailActivity_MembersInjector implements
    MembersInjector<BankAccountTransactionDetailActivity> {
  private final Provider<VAppProfileDAO> vAppProfileDaoProvider;

  private final Provider<VNotificationDAO> vNotificationDaoProvider;

  private final Provider<CalrovelSecurityComponent> securityComponentProvider;

  private final Provider<CalrovelApi> calrovelApiProvider;

  private final Provider<BankAccountTransactionDetailPresenter> presenterProvider;

  public BankAccountTransactionDetailActivity_MembersInjector(
      Provider<VAppProfileDAO> vAppProfileDaoProvider,
      Provider<VNotificationDAO> vNotificationDaoProvider,
      Provider<CalrovelSecurityComponent> securityComponentProvider,
      Provider<CalrovelApi> calrovelApiProvider,
      Provider<BankAccountTransactionDetailPresenter> presenterProvider) {
    this.vAppProfileDaoProvider = vAppProfileDaoProvider;
    this.vNotificationDaoProvider = vNotificationDaoProvider;
    this.securityComponentProvider = securityComponentProvider;
    this.calrovelApiProvider = calrovelApiProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BankAccountTransactionDetailActivity> create(
      Provider<VAppProfileDAO> vAppProfileDaoProvider,
      Provider<VNotificationDAO> vNotificationDaoProvider,
      Provider<CalrovelSecurityComponent> securityComponentProvider,
      Provider<CalrovelApi> calrovelApiProvider,
      Provider<BankAccountTransactionDetailPresenter> presenterProvider) {
    // Static factory that forwards to the constructor, passing the providers in the same order.
    return new BankAccountTransactionDetailActivity_MembersInjector(vAppProfileDaoProvider,
        vNotificationDaoProvider, securityComponentProvider, calrovelApiProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BankAccountTransactionDetailActivity instance) {
    // The base-class fields are filled first, in this fixed order, and the presenter last. Each
    // value comes from a single get() call on its provider.
    AbstractCalrovelActivity_MembersInjector.injectVAppProfileDao(instance, vAppProfileDaoProvider.get());
    AbstractCalrovelActivity_MembersInjector.injectVNotificationDao(instance, vNotificationDaoProvider.get());
    AbstractCalrovelActivity_MembersInjector.injectSecurityComponent(instance, securityComponentProvider.get());
    AbstractCalrovelActivity_MembersInjector.injectCalrovelApi(instance, calrovelApiProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so that the presenter alone can be set on an existing instance. The direct write works
   * because the field is protected and this class is in the same package.
   */
  public static void injectPresenter(BankAccountTransactionDetailActivity instance,
      BankAccountTransactionDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
