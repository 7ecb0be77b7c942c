/*
 * Builds a dialog with no title bar that cannot be cancelled. Its title text and colour come from
 * the TypeDialog, and its message is given as text or as a string resource. The single button
 * dismisses the dialog unless a caller replaces its listener. showDialog shows it, and getDialog
 * lets callers dismiss it themselves.
 */
package com.calrovel.android.vapp.utils;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.calrovel.android.vapp.R;

/**
 * A dialog with a message and one button; by default the button closes it.
 */
public class AlertNotification {

    /**
     * Each type pairs a title string resource with the colour resource used for that title.
     */
    public enum TypeDialog {
        ERROR(R.string.title_dialog_error, R.color.dialog_error),
        WARNING(R.string.title_dialog_warning, R.color.dialog_warning),
        INFORMATION(R.string.title_dialog_information, R.color.dialog_information),
        SUCCESS(R.string.title_dialog_success, R.color.money_green);

        private final int title;
        private final int color;

        TypeDialog(int title, int color) {
            this.title = title;
            this.color = color;
        }
    }

    private final Dialog dialog;
    private final Button cancelButton;

    public AlertNotification(Activity activity, int message, TypeDialog typeDialog) {
        this(activity, activity.getString(message), typeDialog);
    }

    public AlertNotification(Activity activity, String message, TypeDialog typeDialog) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_alert_notification);
        // Back presses and outside taps do nothing, so the button is the only way to close the
        // dialog.
        dialog.setCancelable(false);
        TextView title = dialog.findViewById(R.id.title_dialog_alert);
        title.setText(typeDialog.title);
        title.setTextColor(ContextCompat.getColor(activity, typeDialog.color));
        ((TextView) dialog.findViewById(R.id.message_dialog_alert)).setText(message);
        cancelButton = dialog.findViewById(R.id.button_dialog_alert);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The new listener replaces the dismissing one, so it must dismiss the dialog itself if the
     * dialog should close.
     */
    public void setOnClickListenerCancelButton(View.OnClickListener listener) {
        cancelButton.setOnClickListener(listener);
    }

    public void showDialog() {
        dialog.show();
    }

    public Dialog getDialog() {
        return dialog;
    }
}
