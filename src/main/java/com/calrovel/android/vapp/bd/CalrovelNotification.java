/*
 * Models one push notification and turns it into what an Android notification needs: the Intent to
 * open, the large icon bitmap and the numeric notification id. Each of the three methods parses
 * subType with SubType.valueOf and picks its result by enum constant, so subType must hold BAC,
 * CCC, OPC or VGIFT before any of them is called. Lombok's @Data supplies the getters, setters,
 * equals, hashCode and toString over the fields.
 */
package com.calrovel.android.vapp.bd;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.ui.challenge.pendingaction.PendingActionActivity;
import com.calrovel.android.vapp.ui.confirmation.VGiftConfirmationActivity;

import lombok.Data;

@Data
public class CalrovelNotification {

    /**
     * Notification ids returned by getNotificationID; BAC and CCC both map to 100.
     */
    public static final int BANK_INSTRUMENT_CERTIFICATION = 100;
    public static final int ONLINE_PAYMENT_CONFIRMATION = 101;
    public static final int VGIFT_RECEIVED_CONFIRMATION = 102;

    private long id;
    private String type;
    private String subType;
    /**
     * Stored as the enum constant's name, so a new notification starts with actionStatus
     * "RECEIVED".
     */
    private String actionStatus = Status.RECEIVED.toString();
    private String content;
    private String detail;
    private String title;
    private long dateCreated;

    public enum SubType {
        BAC,
        CCC,
        OPC,
        VGIFT
    }

    public enum Status {
    RECEIVED,
    PROCESSED
}

    public Intent toIntent(Context context) {

        Intent resultIntent = null;

        // valueOf throws IllegalArgumentException for a name outside SubType and
        // NullPointerException for a null subType, so when the switch is reached one of the four
        // cases matches and resultIntent is set.
        switch(SubType.valueOf(subType)) {
            case BAC:
                resultIntent = new Intent(context, PendingActionActivity.class);
                break;
            case CCC:
                resultIntent = new Intent(context, PendingActionActivity.class);
                break;
            case OPC:
                resultIntent = new Intent(context, PendingActionActivity.class);
                break;
            case VGIFT:
                resultIntent = new Intent(context, VGiftConfirmationActivity.class);
            default:
                break;
        }

        // Copies the fields into extras: detail goes under the key "detailText" and the id as a
        // long under "idNotification", so any receiver must read these exact keys.
        resultIntent.putExtra("type", this.type);
        resultIntent.putExtra("subType", this.subType);
        resultIntent.putExtra("title", this.title);
        resultIntent.putExtra("detailText", this.detail);
        resultIntent.putExtra("content", this.content);
        resultIntent.putExtra("idNotification", id);

        // Abre la activity en una tarea nueva, limpiando las activities anteriores
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        return resultIntent;

    }

    /**
     * Decodes the bitmap from mipmap resources on each call; BAC and CCC share the certification
     * icon, so for example subType "OPC" gives ic_vpayment_notification.
     */
    public Bitmap getIcon(Context mContext) {
        switch (SubType.valueOf(subType)) {
            case BAC:
                return BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_certification_notification);
            case CCC:
                return BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_certification_notification);
            case OPC:
                return BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_vpayment_notification);
            case VGIFT:
                return BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_vgift_notification);
            default:
                return null;
        }
    }

    /**
     * Example: "CCC" returns 100 and "VGIFT" returns 102; an unknown name throws from valueOf
     * before the -1 default is reached.
     */
    public int getNotificationID() {
        switch (SubType.valueOf(subType)) {
            case BAC:
                return CalrovelNotification.BANK_INSTRUMENT_CERTIFICATION;
            case CCC:
                return CalrovelNotification.BANK_INSTRUMENT_CERTIFICATION;
            case OPC:
                return CalrovelNotification.ONLINE_PAYMENT_CONFIRMATION;
            case VGIFT:
                return CalrovelNotification.VGIFT_RECEIVED_CONFIRMATION;
            default:
                return -1;
        }
    }
}
