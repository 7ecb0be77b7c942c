/*
 * Fills the notification receiver's DAO field. On each call, injectMembers takes a DAO from the
 * held provider and passes it to the static helper. The helper writes the protected field
 * directly, so it also works when the caller supplies both the instance and the DAO by hand.
 */
package com.calrovel.android.vapp.receivers;

import com.calrovel.android.vapp.bd.VNotificationDAO;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalrovelNotificationReceiver_MembersInjector implements MembersInjector<CalrovelNotificationReceiver> {
  private final Provider<VNotificationDAO> vNotificationDAOProvider;

  public CalrovelNotificationReceiver_MembersInjector(Provider<VNotificationDAO> vNotificationDAOProvider) {
    this.vNotificationDAOProvider = vNotificationDAOProvider;
  }

  public static MembersInjector<CalrovelNotificationReceiver> create(
      Provider<VNotificationDAO> vNotificationDAOProvider) {
    return new CalrovelNotificationReceiver_MembersInjector(vNotificationDAOProvider);
  }

  @Override
  public void injectMembers(CalrovelNotificationReceiver instance) {
    injectVNotificationDAO(instance, vNotificationDAOProvider.get());
  }

  public static void injectVNotificationDAO(CalrovelNotificationReceiver instance,
      VNotificationDAO vNotificationDAO) {
    instance.vNotificationDAO = vNotificationDAO;
  }
}
