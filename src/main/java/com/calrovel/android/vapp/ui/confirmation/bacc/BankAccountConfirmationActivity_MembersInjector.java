/*
 * Fills the injected fields of a BankAccountConfirmationActivity for Dagger. injectMembers
 * resolves five providers. The profile DAO, notification DAO, security component and API go into
 * inherited fields through AbstractCalrovelActivity_MembersInjector's static setters. The
 * presenter is then written straight into the activity's own presenter field. Providers are stored
 * at construction and only called inside injectMembers, so each injection asks them again.
 */
package com.calrovel.android.vapp.ui.confirmation.bacc;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.security.CalrovelSecurityComponent;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankAccountConfirmationActivity_MembersInjector implements MembersInjector<BankAccountConfirmationActivity> {
  private final Provider<VAppProfileDAO> vAppProfileDaoProvider;

  private final Provider<VNotificationDAO> vNotificationDaoProvider;

  private final Provider<CalrovelSecurityComponent> securityComponentProvider;

  private final Provider<CalrovelApi> calrovelApiProvider;

  /**
   * The only dependency that belongs to this activity class rather than the shared base activity.
   */
  private final Provider<BankAccountConfirmationPresenter> presenterProvider;

  public BankAccountConfirmationActivity_MembersInjector(
      Provider<VAppProfileDAO> vAppProfileDaoProvider,
      Provider<VNotificationDAO> vNotificationDaoProvider,
      Provider<CalrovelSecurityComponent> securityComponentProvider,
      Provider<CalrovelApi> calrovelApiProvider,
      Provider<BankAccountConfirmationPresenter> presenterProvider) {
    this.vAppProfileDaoProvider = vAppProfileDaoProvider;
    this.vNotificationDaoProvider = vNotificationDaoProvider;
    this.securityComponentProvider = securityComponentProvider;
    this.calrovelApiProvider = calrovelApiProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point returning the MembersInjector interface; it behaves like the constructor.
   */
  public static MembersInjector<BankAccountConfirmationActivity> create(
      Provider<VAppProfileDAO> vAppProfileDaoProvider,
      Provider<VNotificationDAO> vNotificationDaoProvider,
      Provider<CalrovelSecurityComponent> securityComponentProvider,
      Provider<CalrovelApi> calrovelApiProvider,
      Provider<BankAccountConfirmationPresenter> presenterProvider) {
    return new BankAccountConfirmationActivity_MembersInjector(
        vAppProfileDaoProvider,
        vNotificationDaoProvider,
        securityComponentProvider,
        calrovelApiProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(BankAccountConfirmationActivity instance) {
    // Inherited fields are set first, in the order the providers were passed, and the activity's
    // own presenter field last.
    AbstractCalrovelActivity_MembersInjector.injectVAppProfileDao(
        instance, vAppProfileDaoProvider.get());
    AbstractCalrovelActivity_MembersInjector.injectVNotificationDao(
        instance, vNotificationDaoProvider.get());
    AbstractCalrovelActivity_MembersInjector.injectSecurityComponent(
        instance, securityComponentProvider.get());
    AbstractCalrovelActivity_MembersInjector.injectCalrovelApi(instance, calrovelApiProvider.get());
    // The presenter provider is resolved only after the four inherited fields are assigned.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, like the base-class setters above, so it can be called without an injector instance;
   * it assigns directly with no null check.
   */
  public static void injectPresenter(
      BankAccountConfirmationActivity instance, BankAccountConfirmationPresenter presenter) {
    instance.presenter = presenter;
  }
}
