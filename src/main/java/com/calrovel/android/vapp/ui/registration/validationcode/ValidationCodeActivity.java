package com.calrovel.android.vapp.ui.registration.validationcode;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity;
import com.calrovel.android.vapp.ui.registration.pincode.PinCodeRegistrationActivity;
import com.calrovel.android.vapp.uicustom.CalrovelButton;
import com.calrovel.android.vapp.uicustom.CalrovelEditText;
import com.calrovel.android.vapp.utils.AlertNotification;
import com.calrovel.android.vapp.utils.Utilities;

import javax.inject.Inject;

/**
 * Activity for ask the user validation code sent via sms
 */

public class ValidationCodeActivity extends AbstractCalrovelActivity implements View.OnClickListener, ValidationCodeView {

    @Inject
    protected ValidationCodePresenter presenter;

    @BindView(R.id.input_enter_validation_code)
    protected CalrovelEditText smsCodeEditText;

    @BindView(R.id.button_submit_validation_code)
    protected CalrovelButton submitCodeButton;

    @BindView(R.id.button_request_new_validation_code)
    protected CalrovelButton requestNewCodeButton;

    public ValidationCodePresenter getPresenter() {
        return presenter;
    }

    /**
     * Enable view components when the countdown has finished
     */
    private void enableViewComponents() {
        // Enable the text input field
        smsCodeEditText.setEnabled(true);
        //Enable the button for submit the code
        submitCodeButton.setEnabled(true);
        // Text colour is changed together with the enabled state so that enabled buttons look
        // different from disabled ones.
        submitCodeButton.setTextColor(Color.WHITE);
        // Enable the button for requesting anew validation code
        requestNewCodeButton.setEnabled(true);
        requestNewCodeButton.setTextColor(Color.WHITE);
    }

    @Override
    public void showPinCodeRegistration() {
        Utilities.goToActivity(this, PinCodeRegistrationActivity.class, true);
    }

    /**
     * Disable view components for taking sms and wait for it
     */
    @Override
    public void disableViewComponents() {
        // Disable the text input field
        smsCodeEditText.setEnabled(false);
        //Disable the button for submit the code
        submitCodeButton.setEnabled(false);
        submitCodeButton.setTextColor(ContextCompat.getColor(this, R.color.default_text_btn));
        // Disable the button for requesting anew validation code
        requestNewCodeButton.setEnabled(false);
        requestNewCodeButton.setTextColor(ContextCompat.getColor(this, R.color.default_text_btn));
    }

    /**
     * Show warning message indicating that it was not possible receiving the sms
     */
    @Override
    public void notifySmsCodeNotReceived() {
        //Enable View components
        enableViewComponents();
        // Show warning notification to field to enter the code manually
        AlertNotification alertNotification = new AlertNotification(this, R.string.message_warning_sms_not_detected, AlertNotification.TypeDialog.WARNING);
        alertNotification.showDialog();
    }

    @Override
    public void setSmsCodeReceived(String smsCode) {
        smsCodeEditText.setText(smsCode);
    }

    /**
     * Called when the activity is first created
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validation_code);
        // Binding must come after setContentView so that the views exist, and before the listeners
        // are attached to them.
        ButterKnife.bind(this);
        submitCodeButton.setOnClickListener(this);
        requestNewCodeButton.setOnClickListener(this);
        // The extras may be null; waitForSmsArrival then keeps no phone data. The call disables
        // the inputs until the countdown ends.
        presenter.waitForSmsArrival(getIntent().getExtras());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new receiver is built on every resume, and onPause unregisters that same instance, so
        // these calls must stay paired.
        presenter.getSmsManager().initReceiver();
        presenter.getSmsManager().register();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While paused, the code broadcast is not received, but the presenter countdown keeps
        // polling.
        presenter.getSmsManager().unregister();
    }

    @Override
    public void onClick(View view) {
        AlertNotification alertNotification = null;

        switch (view.getId()) {
            case R.id.button_submit_validation_code:

                // Whitespace-only input counts as empty, and only the trimmed text is sent.
                if (smsCodeEditText.getText().toString().trim().isEmpty()) {
                    alertNotification = new AlertNotification(this, R.string.message_error_validation_code_required, AlertNotification.TypeDialog.ERROR);
                    alertNotification.showDialog();
                } else {
                    presenter.activateDevice(smsCodeEditText.getText().toString().trim());
                }
                break;
            case R.id.button_request_new_validation_code:
                // The old code is cleared first so that it cannot be submitted against the new
                // request.
                smsCodeEditText.setText("");
                presenter.requestNewValidationCode();
                break;
        }
    }
}
