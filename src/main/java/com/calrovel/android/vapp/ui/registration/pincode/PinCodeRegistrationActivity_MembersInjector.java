/*
 * Fills a PinCodeRegistrationActivity's injected fields from five providers. The four fields the
 * activity inherits from AbstractCalrovelActivity are set through that class's own static setters,
 * and then the presenter field is set directly. Each injectMembers call asks every provider for a
 * value again, so whether activities share instances depends on how those providers were built.
 * Injection must run before the activity uses its presenter, which stays null until then.
 */
package com.calrovel.android.vapp.ui.registration.pincode;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.security.CalrovelSecurityComponent;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinCodeRegistrationActivity_MembersInjector implements MembersInjector<PinCodeRegistrationActivity> {
  private final Provider<VAppProfileDAO> vAppProfileDaoProvider;

  private final Provider<VNotificationDAO> vNotificationDaoProvider;

  private final Provider<CalrovelSecurityComponent> securityComponentProvider;

  private final Provider<CalrovelApi> calrovelApiProvider;

  private final Provider<PinCodeRegistrationPresenter> presenterProvider;

  public PinCodeRegistrationActivity_MembersInjector(
      Provider<VAppProfileDAO> vAppProfileDaoProvider,
      Provider<VNotificationDAO> vNotificationDaoProvider,
      Provider<CalrovelSecurityComponent> securityComponentProvider,
      Provider<CalrovelApi> calrovelApiProvider,
      Provider<PinCodeRegistrationPresenter> presenterProvider) {
    this.vAppProfileDaoProvider = vAppProfileDaoProvider;
    this.vNotificationDaoProvider = vNotificationDaoProvider;
    this.securityComponentProvider = securityComponentProvider;
    this.calrovelApiProvider = calrovelApiProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<PinCodeRegistrationActivity> create(
      Provider<VAppProfileDAO> vAppProfileDaoProvider,
      Provider<VNotificationDAO> vNotificationDaoProvider,
      Provider<CalrovelSecurityComponent> securityComponentProvider,
      Provider<CalrovelApi> calrovelApiProvider,
      Provider<PinCodeRegistrationPresenter> presenterProvider) {
    return new PinCodeRegistrationActivity_MembersInjector(
        vAppProfileDaoProvider,
        vNotificationDaoProvider,
        securityComponentProvider,
        calrovelApiProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(PinCodeRegistrationActivity instance) {
    // Inherited fields are filled before the presenter, in the same order as the constructor's
    // parameters.
    AbstractCalrovelActivity_MembersInjector.injectVAppProfileDao(instance, vAppProfileDaoProvider.get());
    AbstractCalrovelActivity_MembersInjector.injectVNotificationDao(instance, vNotificationDaoProvider.get());
    AbstractCalrovelActivity_MembersInjector.injectSecurityComponent(instance, securityComponentProvider.get());
    AbstractCalrovelActivity_MembersInjector.injectCalrovelApi(instance, calrovelApiProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the presenter can be set on an existing activity without building a whole injector.
   * It can write the protected field because both classes share a package.
   */
  public static void injectPresenter(PinCodeRegistrationActivity instance,
      PinCodeRegistrationPresenter presenter) {
    instance.presenter = presenter;
  }
}
