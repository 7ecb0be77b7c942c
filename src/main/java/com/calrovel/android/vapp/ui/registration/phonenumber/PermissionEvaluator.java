/*
 * Contract the activity uses to request phone permissions, pass back the system's answer, check
 * whether everything was granted, and read device data into a Phone.
 */
package com.calrovel.android.vapp.ui.registration.phonenumber;

import android.content.Context;

import com.calrovel.android.vapp.models.Phone;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity;

public interface PermissionEvaluator {

    public void requestUserPermissions(AbstractCalrovelActivity context);

    /**
     * Takes the arguments of Activity.onRequestPermissionsResult unchanged.
     */
    public void processPermissionsRequest(int requestCode, String[] permissions, int[] grantResults);

    public boolean permissionsHaveBeenGranted();
    public Phone getPhoneData(Context context);
}
