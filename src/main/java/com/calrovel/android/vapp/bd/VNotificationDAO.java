/*
 * Stores notifications in SQLite and deduplicates them on save by subtype and content. It lists
 * the pending ones, those with status RECEIVED, newest first, and marks one as processed by id.
 * save is the only write that inserts rows, removeAll clears them, and markNotificationAsProcessed
 * moves a row out of the pending list.
 */
package com.calrovel.android.vapp.bd;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class VNotificationDAO extends DataAccessManager {

    private static final String TABLE_NOTIFICATION = "notification";

    public VNotificationDAO(Context context) {
        super(context);
    }

    /**
     * Returns the same object with its id set, either to an existing matching row or to the newly
     * inserted one.
     */
    public CalrovelNotification save(CalrovelNotification notification) {
        ContentValues cv = new ContentValues();
        cv.put("type", notification.getType());
        // SQLite column names ignore case, so subType refers to the subtype column.
        cv.put("subType", notification.getSubType());
        cv.put("content", notification.getContent());
        cv.put("title", notification.getTitle());
        cv.put("detail", notification.getDetail());
        cv.put("status", notification.getActionStatus());
        // A non-positive dateCreated is replaced with the current time.
        cv.put("date_created",
                (notification.getDateCreated() > 0) ? notification.getDateCreated() : System.currentTimeMillis());

        long idNotification;
        // IFNULL turns stored null content into 'null', and String.valueOf(null) also gives
        // "null". For example, saving twice with subtype X and null content finds the first row
        // instead of inserting again.
        String sqlGetNotification = "SELECT id FROM notification where subType=? AND IFNULL(content, 'null')=?";
        Cursor cursor = getReadableDatabase().rawQuery(sqlGetNotification,
                new String[]{String.valueOf(notification.getSubType()), String.valueOf(notification.getContent())});
        // When rows match, the id of the last one is kept. That existing row is not rewritten with
        // the new title, detail or status.
        if (cursor.moveToFirst()) {
            do {
                idNotification = cursor.getLong(0);
            } while (cursor.moveToNext());
        } else {
            // insert returns the new row id, or -1 if the insert fails; either value becomes the
            // notification's id.
            idNotification = getWritableDatabase().insert(TABLE_NOTIFICATION, null, cv);
        }
        notification.setId(idNotification);

        cursor.close();
        getWritableDatabase().close();
        getReadableDatabase().close();
        return notification;
    }

    public void removeAll() {
        getWritableDatabase().delete(TABLE_NOTIFICATION, null, null);
        getWritableDatabase().close();
    }

    /**
     * Only RECEIVED rows are returned, sorted by date_created in descending order; the result is
     * an empty list when none match.
     */
    public List<CalrovelNotification> getAllPending() {
        String sqlUserKey = "SELECT * FROM " + TABLE_NOTIFICATION + " where status='RECEIVED' ORDER BY date_created DESC ";
        Cursor mCursor = getReadableDatabase().rawQuery(sqlUserKey, null);

        ArrayList<CalrovelNotification> notifications = new ArrayList<>();

        if (mCursor != null) {
            while (mCursor.moveToNext()) {
                CalrovelNotification notification = new CalrovelNotification();
                notification.setId(mCursor.getInt(mCursor.getColumnIndex("id")));
                notification.setActionStatus(mCursor.getString(mCursor.getColumnIndex("status")));
                notification.setContent(mCursor.getString(mCursor.getColumnIndex("content")));
                notification.setDetail(mCursor.getString(mCursor.getColumnIndex("detail")));
                notification.setTitle(mCursor.getString(mCursor.getColumnIndex("title")));
                notification.setSubType(mCursor.getString(mCursor.getColumnIndex("subtype")));
                notification.setType(mCursor.getString(mCursor.getColumnIndex("type")));
                notification.setDateCreated(mCursor.getLong(mCursor.getColumnIndex("date_created")));
                notifications.add(notification);
            }
        }
        mCursor.close();
        return notifications;
    }

    public void markNotificationAsProcessed(long notificationId) {
        ContentValues cv = new ContentValues();
        // Writes the string form of the PROCESSED constant. That status differs from RECEIVED, so
        // getAllPending no longer returns this row.
        cv.put("status", CalrovelNotification.Status.PROCESSED.toString());
        getWritableDatabase().update(TABLE_NOTIFICATION, cv, "id = " + notificationId, null);
        // close() closes the helper's open database connection.
        close();
    }

}
