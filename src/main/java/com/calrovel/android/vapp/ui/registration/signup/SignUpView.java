package com.calrovel.android.vapp.ui.registration.signup;

/**
 * Interface to allow the SignUp Presenter to interact with the LoginActivity
 */
public interface SignUpView {
    void showPhoneRegistrationView();

    void openExternalWebResource(String typeResource);
}
