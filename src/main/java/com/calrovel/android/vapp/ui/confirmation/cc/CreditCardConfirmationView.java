/*
 * Callbacks that the presenter invokes to update the confirmation screen.
 */
package com.calrovel.android.vapp.ui.confirmation.cc;

public interface CreditCardConfirmationView {
    void showLoading(boolean show);
    void showSuccessNotification(int message);
    void showErrorNotification(int message);
    void cancelNotification();
}
