/*
 * Fills the dependency fields of a CalrovelSecondaryActivity through Dagger's MembersInjector
 * contract. Four providers are captured once, either by the constructor or by the static create
 * factory. Each injectMembers call then pulls one value from every provider and hands it to the
 * matching static setter of AbstractCalrovelActivity_MembersInjector, so the activity receives
 * exactly the fields its base class declares.
 */
package com.calrovel.android.vapp.ui;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.security.CalrovelSecurityComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalrovelSecondaryActivity_MembersInjector implements MembersInjector<CalrovelSecondaryActivity> {
  /**
   * Providers are stored instead of values, so every injection asks them again; whether that
   * yields a fresh or a shared object depends on each provider's own scope.
   */
  private final Provider<VAppProfileDAO> vAppProfileDaoProvider;

  private final Provider<VNotificationDAO> vNotificationDaoProvider;

  private final Provider<CalrovelSecurityComponent> securityComponentProvider;

  private final Provider<CalrovelApi> calrovelApiProvider;

  public CalrovelSecondaryActivity_MembersInjector(
      Provider<VAppProfileDAO> vAppProfileDaoProvider,
      Provider<VNotificationDAO> vNotificationDaoProvider,
      Provider<CalrovelSecurityComponent> securityComponentProvider,
      Provider<CalrovelApi> calrovelApiProvider) {  
    this.vAppProfileDaoProvider = vAppProfileDaoProvider;
    this.vNotificationDaoProvider = vNotificationDaoProvider;
    this.securityComponentProvider = securityComponentProvider;
    this.calrovelApiProvider = calrovelApiProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor directly.
   */
  public static MembersInjector<CalrovelSecondaryActivity> create(
      Provider<VAppProfileDAO> vAppProfileDaoProvider,
      Provider<VNotificationDAO> vNotificationDaoProvider,
      Provider<CalrovelSecurityComponent> securityComponentProvider,
      Provider<CalrovelApi> calrovelApiProvider) {  
    return new CalrovelSecondaryActivity_MembersInjector(
        vAppProfileDaoProvider,
        vNotificationDaoProvider,
        securityComponentProvider,
        calrovelApiProvider);
  }

  /**
   * Values are fetched lazily here, in the order profile DAO, notification DAO, security
   * component, API client; if one get() throws, the setters after it never run and those fields
   * stay unset.
   */
  @Override
  public void injectMembers(CalrovelSecondaryActivity instance) {  
    AbstractCalrovelActivity_MembersInjector.injectVAppProfileDao(
        instance, vAppProfileDaoProvider.get());
    AbstractCalrovelActivity_MembersInjector.injectVNotificationDao(
        instance, vNotificationDaoProvider.get());
    AbstractCalrovelActivity_MembersInjector.injectSecurityComponent(
        instance, securityComponentProvider.get());
    AbstractCalrovelActivity_MembersInjector.injectCalrovelApi(instance, calrovelApiProvider.get());
  }
}
