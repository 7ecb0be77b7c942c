/*
 * Implements the SMS manager contract without any broadcast receiver: its lifecycle calls do
 * nothing, it never reports an SMS as arrived, and it returns a fixed code.
 */
package com.calrovel.android.vapp.ui.registration.validationcode;

public class MockSmsManager implements ValidationCodeManager.SmsManager {

    @Override
    public void initReceiver() {
    }

    @Override
    public void register() {
    }

    @Override
    public void unregister() {
    }

    @Override
    public String getSmsCode() {
        return "AAA1234";
    }

    @Override
    public boolean smsHasArrived() {
        return false;
    }
}
