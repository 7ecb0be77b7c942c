/*
 * Dagger members injector for AbstractCalrovelActivity. It holds one provider per injected field
 * and assigns a fresh value from each on every injectMembers call. Its public static setters are
 * the single place where those fields are written, and the injectors for subclasses call them
 * instead of repeating the assignments. The setters write the protected fields directly, so the
 * class must sit in the same package as the activity.
 */
package com.calrovel.android.vapp.ui;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.security.CalrovelSecurityComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractCalrovelActivity_MembersInjector implements MembersInjector<AbstractCalrovelActivity> {
  /**
   * Each provider is kept rather than resolved once, so each injection gets whatever its binding
   * yields at that moment, whether a shared instance or a new one.
   */
  private final Provider<VAppProfileDAO> vAppProfileDaoProvider;

  private final Provider<VNotificationDAO> vNotificationDaoProvider;

  private final Provider<CalrovelSecurityComponent> securityComponentProvider;

  private final Provider<CalrovelApi> calrovelApiProvider;

  public AbstractCalrovelActivity_MembersInjector(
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
   * Static factory that the generated component uses. It only wraps the four providers and does no
   * work until injectMembers is called.
   */
  public static MembersInjector<AbstractCalrovelActivity> create(
      Provider<VAppProfileDAO> vAppProfileDaoProvider,
      Provider<VNotificationDAO> vNotificationDaoProvider,
      Provider<CalrovelSecurityComponent> securityComponentProvider,
      Provider<CalrovelApi> calrovelApiProvider) {
    return new AbstractCalrovelActivity_MembersInjector(
        vAppProfileDaoProvider, vNotificationDaoProvider, securityComponentProvider, calrovelApiProvider);
  }

  /**
   * Fields are assigned in declaration order. If one provider throws, the fields after it stay
   * unset.
   */
  @Override
  public void injectMembers(AbstractCalrovelActivity instance) {
    injectVAppProfileDao(instance, vAppProfileDaoProvider.get());
    injectVNotificationDao(instance, vNotificationDaoProvider.get());
    injectSecurityComponent(instance, securityComponentProvider.get());
    injectCalrovelApi(instance, calrovelApiProvider.get());
  }

  /**
   * Static so that subclass injectors can reuse it. It overwrites any existing value and does no
   * null check.
   */
  public static void injectVAppProfileDao(
      AbstractCalrovelActivity instance, VAppProfileDAO vAppProfileDao) {
    instance.vAppProfileDao = vAppProfileDao;
  }

  /**
   * Sets the notification DAO on the given instance, replacing any earlier value.
   */
  public static void injectVNotificationDao(
      AbstractCalrovelActivity instance, VNotificationDAO vNotificationDao) {
    instance.vNotificationDao = vNotificationDao;
  }

  /**
   * Sets the security component on the given instance, replacing any earlier value.
   */
  public static void injectSecurityComponent(
      AbstractCalrovelActivity instance, CalrovelSecurityComponent securityComponent) {
    instance.securityComponent = securityComponent;
  }

  /**
   * Sets the API client that subclasses use for every network call.
   */
  public static void injectCalrovelApi(
      AbstractCalrovelActivity instance, CalrovelApi calrovelApi) {
    instance.calrovelApi = calrovelApi;
  }
}
