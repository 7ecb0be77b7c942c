/*
 * Shows the sign-in form and sends every click to validation, the presenter or the host
 * LoginActivity. onCreateView inflates the layout and wires the terms and privacy labels.
 * onActivityCreated later finds the inputs and buttons through the activity once the fragment view
 * is attached. The presenter must be set through setSignInPresenter before the sign-in button is
 * tapped, and click handling casts getActivity() to LoginActivity, so the fragment works only
 * inside that activity.
 */
package com.calrovel.android.vapp.ui.signin;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.utils.AlertNotification;
import com.calrovel.android.vapp.utils.Utilities;
import com.calrovel.android.vapp.utils.ValidationUtils;

/**
 * Fragment showing the sign-in form
 */
public class SignInFragment extends Fragment implements View.OnClickListener {
    private SignInPresenter signInPresenter;
    private EditText emailText;
    private EditText passwordText;
    private Button buttonCreateAccount;

    public SignInPresenter getSignInPresenter() {
        return signInPresenter;
    }

    public void setSignInPresenter(SignInPresenter signInPresenter) {
        this.signInPresenter = signInPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_sign_in, container, false);

        TextView lblTerms = view.findViewById(R.id.lbl_terms);
        TextView lblConditions = view.findViewById(R.id.lbl_conditions);

        lblTerms.setOnClickListener(this);
        lblConditions.setOnClickListener(this);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedState) {
        super.onActivityCreated(savedState);

        // Lookups go through the activity rather than the fragment's own view; they succeed
        // because by this callback the fragment's view is already part of the activity's layout.
        emailText = getActivity().findViewById(R.id.input_sign_in_email);
        passwordText = getActivity().findViewById(R.id.input_sign_in_password);

        Button buttonSignIn = getActivity().findViewById(R.id.button_sign_in_login);
        buttonSignIn.setOnClickListener(this);

        Button buttonForgotPassword = getActivity().findViewById(R.id.button_forgot_password);
        buttonForgotPassword.setOnClickListener(this);

        buttonCreateAccount = getActivity().findViewById(R.id.button_sign_in_create_account);
        buttonCreateAccount.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One listener serves all five clickable views, and the branches pick the action by view
        // id.
        if (v.getId() == R.id.button_sign_in_create_account) {
            ((LoginActivity) getActivity()).createNewAccount(true);
        } else if (v.getId() == R.id.button_sign_in_login) {
            // A result of 0 means valid; any other value is passed to AlertNotification for the
            // error dialog. The early return means only one dialog shows and the password is
            // checked only after the email passes.
            int validateEmail = ValidationUtils.validateEmail(this.emailText.getText().toString().trim());
            if (validateEmail != 0) {
                AlertNotification alertNotification =
                        new AlertNotification(getActivity(), validateEmail, AlertNotification.TypeDialog.ERROR);
                alertNotification.showDialog();

                return;
            }

            int validatePassword = ValidationUtils.validatePassword(this.passwordText.getText().toString().trim());
            if (validatePassword != 0) {
                AlertNotification alertNotification =
                        new AlertNotification(getActivity(), validatePassword, AlertNotification.TypeDialog.ERROR);
                alertNotification.showDialog();

                return;
            }

            // Sends the same trimmed text that was validated; on success the presenter calls back
            // into LoginActivity.showPhoneRegistrationView.
            this.signInPresenter.signIn(this.emailText.getText().toString().trim(), this.passwordText.getText().toString().trim());
        } else if (v.getId() == R.id.button_forgot_password) {
            ((LoginActivity) getActivity()).openExternalWebResource(Utilities.URL_FORGOT_PASSWORD);
        } else if (v.getId() == R.id.lbl_terms) {
            ((LoginActivity) getActivity()).openExternalWebResource(Utilities.URL_PAGE_TERMS);
        } else if (v.getId() == R.id.lbl_conditions) {
            ((LoginActivity) getActivity()).openExternalWebResource(Utilities.URL_PAGE_PRIVACY);
        }
    }
}
