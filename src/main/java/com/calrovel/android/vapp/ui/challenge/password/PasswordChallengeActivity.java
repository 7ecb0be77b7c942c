/*
 * Shows the email and password screen and, once the server accepts the credentials, sends the user
 * on to the next setup screen or the main screen. ButterKnife binds the two inputs and the login
 * button after the layout is set. A click validates both fields locally, then hands them to the
 * injected presenter, whose success callback calls back into showNextView. The presenter field is
 * read on every click, so injection must already have filled it by then.
 */
package com.calrovel.android.vapp.ui.challenge.password;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity;
import com.calrovel.android.vapp.ui.OverviewActivity;
import com.calrovel.android.vapp.ui.registration.phonenumber.PhoneRegistrationActivity;
import com.calrovel.android.vapp.ui.registration.pincode.PinCodeRegistrationActivity;
import com.calrovel.android.vapp.utils.AlertNotification;
import com.calrovel.android.vapp.utils.ValidationUtils;

import javax.inject.Inject;

public class PasswordChallengeActivity extends AbstractCalrovelActivity implements View.OnClickListener, PasswordChallengeView {

    @BindView(R.id.input_challenge_email)
    protected EditText emailText;
    @BindView(R.id.input_challenge_password)
    protected EditText passwordText;

    @Inject
    protected PasswordChallengePresenter presenter;

    public PasswordChallengePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showNextView() {
        // Phone registration is checked before PIN registration, so a profile missing both goes to
        // phone registration first, and only a profile with both opens the overview. Each branch
        // calls finish() so that going back does not return to this screen.
        if (!vAppProfileDao.getProfile().hasPhoneNumberRegistered()) {
            Log.w("VAPP", "AccessToken registered. Not CCPN found. Checking AccessToken status.");
            Intent mainIntent = new Intent().setClass(this, PhoneRegistrationActivity.class);
            startActivity(mainIntent);
            finish();
        } else if (!vAppProfileDao.getProfile().hasPinCodeRegistered()) {
            Log.w("VAPP", "AccessToken registered. CCPN found. PIN not found. Checking AccessToken status.");
            Intent mainIntent = new Intent().setClass(this, PinCodeRegistrationActivity.class);
            startActivity(mainIntent);
            finish();
        } else {
            Intent mainIntent = new Intent().setClass(this, OverviewActivity.class);
            startActivity(mainIntent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_challenge);
        // Binding must follow setContentView, because the lookups search the views that the layout
        // just created.
        ButterKnife.bind(this);
    }

    @Override
    @OnClick(R.id.button_challenge_login)
    public void onClick(View v) {
        int result;

        // Email is checked first. A nonzero code ends the click with an error dialog built from
        // that code, so the password is checked only after the email passes.
        result = ValidationUtils.validateEmail(emailText.getText().toString().trim());
        if (result != 0) {
            AlertNotification alertNotification = new AlertNotification(this, result, AlertNotification.TypeDialog.ERROR);
            alertNotification.showDialog();
            return;
        }

        result = ValidationUtils.validatePassword(passwordText.getText().toString().trim());
        if (result != 0) {
            AlertNotification alertNotification = new AlertNotification(this, result, AlertNotification.TypeDialog.ERROR);
            alertNotification.showDialog();
            return;
        }

        // The trimmed values sent here match the trimmed values that were validated. The sign-in
        // runs asynchronously, so this method returns before any response arrives.
        presenter.signIn(emailText.getText().toString().trim(), passwordText.getText().toString().trim());
    }
}
