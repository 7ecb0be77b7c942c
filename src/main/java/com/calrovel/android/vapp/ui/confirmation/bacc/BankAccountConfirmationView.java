/*
 * Screen callbacks for progress, resource-id messages and dismissing the notification.
 */
package com.calrovel.android.vapp.ui.confirmation.bacc;

public interface BankAccountConfirmationView {
    void showLoading(boolean show);
    void showSuccessNotification(int message);
    void showErrorNotification(int message);
    void cancelNotification();
}
