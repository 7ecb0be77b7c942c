/*
 * Stand-in for Google Cloud Messaging's GoogleCloudMessaging, which no package registry serves:
 * only the scope that a push token is asked for.
 */
package com.google.android.gms.gcm;

public class GoogleCloudMessaging {
    public static final String INSTANCE_ID_SCOPE = "GCM";
}
