/*
 * Reports permissions as granted without asking anything. It builds Phone records from the real
 * Build fields plus random UUIDs in the IMEI, IMSI and phone id slots. The three identifiers are
 * fixed per instance, so repeated getPhoneData calls on one object give the same values.
 */
package com.calrovel.android.vapp.ui.registration.phonenumber;

import android.content.Context;
import android.os.Build;

import com.calrovel.android.vapp.models.Phone;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity;

import java.util.UUID;

public class MockPermissionEvaluator implements PermissionEvaluator
{

    private String imei;
    private String imsi;
    private String phoneId;

    /**
     * Each identifier is a separate random UUID, generated once here.
     */
    public MockPermissionEvaluator()
    {
        this.imei = UUID.randomUUID().toString();
        this.imsi = UUID.randomUUID().toString();
        this.phoneId = UUID.randomUUID().toString();
    }

    @Override
    public void requestUserPermissions(AbstractCalrovelActivity context)
    {

    }

    @Override
    public void processPermissionsRequest(int requestCode, String[] permissions, int[] grantResults)
    {

    }

    @Override
    public boolean permissionsHaveBeenGranted()
    {
        // Always true, so the activity opens the confirmation dialog right after
        // requestUserPermissions and never waits for a permission result.
        return true;
    }

    @Override
    public Phone getPhoneData(Context context)
    {
        // Create new phone object.
        String sdk, sdkVersion, brand, manufacturer, model;
        sdk = String.valueOf(Build.VERSION.SDK_INT);
        sdkVersion = Build.VERSION.RELEASE;
        brand = Build.BRAND;
        manufacturer = Build.MANUFACTURER;
        model = Build.MODEL;

        // Same argument order as PermissionEvaluatorImpl.getPhoneData. The last three arguments
        // are null, and the activity later sets token, number and country code through setters.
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
