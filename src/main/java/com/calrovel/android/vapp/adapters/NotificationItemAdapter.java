/*
 * Shows stored notifications with an icon chosen by subtype, a title, a detail text and the
 * formatted creation date. Holders only look up their views, and onBindViewHolder fills every
 * field each time a row is bound.
 */
package com.calrovel.android.vapp.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.bd.CalrovelNotification;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;

public class NotificationItemAdapter extends RecyclerView.Adapter<NotificationItemAdapter.NotificationHolder> {
    /**
     * This default is replaced by the constructor argument, so the caller's list is the one
     * displayed.
     */
    private List<CalrovelNotification> data = Collections.emptyList();
    private Context context;
    private NotificationHolder mNotificationHolder;
    private LayoutInflater inflater;

    public NotificationItemAdapter(Context context, List<CalrovelNotification> data) {
        inflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
    }

    @Override
    public NotificationHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_notification, parent, false);
        // Each new holder replaces the last one kept in this field.
        mNotificationHolder = new NotificationHolder(view);
        return mNotificationHolder;
    }

    @Override
    public void onBindViewHolder(NotificationHolder holder, int position) {
        CalrovelNotification currentNotification = data.get(position);
        int resource = 0;
        // Formats as month/day/four-digit year, then the hour on a 12-hour clock with minutes and
        // an AM/PM marker. A new formatter is built on each bind.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy h:mm a");
        // OPC, CCC/BAC and VGIFT each pick an icon. Any other subtype leaves resource 0, which
        // clears the image so a reused row does not keep an earlier icon.
        if (currentNotification.getSubType().equals("OPC")) {
            resource = R.mipmap.ic_vpayment_notification;
        } else if (currentNotification.getSubType().equals("CCC") || currentNotification.getSubType().equals("BAC")) {
            resource = R.mipmap.ic_certification_notification;
        } else if (currentNotification.getSubType().equals("VGIFT")) {
            resource = R.mipmap.ic_vgift_notification;
        }
        holder.imgIcon.setImageResource(resource);

        holder.title.setText(currentNotification.getTitle());
        holder.description.setText(currentNotification.getDetail());
        holder.date.setText(dateFormat.format(currentNotification.getDateCreated()));

    }

    @Override
    public int getItemCount() {
        return data.size();
    }



    public static class NotificationHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView description;
        public TextView date;
        public ImageView imgIcon;

        public NotificationHolder(View view) {
            super(view);
            title = view.findViewById(R.id.notification_title);
            description = view.findViewById(R.id.notification_description);
            date = view.findViewById(R.id.notification_date);
            imgIcon = view.findViewById(R.id.ic_notification_item);
        }
    }
}
