/*
 * A tap on the register button checks the two PIN entries on the device. Only when both checks
 * pass does the PIN go to the injected presenter, which answers through showOverview or
 * showErrorNotification.
 */
package com.calrovel.android.vapp.ui.registration.pincode;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity;
import com.calrovel.android.vapp.ui.OverviewActivity;
import com.calrovel.android.vapp.utils.AlertNotification;
import com.calrovel.android.vapp.utils.Utilities;
import com.calrovel.android.vapp.utils.ValidationUtils;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Asks the member for a PIN and its confirmation, then registers it.
 */
public class PinCodeRegistrationActivity extends AbstractCalrovelActivity implements View.OnClickListener, PinCodeRegistrationView {

    @Inject
    protected PinCodeRegistrationPresenter presenter;

    @BindView(R.id.input_pin_code_registration)
    protected EditText pinCode;

    @BindView(R.id.input_pin_code_confirmation)
    protected EditText pinCodeConfirmation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_code_registration);
        // Must follow setContentView, because the binding looks up the fields and the button in
        // the layout that was just set and wires the button to onClick.
        ButterKnife.bind(this);
    }

    @Override
    @OnClick(R.id.bt_register_pin)
    public void onClick(View v) {
        String code = pinCode.getText().toString().trim();
        int result = ValidationUtils.validatePinCode(code);
        // The format check runs first, so a mismatch is only reported for a valid PIN. Entering 12
        // and 34 shows the invalid-PIN message, while 1234 and 1235 shows the mismatch message.
        if (result == 0 && !code.equals(pinCodeConfirmation.getText().toString().trim())) {
            result = R.string.message_error_pin_code_mismatch;
        }
        if (result != 0) {
            showErrorNotification(result);
            return;
        }
        presenter.registerPinCode(code);
    }

    @Override
    public void showOverview() {
        // Passing true clears the task and finishes this screen, so Back cannot return to PIN
        // entry.
        Utilities.goToActivity(this, OverviewActivity.class, true);
    }

    @Override
    public void showErrorNotification(int message) {
        new AlertNotification(this, message, AlertNotification.TypeDialog.ERROR).showDialog();
    }
}
