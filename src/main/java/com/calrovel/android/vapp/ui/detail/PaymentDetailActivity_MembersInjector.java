/*
 * Fills the four injected fields that PaymentDetailActivity inherits from the shared base
 * activity, taking one value from each provider per call. It declares no fields of its own,
 * because the activity adds no injected members. Each value is written through
 * AbstractCalrovelActivity_MembersInjector's static helpers.
 */
package com.calrovel.android.vapp.ui.detail;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.security.CalrovelSecurityComponent;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentDetailActivity_MembersInjector implements MembersInjector<PaymentDetailActivity> {
  private final Provider<VAppProfileDAO> vAppProfileDaoProvider;

  private final Provider<VNotificationDAO> vNotificationDaoProvider;

  private final Provider<CalrovelSecurityComponent> securityComponentProvider;

  private final Provider<CalrovelApi> calrovelApiProvider;

  /**
   * Stores the providers without calling them; no dependency is created until injectMembers runs.
   */
  public PaymentDetailActivity_MembersInjector(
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
   * Static factory equivalent to the constructor, with its arguments in the same order.
   */
  public static MembersInjector<PaymentDetailActivity> create(
      Provider<VAppProfileDAO> vAppProfileDaoProvider,
      Provider<VNotificationDAO> vNotificationDaoProvider,
      Provider<CalrovelSecurityComponent> securityComponentProvider,
      Provider<CalrovelApi> calrovelApiProvider) {
    return new PaymentDetailActivity_MembersInjector(
        vAppProfileDaoProvider,
        vNotificationDaoProvider,
        securityComponentProvider,
        calrovelApiProvider);
  }

  /**
   * Each call fetches fresh values from the providers, so injecting two activities may or may not
   * share instances depending on how each provider is scoped.
   */
  @Override
  public void injectMembers(PaymentDetailActivity instance) {
    AbstractCalrovelActivity_MembersInjector.injectVAppProfileDao(
        instance, vAppProfileDaoProvider.get());
    AbstractCalrovelActivity_MembersInjector.injectVNotificationDao(
        instance, vNotificationDaoProvider.get());
    AbstractCalrovelActivity_MembersInjector.injectSecurityComponent(
        instance, securityComponentProvider.get());
    AbstractCalrovelActivity_MembersInjector.injectCalrovelApi(instance, calrovelApiProvider.get());
  }
}
