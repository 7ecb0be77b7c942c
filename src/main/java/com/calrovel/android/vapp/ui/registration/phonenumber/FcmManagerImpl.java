/*
 * Checks Google Play services, starts GcmIntentService with a register request, and captures the
 * token that comes back in a local "registrationComplete" broadcast. initReceiver must run before
 * register, because register passes the receiver field it creates to LocalBroadcastManager.
 * register and unregister bracket the time in which that broadcast can be caught. The receiver
 * keeps only the first token it sees, and getToken returns null until then.
 */
package com.calrovel.android.vapp.ui.registration.phonenumber;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.calrovel.android.vapp.R;

public class FcmManagerImpl implements FcmManager {

    private Context context;

    private BroadcastReceiver broadcastReceiver;

    // Flag to know if the Fcm token has been received to add it in register phone
    // request.
    private Boolean tokenReceived = false;

    // Fcm token to save.
    private String fcmToken;

    /**
     * Request code handed to the Play services error dialog so its result can be told apart from
     * other activity results.
     */
    private final static int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    public FcmManagerImpl(Context context) {
        this.context = context;
    }

    /**
     * Sends the service the extra key=register. If a matching broadcast arrives while the receiver
     * is registered, the receiver built in initReceiver stores the token it carries.
     */
    private void registerPhoneFCM() {
        Intent intent = new Intent(context, GcmIntentService.class);
        intent.putExtra("key", "register");
        context.startService(intent);
    }

    /**
     * Returns true only when Play services reports SUCCESS. Otherwise it shows either the
     * resolution dialog or a toast and returns false. The dialog path casts context to Activity,
     * so the constructor's context must be an Activity whenever that path can run.
     */
    private boolean checkPlayServices(Context context) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(context);
        if (result != ConnectionResult.SUCCESS) {
            // If Google Play services is supported, but not installed
            if (googleAPI.isUserResolvableError(result)) {
                // Show Google Play services popup to install or update it.
                googleAPI.getErrorDialog((Activity) context, result, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                Toast.makeText(context.getApplicationContext(),
                        "This device is not supported. Google Play Services not installed!", Toast.LENGTH_LONG).show();
            }
            return false;
        }
        return true;
    }

    @Override
    public void initReceiver() {
        // Broadcast receiver to information when this device get registered.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // After one token is stored, later broadcasts are ignored, so the first token
                // wins.
                if (!tokenReceived) {
                    // checking for type intent filter
                    if (intent.getAction().equals("registrationComplete")) {
                        // gcm successfully registered.
                        fcmToken = intent.getStringExtra("token");
                        tokenReceived = true;
                    }
                }
            }
        };

        // The service is started only when Play services is usable. Otherwise the user gets an
        // update warning, no token is requested, and getToken stays null.
        if (checkPlayServices(context)) {
            registerPhoneFCM();
        } else {
            Toast.makeText(context, context.getString(R.string.message_warning_update_play_services),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void register() {
        // Registering with LocalBroadcastManager means only broadcasts sent inside this app
        // process reach the receiver.
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver,
                new IntentFilter("registrationComplete"));
    }

    @Override
    public void unregister() {
        // A token broadcast sent while the receiver is unregistered is not seen by it.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public String getToken() {
        // Null until the receiver has handled a registrationComplete broadcast.
        return this.fcmToken;
    }
}
