/*
 * Shows the purchase-challenge screen, where the user answers yes or no to a pending payment
 * notification, and forwards every input to the injected presenter. The presenter reads the
 * notification data from the launching intent, follows the radio-group choice and sends the
 * answer. It then calls back into this activity through PurchasingChallengeView to cancel the
 * system notification, open payment selection, show an error dialog or switch screens.
 */
package com.calrovel.android.vapp.ui.challenge.purchasing;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.bd.CalrovelNotification;
import com.calrovel.android.vapp.models.CalrovelPayment;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity;
import com.calrovel.android.vapp.ui.challenge.PaymentSelectionActivity;
import com.calrovel.android.vapp.utils.AlertNotification;
import com.calrovel.android.vapp.utils.Utilities;

import javax.inject.Inject;

public class PurchasingChallengeActivity extends AbstractCalrovelActivity implements PurchasingChallengeView, RadioGroup.OnCheckedChangeListener {

    /**
     * Stays null until ButterKnife.bind runs in onCreate, so nothing may touch it earlier.
     */
    @BindView(R.id.radio_group_confirm_payment)
    protected RadioGroup radioGroupConfirm;

    /**
     * Must already be injected when onCreate runs, because onCreate calls the presenter right
     * away.
     */
    @Inject
    protected PurchasingChallengePresenter presenter;

    public PurchasingChallengePresenter getPresenter(){
        return this.presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, or no view would be found for the
        // bound fields.
        setContentView(R.layout.activity_purchasing_challenge);
        ButterKnife.bind(this);
        // The presenter reads the content and notification id extras here, before any click can
        // call confirmPayment.
        getPresenter().onReceivedData(getIntent());
        // Registered only after bind, when radioGroupConfirm is no longer null.
        radioGroupConfirm.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        getPresenter().onCheckedChanged(checkedId);
    }

    @OnClick(R.id.button_submit)
    public void submit()
    {
        getPresenter().confirmPayment();
    }

    @Override
    public void cancelNotification(){
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Cancels by the notification id constant alone, so it clears only a notification posted
        // under that same id with no tag.
        notificationManager.cancel(CalrovelNotification.ONLINE_PAYMENT_CONFIRMATION);
    }

    @Override
    public void goToPaymentSelection(String content, long idNotification, CalrovelPayment calrovelPayment){
        Intent resultIntent = new Intent(this, PaymentSelectionActivity.class);
        resultIntent.putExtra("idNotification",idNotification);
        resultIntent.putExtra("content",content);
        resultIntent.putExtra("calrovelPayment",calrovelPayment);
        // finish() closes this screen after the next one starts, so Back does not return to an
        // answered challenge.
        startActivity(resultIntent);
        finish();
    }

    public void showNotification(String message){
        AlertNotification alertNotification = new AlertNotification(this,message, AlertNotification.TypeDialog.ERROR);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utilities.goToOverview(PurchasingChallengeActivity.this);
            }
        };
        alertNotification.setOnClickListenerCancelButton(onClickListener);
        alertNotification.showDialog();
    }

    public void goToActivity(Class myClass){
        Utilities.goToActivity(this,myClass, true);
    }
}
