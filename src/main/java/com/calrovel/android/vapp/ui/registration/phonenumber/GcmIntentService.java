/*
 * Fetches a push token from InstanceID on IntentService's worker thread. It uses the sender id in
 * the gcm_defaultSenderId resource and publishes the token in-process with LocalBroadcastManager
 * under the "token" extra.
 */
package com.calrovel.android.vapp.ui.registration.phonenumber;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.calrovel.android.vapp.R;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

/**
 * Gets this device's push token and hands it to {@link FcmManagerImpl} as the local broadcast
 * "registrationComplete".
 */
public class GcmIntentService extends IntentService {

    public GcmIntentService() {
        super("GcmIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Only intents whose "key" extra equals "register" are handled; a null intent or any other
        // key is ignored.
        if (intent == null || !"register".equals(intent.getStringExtra("key"))) {
            return;
        }
        try {
            // getToken blocks on network I/O, which is why it runs inside onHandleIntent rather
            // than on the main thread.
            String token = InstanceID.getInstance(this)
                    .getToken(getString(R.string.gcm_defaultSenderId), GoogleCloudMessaging.INSTANCE_ID_SCOPE);
            Intent registrationComplete = new Intent("registrationComplete");
            registrationComplete.putExtra("token", token);
            LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
        } catch (IOException e) {
            Log.e("VAPP", "Push token not available, message=" + e.getMessage());
        }
    }
}
