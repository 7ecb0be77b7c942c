/*
 * Shows an intermediate pending-action screen that carries a notification's subtype, content and
 * id through to the PIN request screen. onCreate reads the three values from the launching intent,
 * and they are forwarded unchanged when the continue button is pressed.
 */
package com.calrovel.android.vapp.ui.challenge.pendingaction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity;
import com.calrovel.android.vapp.ui.challenge.pincoderequest.PinCodeRequestActivity;

public class PendingActionActivity extends AbstractCalrovelActivity implements View.OnClickListener {

    private String subType;
    private String content;
    private long idNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subType = getIntent().getStringExtra("subType");
        content = getIntent().getStringExtra("content");
        // A missing id defaults to 0 and missing strings come back null. Both are forwarded as
        // they are.
        idNotification = getIntent().getLongExtra("idNotification", 0L);
        setContentView(R.layout.activity_pending_action);
        ButterKnife.bind(this);
    }

    @Override
    @OnClick(R.id.button_continue_pending_action)
    public void onClick(View v) {
        // Because finish() closes this screen, going back from the PIN request does not return
        // here.
        Intent mainIntent = new Intent().setClass(this, PinCodeRequestActivity.class);
        mainIntent.putExtra("subType", subType);
        mainIntent.putExtra("content", content);
        mainIntent.putExtra("idNotification", idNotification);
        startActivity(mainIntent);
        finish();
    }
}
