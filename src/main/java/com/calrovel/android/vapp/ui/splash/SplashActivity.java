/*
 * First screen of the app. onCreate starts the presenter's security check and onDestroy stops it.
 * The presenter then drives navigation through the SplashView callbacks: to a given activity, to
 * the overview with the PENDING_ACTION flag set, or to an update warning that blocks going
 * further.
 */
package com.calrovel.android.vapp.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity;
import com.calrovel.android.vapp.ui.OverviewActivity;
import com.calrovel.android.vapp.utils.AlertNotification;
import com.calrovel.android.vapp.utils.Utilities;

import javax.inject.Inject;

/**
 * Launcher: checks the stored profile with the server and opens the screen it calls for.
 */
public class SplashActivity extends AbstractCalrovelActivity implements SplashView {

    @Inject
    protected SplashPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        presenter.startCalrovelSecurityCheck();
    }

    @Override
    protected void onDestroy() {
        // Stopped before super.onDestroy so the work begun in onCreate does not outlive the
        // screen.
        presenter.stopCalrovelSecurityCheck();
        super.onDestroy();
    }

    @Override
    public void showUpdateRequiredWarning() {
        final AlertNotification alertNotification = new AlertNotification(this, R.string.message_warning_update_required,
                AlertNotification.TypeDialog.WARNING);
        alertNotification.setOnClickListenerCancelButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog cannot be cancelled, so this button is the only way out. It is
                // dismissed before finish so the dialog does not outlive the activity.
                alertNotification.getDialog().dismiss();
                finish();
            }
        });
        alertNotification.showDialog();
    }

    @Override
    public void showView(Class activity) {
        Utilities.goToActivity(this, activity, true);
    }

    @Override
    public void goToPendingActionsView() {
        Intent intent = new Intent(this, OverviewActivity.class);
        intent.putExtra("PENDING_ACTION", true);
        startActivity(intent);
        finish();
    }
}
