/*
 * Hosts the sign-in and sign-up forms in one container and acts as the view for both injected
 * presenters. onCreate builds each fragment once, hands it its presenter and shows sign-in first.
 * createNewAccount and the back key then put one of those two cached fragments into the container
 * and set two flags recording which form is on screen. When sign-in succeeds,
 * showPhoneRegistrationView moves on to phone registration and closes this screen.
 */
package com.calrovel.android.vapp.ui.signin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity;
import com.calrovel.android.vapp.ui.registration.phonenumber.PhoneRegistrationActivity;
import com.calrovel.android.vapp.ui.registration.signup.SignUpFragment;
import com.calrovel.android.vapp.ui.registration.signup.SignUpPresenter;
import com.calrovel.android.vapp.ui.registration.signup.SignUpView;
import com.calrovel.android.vapp.utils.Utilities;

import javax.inject.Inject;

/**
 * Initial screen for user login/ Signup
 */
public class LoginActivity extends AbstractCalrovelActivity implements SignInView,
        SignUpView {

    /**
     * Assigned by LoginActivity_MembersInjector; protected rather than private so that injector,
     * in the same package, can write it directly.
     */
    @Inject
    protected SignUpPresenter signUpPresenter;
    @Inject
    protected SignInPresenter presenter;

    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private SignInFragment signInFragment;
    private SignUpFragment signUpFragment;
    /**
     * After onCreate these two are always opposite; fragmentSign true means the sign-in form is in
     * the container.
     */
    private Boolean fragmentSign, fragmentCreate;

    public SignInPresenter getPresenter() {
        return presenter;
    }

    public SignUpPresenter getSignUpPresenter() {
        return signUpPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        // Presenters are handed over here, so both injected fields must already be set by the time
        // onCreate reaches these lines.
        signInFragment = new SignInFragment();
        signInFragment.setSignInPresenter(presenter);

        signUpFragment = new SignUpFragment();
        signUpFragment.setPresenter(signUpPresenter);

        mFragmentManager = getSupportFragmentManager();
        // The first transaction uses add because the container starts empty; later switches use
        // replace with the same tags.
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.add(R.id.linear_layout_login, signInFragment, "SIGN_IN");
        mFragmentTransaction.commit();

        fragmentSign = true;
        fragmentCreate = false;
    }

    /**
     * True swaps in the sign-up form, false swaps back to sign-in; neither transaction goes on the
     * back stack, so onBackPressed relies on the flags instead of popping.
     */
    public void createNewAccount(boolean create) {
        if (create) {
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.linear_layout_login, signUpFragment, "SIGN_UP");
            mFragmentTransaction.commit();

            fragmentSign = false;
            fragmentCreate = true;

        } else {
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.linear_layout_login, signInFragment, "SIGN_IN");
            mFragmentTransaction.commit();

            fragmentSign = true;
            fragmentCreate = false;
        }
    }

    @Override
    public void onBackPressed() {
        // On sign-in, back closes the activity; on sign-up, it returns to sign-in the same way
        // createNewAccount(false) does.
        if (fragmentSign) {
            finish();
        } else if (fragmentCreate) {
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.linear_layout_login, signInFragment, "SIGN_IN");
            mFragmentTransaction.commit();

            fragmentSign = true;
            fragmentCreate = false;
        }
    }

    @Override
    public void showPhoneRegistrationView() {
        // The login screen is finished right after starting phone registration, so back from there
        // does not return here.
        Intent mainIntent = new Intent().setClass(this, PhoneRegistrationActivity.class);
        startActivity(mainIntent);

        finish();
    }

    @Override
    public void openExternalWebResource(String resource) {
        Utilities.openBrowser(this, resource);
    }
}
