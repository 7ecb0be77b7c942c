/*
 * Drives a screen where the user types two amounts and sends them to the injected presenter, which
 * validates them and calls back into the view methods implemented here. onCreate binds the views,
 * builds the loading dialog and passes the launching intent to the presenter before any submission
 * can happen. The send button hands the raw text of both fields to certifyBankInstrument. The
 * presenter then drives the UI through showLoading, showErrorNotification, showSuccessNotification
 * and cancelNotification. Both the home button and the success dialog lead back to the overview
 * screen.
 */
package com.calrovel.android.vapp.ui.confirmation.cc;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.bd.CalrovelNotification;
import com.calrovel.android.vapp.ui.OverviewActivity;
import com.calrovel.android.vapp.ui.CalrovelSecondaryActivity;
import com.calrovel.android.vapp.utils.AlertNotification;
import com.calrovel.android.vapp.utils.Utilities;

import javax.inject.Inject;

public class CreditCardConfirmationActivity extends CalrovelSecondaryActivity implements CreditCardConfirmationView {

    public CreditCardConfirmationPresenter getPresenter(){
        return presenter;
    }

    /**
     * Assigned by CreditCardConfirmationActivity_MembersInjector.injectPresenter; onCreate and
     * submit dereference it, so injection has to finish before either runs.
     */
    @Inject protected CreditCardConfirmationPresenter presenter;

    @BindView(R.id.input_feed1_credit_card_confirmation)
    protected EditText mAmount1;

    @BindView(R.id.input_feed2_credit_card_confirmation)
    protected EditText mAmount2;

    private Dialog loading;

    public CreditCardConfirmationActivity(){
        super(R.layout.activity_confirmation_credit_card);
    }

    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Fills mAmount1, mAmount2 and the send button listener through
        // CreditCardConfirmationActivity_ViewBinding, so it must come before anything reads those
        // fields.
        ButterKnife.bind(this);

        setTitleActivity(getString(R.string.title_certification_bank_credit_activity));
        changeIconAppBar(R.drawable.ic_home_write_24dp);

        // Built before the presenter is involved so that showLoading always has a dialog to show
        // or cancel.
        loading = Utilities.loadingBuilder(this);

        // The presenter keeps the intent's "content" and "idNotification" extras for the later
        // request, so a submit before this call would send null and zero.
        presenter.onReceivedData(getIntent());

    }

    @OnClick(R.id.button_send_credit_card_confirmation)
    public void submit(View v){
        // The text is passed untrimmed; the presenter trims and validates both values itself.
        presenter.certifyBankInstrument(mAmount1.getText().toString(), mAmount2.getText().toString());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()) {
            case android.R.id.home:
                // CLEAR_TOP with NEW_TASK reuses an existing overview in the task and removes the
                // activities above it; finish() then closes this screen as well.
                Intent intent = new Intent(CreditCardConfirmationActivity.this, OverviewActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showErrorNotification(int messageId) {
        AlertNotification alertNotification = new AlertNotification(this, messageId, AlertNotification.TypeDialog.ERROR);
        alertNotification.showDialog();
    }

    @Override
    public void showSuccessNotification(int messageId) {
        AlertNotification alertNotification = new AlertNotification(this, messageId, AlertNotification.TypeDialog.SUCCESS);
        // Only the success dialog's cancel button leaves the screen, so after a failure the user
        // stays and can retry.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utilities.goToOverview(CreditCardConfirmationActivity.this);
                finish();
            }
        };

        alertNotification.setOnClickListenerCancelButton(onClickListener);
        alertNotification.showDialog();
    }

    @Override
    public void showLoading(boolean show) {
        // cancel() rather than dismiss() also fires any cancel listener set on the dialog.
        if (show) loading.show();
        else loading.cancel();
    }

    @Override
    public void cancelNotification() {
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(CalrovelNotification.BANK_INSTRUMENT_CERTIFICATION);
    }
}
