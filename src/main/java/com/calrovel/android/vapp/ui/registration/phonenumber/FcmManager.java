/*
 * Contract for getting a push token: receiver setup, register/unregister hooks around it, and a
 * token getter.
 */
package com.calrovel.android.vapp.ui.registration.phonenumber;

public interface FcmManager {


    void initReceiver();

    void register();

    void unregister();

    String getToken();

}
