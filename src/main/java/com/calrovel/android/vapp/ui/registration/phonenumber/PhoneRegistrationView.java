/*
 * Callbacks a phone registration presenter uses to move the screen to its next step.
 */
package com.calrovel.android.vapp.ui.registration.phonenumber;

public interface PhoneRegistrationView {
    void showValidationCodeView();

    void showConfirmPhoneNumberDialog();
}
