package com.calrovel.android.vapp.ui.registration.validationcode;

/**
 * The view for each operation which belongs to validation code
 */
public interface ValidationCodeView {
    /**
     * Navigate to the PIN code registration activity
     */
    void showPinCodeRegistration();

    /**
     * Disable view components while waiting for sms arrive
     */
    void disableViewComponents();

    /**
     * Notify to the user the sms has not been received
     */
    void notifySmsCodeNotReceived();

    /***
     * Set the sms code received from device
     */
    void setSmsCodeReceived(String smsCode);
}
