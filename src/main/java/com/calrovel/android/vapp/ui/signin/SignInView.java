package com.calrovel.android.vapp.ui.signin;

/**
 * Interface to allow the SignIn Presenter to interact with the LoginActivity
 */
public interface SignInView {
    /**
     * Called by SignInPresenter after a successful login.
     */
    public void showPhoneRegistrationView();

    void openExternalWebResource(String typeResource);
}
