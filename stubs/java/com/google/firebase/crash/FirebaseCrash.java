/*
 * Stand-in for Firebase crash reporting, which no package registry serves: it logs the report.
 */
package com.google.firebase.crash;

import android.util.Log;

public class FirebaseCrash {

    public static void report(Throwable throwable) {
        Log.e("FirebaseCrash", "Reported: " + throwable.getMessage(), throwable);
    }
}
