/*
 * What the PIN screen shows: the overview on success, or an error message.
 */
package com.calrovel.android.vapp.ui.registration.pincode;

public interface PinCodeRegistrationView {
    void showOverview();

    void showErrorNotification(int message);
}
