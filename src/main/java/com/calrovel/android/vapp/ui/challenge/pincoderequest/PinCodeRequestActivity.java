package com.calrovel.android.vapp.ui.challenge.pincoderequest;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity;
import com.calrovel.android.vapp.ui.splash.SplashActivity;
import com.calrovel.android.vapp.utils.AlertNotification;
import com.calrovel.android.vapp.utils.Utilities;
import com.calrovel.android.vapp.utils.ValidationUtils;

import javax.inject.Inject;

/**
 * It performs all validations due to authorize access to the particular flows in the backend server: the basic business logic is:<BR>
 * <p>
 * <ol>
 * <li>It asks for a pin code to the user</li>
 * <li>It will call to the backend service to authenticate this pin code against the backend server</li>
 * <ul>
 * <li>If Authentication succeeds it asks to the user to confirm the data to be used in the particular business logic required (Eg. Bank Account
 * Confirmation)</li>
 * <li>If pin code authentication fails, it resets the local data and sends the user back to the splash screen</li>
 * </ul>
 * <p>
 * </ol>
 */
public class PinCodeRequestActivity extends AbstractCalrovelActivity implements View.OnClickListener, PinCodeRequestView {

    /**
     * Set by PinCodeRequestActivity_MembersInjector. It must be present before onCreate, because
     * onCreate calls init on it.
     */
    @Inject protected PinCodeRequestPresenter presenter;
    @BindView(R.id.input_pin_code_request) protected TextView plainPinCode;

    private Dialog dialog;

    public PinCodeRequestActivity() {
        super();
    }

    public PinCodeRequestPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pin_code_request);
        // Binding must follow setContentView, because it looks views up in the inflated layout.
        ButterKnife.bind(this);

        // init reads the launching intent's extras and the phone data, and authenticate later
        // depends on that phone data.
        getPresenter().init();

        // showLoading and hideLoading use this dialog, so it has to exist before a click can start
        // authenticate.
        dialog = Utilities.loadingBuilder(this);
    }

    @Override
    @OnClick(R.id.bt_enter_pin) public void onClick(View v) {
        // This method is both the OnClick binding and the View.OnClickListener, so it checks the
        // id.
        if (v.getId() == R.id.bt_enter_pin) {
            String code = plainPinCode.getText().toString().trim();

            int validationResult = ValidationUtils.validatePinCode(code);

            // Zero means the pin code is valid. Any other result is passed to AlertNotification as
            // the message to show.
            if (validationResult != 0) {
                AlertNotification alertNotification = new AlertNotification(this, validationResult, AlertNotification.TypeDialog.ERROR);
                alertNotification.showDialog();
            } else {
                getPresenter().authenticate(code);
            }
        }
    }

    @Override
    public void showNextActivity(Class aClass, String content, long idNotification) {
        // Forwards the same extra keys that the presenter read from this activity's intent.
        final Intent resultIntent = new Intent(this, aClass);
        resultIntent.putExtra("content", content);
        resultIntent.putExtra("idNotification", idNotification);
        startActivity(resultIntent);
        // Finishing removes the pin screen from the back stack once the user moves on.
        finish();
    }

    @Override
    public void showDataCorruptedMessage() {
        // This local variable shadows the loading dialog field.
        final AlertNotification dialog = new AlertNotification(this, R.string.message_error_pin_code_data_corrupted, AlertNotification.TypeDialog.ERROR);
        final View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only the cancel button leads back to the splash screen. Local data has already
                // been wiped by then.
                Utilities.goToActivity(PinCodeRequestActivity.this, SplashActivity.class, true);
            }
        };
        dialog.setOnClickListenerCancelButton(onClickListener);
        dialog.showDialog();
    }

    @Override
    public void showLoading() {
        dialog.show();
    }

    @Override
    public void hideLoading() {
        dialog.cancel();
    }
}
