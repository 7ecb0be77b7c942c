/*
 * Data carriers for pending actions: PendingActionResponse holds a list of Action objects, and
 * each Action can be turned into a CalrovelNotification by copying its fields one by one.
 */
package com.calrovel.android.vapp.api.dtos;

import com.calrovel.android.vapp.bd.CalrovelNotification;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

public class BaseDTO {

    /**
     * Lombok supplies accessors, equals, hashCode and toString. Because callSuper = false,
     * equality compares only the actions list and ignores any fields held by BaseResponse.
     */
    @Data
    @EqualsAndHashCode(callSuper = false)
    public static class PendingActionResponse extends BaseResponse {
        private List<Action> actions;
    }

    /**
     * An action of the member that waits for an answer from this device.
     */
    @Data
    public static class Action implements Serializable {
        private String type;
        private String subType;
        private String title;
        private String detailText;
        private String content;
        /**
         * This is a primitive long, so it reads as 0 rather than null when never set.
         */
        private long dateCreated;

        /**
         * Returns a new notification on every call. detailText goes to the notification's detail
         * property, the only field whose name differs between the two types.
         */
        public CalrovelNotification toCalrovelNotification() {
            CalrovelNotification notification = new CalrovelNotification();
            notification.setType(type);
            notification.setSubType(subType);
            notification.setTitle(title);
            notification.setDetail(detailText);
            notification.setContent(content);
            notification.setDateCreated(dateCreated);
            return notification;
        }
    }
}
