/*
 * Does no receiver or service work; the token is a freshly generated random UUID.
 */
package com.calrovel.android.vapp.ui.registration.phonenumber;

import java.util.UUID;

public class MockFcmManager implements FcmManager {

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
    public String getToken() {
        // Each call returns a different value, so callers should read it once per request.
        return UUID.randomUUID().toString();
    }
}
