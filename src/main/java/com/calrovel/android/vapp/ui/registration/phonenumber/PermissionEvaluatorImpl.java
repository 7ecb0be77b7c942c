/*
 * Walks the user through two runtime permission requests in sequence, phone state first and then
 * SMS, and records when both are held. On Android M and above, requestUserPermissions starts the
 * chain. Each system answer comes back through processPermissionsRequest, which moves on to the
 * SMS step, asks again behind a rationale dialog, or sets the granted flag. Below M the flag is
 * set at once. Every later step uses the activity stored by requestUserPermissions, so that call
 * must come before processPermissionsRequest.
 */
package com.calrovel.android.vapp.ui.registration.phonenumber;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.models.Phone;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity;

public class PermissionEvaluatorImpl implements PermissionEvaluator
{

    /**
     * Set by requestUserPermissions and null before that call.
     */
    private AbstractCalrovelActivity context;
    /**
     * These two request codes route results in processPermissionsRequest, so they must stay
     * distinct.
     */
    private static int REQUEST_READ_PHONE_STATE = 1000;
    private static int REQUEST_READ_PHONE_SMS = 1001;
    /**
     * Starts false and is only ever set to true, by the last step of the chain or on devices below
     * M; nothing resets it.
     */
    private boolean permissionsWereGranted;

    private boolean isAndroidMOrHigher()
    {
        // Runtime permission prompts exist only from API 23 (M); lower levels grant permissions at
        // install.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    private void askForReadPhoneStatePermission()
    {

        // If phone state is missing, the system dialog opens and the chain resumes in
        // processPermissionsRequest. If it is already held, the chain moves straight to the SMS
        // step.
        if ( ContextCompat.checkSelfPermission( this.context, Manifest.permission.READ_PHONE_STATE )
                != PackageManager.PERMISSION_GRANTED )
        {
            ActivityCompat.requestPermissions( this.context,
                    new String[]{ Manifest.permission.READ_PHONE_STATE },
                    REQUEST_READ_PHONE_STATE );
        }
        // Permission already granted.
        else if ( ContextCompat.checkSelfPermission( this.context, Manifest.permission.READ_PHONE_STATE )
                == PackageManager.PERMISSION_GRANTED )
        {
            askForReadSmsPermission();
        }

    }

    private void askForReadSmsPermission()
    {
        // Same pattern for RECEIVE_SMS. When it is already held, the flag is set synchronously, so
        // the activity's check right after requestUserPermissions already sees true.
        if ( ContextCompat.checkSelfPermission( this.context, Manifest.permission.RECEIVE_SMS )
                != PackageManager.PERMISSION_GRANTED )
        {
            ActivityCompat.requestPermissions( this.context,
                    new String[]{ Manifest.permission.RECEIVE_SMS },
                    REQUEST_READ_PHONE_SMS );
        }
        else if ( ContextCompat.checkSelfPermission( this.context, Manifest.permission.RECEIVE_SMS )
                == PackageManager.PERMISSION_GRANTED )
        {
            this.permissionsWereGranted = true;
        }
    }

    @Override
    public void requestUserPermissions(AbstractCalrovelActivity context)
    {

        // Stored before any request, because the helpers and the dialog callbacks all read this
        // field.
        this.context = context;

        if ( isAndroidMOrHigher() )
        {
            askForReadPhoneStatePermission();
        }
        else
        {
            this.permissionsWereGranted = true;
        }
    }

    @Override
    public void processPermissionsRequest(int requestCode, String[] permissions, int[] grantResults)
    {
        // Below M no requests were made, so any results are ignored.
        if ( isAndroidMOrHigher() )
        {

            if ( requestCode == REQUEST_READ_PHONE_STATE )
            {
                // An empty grantResults array matches neither branch and leaves the state
                // unchanged.
                if ( grantResults.length > 0 && grantResults[ 0 ] == PackageManager.PERMISSION_DENIED )
                {
                    // The rationale dialog appears only when the system says to show one.
                    // Otherwise a denial ends the chain with the flag still false.
                    if ( ActivityCompat.shouldShowRequestPermissionRationale( context,
                            Manifest.permission.READ_PHONE_STATE ) )
                    {
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder( this.context );
                        dialogBuilder.setMessage( this.context.getString( R.string.message_warning_permission_notice ) )
                                .setTitle( this.context.getString( R.string.title_message_warning_permission_notice ) );

                        dialogBuilder.setPositiveButton( this.context
                                .getString( R.string.text_action_permission_notice ), new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int id)
                            {
                                // Asks again with the same request code, so the answer comes back
                                // into this branch.
                                ActivityCompat.requestPermissions( PermissionEvaluatorImpl.this.context,
                                        new String[]{ Manifest.permission.READ_PHONE_STATE },
                                        REQUEST_READ_PHONE_STATE );
                            }
                        } );

                        dialogBuilder.show();
                    }

                }
                else if( grantResults.length > 0 && grantResults[ 0 ] == PackageManager.PERMISSION_GRANTED )
                {

                    // Phone state was granted, so continue to the SMS step, which may finish
                    // synchronously.
                    askForReadSmsPermission();

                }
            }
            // A separate if rather than else-if; because the codes differ, at most one branch runs
            // per call.
            if ( requestCode == REQUEST_READ_PHONE_SMS )
            {
                if ( grantResults.length > 0 && grantResults[ 0 ] == PackageManager.PERMISSION_DENIED )
                {
                    if ( ActivityCompat.shouldShowRequestPermissionRationale( context,
                            Manifest.permission.READ_SMS ) )
                    {
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder( this.context );
                        dialogBuilder.setMessage( this.context.getString( R.string.message_warning_permission_notice ) )
                                .setTitle( this.context.getString( R.string.title_message_warning_permission_notice ) );

                        dialogBuilder.setPositiveButton( this.context
                                .getString( R.string.text_action_permission_notice ), new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int id)
                            {
                                ActivityCompat.requestPermissions( PermissionEvaluatorImpl.this.context,
                                        new String[]{ Manifest.permission.READ_SMS },
                                        REQUEST_READ_PHONE_SMS );
                            }
                        } );

                        // Requests READ_SMS again with the SMS request code, so the reply comes
                        // back into this branch.
                        ActivityCompat.requestPermissions( this.context,
                                new String[]{ Manifest.permission.READ_SMS },
                                REQUEST_READ_PHONE_SMS );
                    }

                }
                else if( grantResults.length > 0 && grantResults[ 0 ] == PackageManager.PERMISSION_GRANTED )
                {
                    // Last step of the chain. The activity checks the flag right after this method
                    // returns.
                    this.permissionsWereGranted = true;
                }

            }

        }
    }

    @Override
    public boolean permissionsHaveBeenGranted()
    {
        return permissionsWereGranted;
    }

    @Override
    public Phone getPhoneData(Context context)
    {
        TelephonyManager mTelephonyManager;
        String imei, imsi, phoneId, sdk, sdkVersion, brand, manufacturer, model;
        // Reads IMEI and IMSI from TelephonyManager and ANDROID_ID from secure settings. The
        // telephony reads need the phone state permission requested above.
        mTelephonyManager = ( TelephonyManager ) context
                .getSystemService( Context.TELEPHONY_SERVICE );
        imei = mTelephonyManager.getDeviceId();
        imsi = mTelephonyManager.getSubscriberId();
        phoneId = Settings.Secure.getString(
                context.getContentResolver(),
                Settings.Secure.ANDROID_ID );
        // Create new phone object.
        sdk = String.valueOf( Build.VERSION.SDK_INT );
        sdkVersion = Build.VERSION.RELEASE;
        brand = Build.BRAND;
        manufacturer = Build.MANUFACTURER;
        model = Build.MODEL;

        // Same argument order as MockPermissionEvaluator; the last three arguments are null here
        // too and are filled later by the activity.
        return new Phone(
                sdk,
                sdkVersion,
                brand,
                manufacturer,
                model,
                imei,
                imsi,
                phoneId,
                null,
                null,
                null
        );
    }

}
