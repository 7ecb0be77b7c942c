/*
 * Callbacks the presenter uses to navigate, report corrupted data and toggle loading.
 */
package com.calrovel.android.vapp.ui.challenge.pincoderequest;

public interface PinCodeRequestView {
    void showNextActivity(Class aClass, String content, long idNotification);

    void showDataCorruptedMessage();

    void showLoading();

    void hideLoading();
}
