/*
 * Carries a validation code from an incoming SMS to the presenter in two stages. SmsReceiver gets
 * the system SMS broadcast and joins the message parts. It rejects messages without the marker
 * word and takes the text after the first colon as the code, then rebroadcasts it locally.
 * SmsManagerImpl listens for that local broadcast, keeps the first code, and exposes a flag that
 * the presenter polls. initReceiver must run before register, and unregister removes the same
 * receiver instance.
 */
package com.calrovel.android.vapp.ui.registration.validationcode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.SmsMessage;
import android.util.Log;

/**
 * Represents the class responsible for manage all operations over receiving sms
 */
public class ValidationCodeManager {

    /**
     * Interface for manage all operations over the sms received from device.
     */
    public interface SmsManager {
        public void initReceiver();

        public void register();

        public String getSmsCode();

        public boolean smsHasArrived();

        public void unregister();
    }

    /**
     * The receiver writes the code and flag, and the presenter's timer reads them through
     * smsHasArrived and getSmsCode.
     */
    public static class SmsManagerImpl implements SmsManager {
        private Context context;
        private BroadcastReceiver broadcastReceiver;
        private IntentFilter intentFilter;
        private String smsCodeReceived;
        /**
         * Stays true from the first local broadcast until getSmsCode clears it.
         */
        private boolean smsCodeArrived;

        public SmsManagerImpl(Context context) {
            this.context = context;
        }

        @Override
        public void initReceiver() {
            // The action must match the one SmsReceiver puts on its local intent, or no code is
            // ever delivered.
            intentFilter = new IntentFilter("SmsMessage.intent.MAIN");
            // Each call creates a new receiver, so register and unregister act on whichever
            // instance was built last.
            broadcastReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {

                    // While a code is waiting to be taken, later broadcasts are ignored, so the
                    // first code wins.
                    if (!smsCodeArrived) {
                        // Reads the key written by SmsReceiver.
                        smsCodeReceived = intent.getExtras().getString("get_code");
                        smsCodeArrived = true;
                    }
                }
            };
        }

        @Override
        public void register() {
            // Needs initReceiver to have run first, because both the receiver and the filter start
            // out null.
            LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, intentFilter);
        }

        @Override
        public void unregister() {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver);
        }

        @Override
        public String getSmsCode() {
            // the code is taken: a later wait listens for a new SMS
            smsCodeArrived = false;
            // The code stays readable after the flag is cleared.
            return this.smsCodeReceived;
        }

        @Override
        public boolean smsHasArrived() {
            return smsCodeArrived;
        }
    }

    /**
     * Subclass responsible for listening for the SMS token. Objects of this class are invoked
     * and they receive the events when a sms comes.
     */
    public static class SmsReceiver extends BroadcastReceiver {
        /**
         * Compared against the upper-cased message, so the marker matches in any letter case.
         */
        private static final String FORMAT_SPLIT_MESSAGE = "CALROVEL";

        @Override
        public void onReceive(Context context, Intent intent) {

            // Retrieve SMS message contents
            Bundle myBundle = intent.getExtras();

            if (myBundle != null) {
                String phoneNumber = "";
                String message = "";
                Log.d("VAPP", "SMS received from Calrovel...");

                // The system delivers one raw PDU per message part under this key.
                Object[] pdus = (Object[]) myBundle.get("pdus");
                SmsMessage[] messages = new SmsMessage[pdus.length];

                for (int i = 0; i < messages.length; i++) {
                    // From API 23 the format extra is passed so each PDU is decoded with its
                    // encoding.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        String format = myBundle.getString("format");
                        messages[i] = SmsMessage.createFromPdu((byte[]) pdus[i], format);
                    } else {
                        messages[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                    }

                    // Values from every part are appended, so a message in three parts holds the
                    // sender address three times.
                    phoneNumber += messages[i].getOriginatingAddress();
                    message += messages[i].getMessageBody();
                }


                // Messages without the marker are dropped before any parsing.
                if (!message.toUpperCase().contains(FORMAT_SPLIT_MESSAGE)) {
                    Log.w("VAPP", "SMS not acccepted. Not expected format");
                    return;
                }

                // The code follows the first colon of the message
                String[] messageParts = message.split(":");
                // For "CALROVEL code: 1234" the split gives ["CALROVEL code", " 1234"], and the
                // trim yields "1234". A message without a colon is rejected, and with more colons
                // only the text between the first and second colon is used.
                if (messageParts.length < 2) {
                    Log.w("VAPP", "SMS not acccepted. Not expected format");
                    return;
                }
                String code = messageParts[1].trim();
                Log.d("VAPP", String.format("Origin=%s", phoneNumber));

                // The action matches the filter in SmsManagerImpl.initReceiver.
                Intent in = new Intent("SmsMessage.intent.MAIN");

                // Data you need to pass to activity
                in.putExtra("get_msg", message);
                in.putExtra("get_phone", phoneNumber);
                in.putExtra("get_code", code);
                LocalBroadcastManager.getInstance(context).sendBroadcast(in);
            }
        }
    }
}
