/*
 * Form for a new account, hosted by LoginActivity. The back button and the terms link call back
 * into that activity. The create button validates the trimmed name, email and password, then hands
 * them to the presenter given through setPresenter. The first failing check shows its message in
 * an error dialog and stops the sign-up.
 */
package com.calrovel.android.vapp.ui.registration.signup;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.ui.signin.LoginActivity;
import com.calrovel.android.vapp.utils.AlertNotification;
import com.calrovel.android.vapp.utils.Utilities;
import com.calrovel.android.vapp.utils.ValidationUtils;

/**
 * Fragment showing the form to create an account
 */
public class SignUpFragment extends Fragment implements View.OnClickListener {

    /**
     * Must be set before the create button is pressed, because onClick calls it without a null
     * check.
     */
    private SignUpPresenter presenter;
    private EditText nameText;
    private EditText emailText;
    private EditText passwordText;

    public void setPresenter(SignUpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_up, container, false);
        nameText = view.findViewById(R.id.input_sign_up_name);
        emailText = view.findViewById(R.id.input_sign_up_email);
        passwordText = view.findViewById(R.id.input_sign_up_password);
        view.findViewById(R.id.button_sign_up_create).setOnClickListener(this);
        view.findViewById(R.id.button_sign_up_back).setOnClickListener(this);
        view.findViewById(R.id.lbl_sign_up_terms).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // getActivity is cast to LoginActivity, so hosting this fragment in any other activity
        // fails on these clicks.
        if (v.getId() == R.id.button_sign_up_back) {
            ((LoginActivity) getActivity()).createNewAccount(false);
        } else if (v.getId() == R.id.lbl_sign_up_terms) {
            ((LoginActivity) getActivity()).openExternalWebResource(Utilities.URL_PAGE_TERMS);
        } else if (v.getId() == R.id.button_sign_up_create) {
            String name = nameText.getText().toString().trim();
            String email = emailText.getText().toString().trim();
            // Trimming drops any spaces around the password before it is validated and sent.
            String password = passwordText.getText().toString().trim();
            // Checks run in order and stop at the first failure; each returns a string resource
            // id, or 0 for valid. An empty name gives message_error_name_required without the
            // email being looked at. Otherwise the email is checked, then the password.
            int result = name.isEmpty() ? R.string.message_error_name_required : ValidationUtils.validateEmail(email);
            if (result == 0) {
                result = ValidationUtils.validatePassword(password);
            }
            if (result != 0) {
                new AlertNotification(getActivity(), result, AlertNotification.TypeDialog.ERROR).showDialog();
                return;
            }
            presenter.signUp(name, email, password);
        }
    }
}
