/*
 * Base SQLite helper that the DAO classes extend: it opens or creates the local database and, on
 * first creation, builds the profile and notification tables. It also gives subclasses a private
 * SharedPreferences store for values kept outside SQLite.
 */
package com.calrovel.android.vapp.bd;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataAccessManager extends SQLiteOpenHelper {

    public static final String DB_TAG = "db/VAPP";
    /**
     * Shared with subclasses; VAppProfileDAO keeps the stored API version here.
     */
    protected SharedPreferences preferences;
    /**
     * Assigned only inside onCreate, so it is null on instances where the database already
     * existed; the subclasses open connections through getReadableDatabase or getWritableDatabase
     * instead.
     */
    protected SQLiteDatabase sqLiteDatabase;

    private static final String DB_NAME = "calrovel_app";
    /**
     * Changing this number makes SQLiteOpenHelper call onUpgrade for databases created with an
     * older version.
     */
    private static final Integer SCHEMA_VERSION = 1;

    protected DataAccessManager(Context context) {
        super(context, DB_NAME, null, SCHEMA_VERSION);
        preferences = context.getSharedPreferences("CalrovelPref", Context.MODE_PRIVATE);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        this.sqLiteDatabase = db;

        // The profile id has no autoincrement, so callers must supply it. The 0/1 CHECK
        // constraints make the integer columns act as booleans.
        sqLiteDatabase.execSQL("CREATE TABLE vapp_profile (id long primary key, " +
                "access_token text, ccpn integer, pin_code_registered integer CHECK (pin_code_registered IN (0,1)), " +
                "auth_com_key text, validation_code text, date_created long, "+
                "require_password_challenge integer CHECK (require_password_challenge IN (0,1))," +
                "new_account integer CHECK (new_account IN (0,1)));");

        // The notification id is assigned by SQLite and returned by insert.
        sqLiteDatabase.execSQL("CREATE TABLE notification (id integer primary key autoincrement, " +
                "type text, subtype text, title text, detail text, content text, status text, date_created long);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
