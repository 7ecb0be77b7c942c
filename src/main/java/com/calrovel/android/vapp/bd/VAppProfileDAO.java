/*
 * Reads and writes the single-profile table, plus a few account flags and the API version string.
 * The update method is an upsert: it updates every existing row, or inserts one when the table is
 * empty. That insert is the only place new_account is set to 1. checkIsANewAccount later
 * overwrites the flag, and isANewAccount reads it back. Booleans are stored as 0/1 integers and
 * converted back with == 1.
 */
package com.calrovel.android.vapp.bd;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;

import java.util.Calendar;

public class VAppProfileDAO extends DataAccessManager {

    private static final String TABLE_VAPP_PROFILE = "vapp_profile";

    public VAppProfileDAO(Context context) {
        super(context);
    }

    /**
     * Maps only the first row. With an empty table it returns a blank profile whose id is the
     * current time and whose token is null, so hasValidAccessToken is false.
     */
    public VAppProfile getProfile() {
        String sqlUserKey = "SELECT * FROM " + TABLE_VAPP_PROFILE;
        Cursor mCursor = getReadableDatabase().rawQuery(sqlUserKey, null);

        VAppProfile instance = new VAppProfile();

        if (mCursor != null && mCursor.moveToFirst()) {
            instance.setId(mCursor.getLong(mCursor.getColumnIndex("id")));
            instance.setAccessToken(mCursor.getString(mCursor.getColumnIndex("access_token")));
            instance.setCcpn(mCursor.getInt(mCursor.getColumnIndex("ccpn")));
            instance.setPinCodeRegistered(mCursor.getInt(mCursor.getColumnIndex("pin_code_registered")) == 1);
            instance.setAuthorizationKey(mCursor.getString(mCursor.getColumnIndex("auth_com_key")));
            instance.setValidationCode(mCursor.getString(mCursor.getColumnIndex("validation_code")));
            instance.setRequiredPasswordChallenge(mCursor.getInt(mCursor.getColumnIndex("require_password_challenge")) == 1);

            // The creation date is derived from the id, which defaults to the creation timestamp
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(mCursor.getLong(mCursor.getColumnIndex("id")));
            instance.setDateCreated(calendar.getTime());
        }
        mCursor.close();
        Log.d(DB_TAG, String.format("Retrieved instance=[id=%s]", instance.getId()));
        return instance;
    }

    /**
     * Removes every profile row, after which isANewAccount returns true again.
     */
    public void delete() {
        Log.d(DB_TAG, String.format("About to deleted vAppProfile"));
        getWritableDatabase().delete(TABLE_VAPP_PROFILE, null, null);
        getWritableDatabase().close();
    }

    /**
     * Writes the profile fields into the existing row, or inserts a new row when the table has
     * none.
     */
    public void update(VAppProfile instance) {
        ContentValues cv = new ContentValues();
        cv.put("access_token", instance.getAccessToken());
        cv.put("ccpn", instance.getCcpn());
        cv.put("pin_code_registered",(instance.isPinCodeRegistered()) ? 1 : 0);
        // Surrounding whitespace is stripped from the key before storing; a null key is stored as
        // null.
        cv.put("auth_com_key", instance.getAuthorizationKey() != null ? instance.getAuthorizationKey().trim() : null);
        cv.put("validation_code", instance.getValidationCode());
        cv.put("require_password_challenge", (instance.isRequiredPasswordChallenge()) ? 1 : 0);
        // A missing creation date is stored as 0. getProfile never reads this column; it derives
        // the date from the id instead.
        cv.put("date_created", (instance.getDateCreated() != null)? instance.getDateCreated().getTime():0);

        String sqlGetNotification = "SELECT id FROM vapp_profile";
        Cursor cursor = getReadableDatabase().rawQuery(sqlGetNotification, null);
        if (cursor.moveToFirst()) {
            do {
                long idVapp = cursor.getLong(0);
                // Every existing row is updated with the same values; the id and new_account
                // columns are left unchanged on this path.
                getWritableDatabase().update(TABLE_VAPP_PROFILE, cv, "id=" + idVapp, null);
                getWritableDatabase().close();
            } while (cursor.moveToNext());
        } else {
            // The insert path keeps the instance's id, which is its construction time unless set,
            // and marks the account as new.
            cv.put("id", instance.getId());
            cv.put("new_account", 1);
            getWritableDatabase().insert(TABLE_VAPP_PROFILE, null, cv);
        }
        cursor.close();

        Log.d(DB_TAG, String.format("Updated instance=[id=%s]", instance.getId()));
    }

    /**
     * Sets new_account on every existing row. With an empty table nothing is written, so
     * isANewAccount keeps returning true.
     */
    public void checkIsANewAccount(boolean isNewAccount) {
        ContentValues cv = new ContentValues();
        cv.put("new_account", (isNewAccount) ? 1 : 0);
        String sqlGetIdVApp = "SELECT id FROM vapp_profile";
        Cursor cursor = getReadableDatabase().rawQuery(sqlGetIdVApp, null);
        if (cursor.moveToFirst()) {
            do {
                long idVapp = cursor.getLong(0);
                getWritableDatabase().update(TABLE_VAPP_PROFILE, cv, "id=" + idVapp, null);
                getWritableDatabase().close();
            } while (cursor.moveToNext());
        }

        cursor.close();
        Log.d(DB_TAG, String.format("Set vApp Profile as new account=[%s]", isNewAccount));
    }

    public boolean isANewAccount() {
        String sqlIsNew = "SELECT new_account FROM vapp_profile";
        Cursor mCursor = getReadableDatabase().rawQuery(sqlIsNew, null);

        // Defaults to true when no profile row exists.
        boolean isNewAccountFromDB = Boolean.TRUE;
        if (mCursor != null && mCursor.moveToFirst()) {
            isNewAccountFromDB = mCursor.getInt(mCursor.getColumnIndex("new_account")) == 1;
        }
        mCursor.close();
        Log.d(DB_TAG, String.format("Is a new account=[%s]", isNewAccountFromDB));
        return isNewAccountFromDB;
    }

    public String getVApiVersionNumber() {
        // Returns null until updateApiVersionNumber has stored a value.
        return preferences.getString("api_version", null);
    }

    public void updateApiVersionNumber(String versionApi) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("api_version", versionApi);
        // apply writes to disk in the background; the in-memory preferences are updated at once,
        // so later reads see the value.
        editor.apply();
    }
}
