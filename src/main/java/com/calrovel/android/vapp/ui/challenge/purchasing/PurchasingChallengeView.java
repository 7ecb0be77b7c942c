/*
 * Callbacks the purchase-challenge presenter uses to clear the notification, change screens or
 * show an error.
 */
package com.calrovel.android.vapp.ui.challenge.purchasing;

import com.calrovel.android.vapp.models.CalrovelPayment;

public interface PurchasingChallengeView {

    void cancelNotification();

    void goToPaymentSelection(String content, long idNotification, CalrovelPayment calrovelPayment);

    void showNotification(String message);

    void goToActivity(Class activityClass);

}
