/*
 * Fills a PurchasingChallengeActivity's injected fields from five Providers held since
 * construction. injectMembers first sets the four fields inherited from AbstractCalrovelActivity
 * through that class's static helpers, then sets the presenter directly. get() runs on each
 * Provider once per injectMembers call, so whether instances are shared depends on those
 * Providers. The static injectPresenter sets only the presenter and leaves the other fields
 * untouched.
 */
package com.calrovel.android.vapp.ui.challenge.purchasing;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.security.CalrovelSecurityComponent;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchasingChallengeActivity_MembersInjector
    implements MembersInjector<PurchasingChallengeActivity> {
  private final Provider<VAppProfileDAO> vAppProfileDaoProvider;

  private final Provider<VNotificationDAO> vNotificationDaoProvider;

  private final Provider<CalrovelSecurityComponent> securityComponentProvider;

  private final Provider<CalrovelApi> calrovelApiProvider;

  private final Provider<PurchasingChallengePresenter> presenterProvider;

  /**
   * Only stores the Providers; no dependency is fetched until injectMembers.
   */
  public PurchasingChallengeActivity_MembersInjector(
      Provider<VAppProfileDAO> vAppProfileDaoProvider,
      Provider<VNotificationDAO> vNotificationDaoProvider,
      Provider<CalrovelSecurityComponent> securityComponentProvider,
      Provider<CalrovelApi> calrovelApiProvider,
      Provider<PurchasingChallengePresenter> presenterProvider) {
    this.vAppProfileDaoProvider = vAppProfileDaoProvider;
    this.vNotificationDaoProvider = vNotificationDaoProvider;
    this.securityComponentProvider = securityComponentProvider;
    this.calrovelApiProvider = calrovelApiProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor, with the Providers in the
   * same order.
   */
  public static MembersInjector<PurchasingChallengeActivity> create(
      Provider<VAppProfileDAO> vAppProfileDaoProvider,
      Provider<VNotificationDAO> vNotificationDaoProvider,
      Provider<CalrovelSecurityComponent> securityComponentProvider,
      Provider<CalrovelApi> calrovelApiProvider,
      Provider<PurchasingChallengePresenter> presenterProvider) {
    return new PurchasingChallengeActivity_MembersInjector(
        vAppProfileDaoProvider,
        vNotificationDaoProvider,
        securityComponentProvider,
        calrovelApiProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(PurchasingChallengeActivity instance) {
    // Base-class fields are set first through AbstractCalrovelActivity_MembersInjector, because
    // that class owns them.
    AbstractCalrovelActivity_MembersInjector.injectVAppProfileDao(
        instance, vAppProfileDaoProvider.get());
    AbstractCalrovelActivity_MembersInjector.injectVNotificationDao(
        instance, vNotificationDaoProvider.get());
    AbstractCalrovelActivity_MembersInjector.injectSecurityComponent(
        instance, securityComponentProvider.get());
    AbstractCalrovelActivity_MembersInjector.injectCalrovelApi(instance, calrovelApiProvider.get());
    // Set straight on the protected field, which this class can reach because it sits in the
    // activity's package.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter, for callers that supply their own instance instead of a Provider.
   */
  public static void injectPresenter(
      PurchasingChallengeActivity instance, PurchasingChallengePresenter presenter) {
    instance.presenter = presenter;
  }
}
