package com.calrovel.android.vapp.ui.signin;

import android.util.Log;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.api.CalrovelApiCallback;
import com.calrovel.android.vapp.api.dtos.AuthenticationDTO;
import com.calrovel.android.vapp.api.dtos.BaseResponse;
import com.calrovel.android.vapp.bd.VAppProfile;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.presenter.BasePresenter;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity;

import java.util.Date;

import retrofit2.Response;

/**
 * Presenter to handle Calrovel user login and store the received access token in the local
 * profile.
 */
public class SignInPresenter extends BasePresenter<SignInView> {

    public SignInPresenter(SignInView signInView, VAppProfileDAO profileDAO, VNotificationDAO vNotificationDAO,
            CalrovelApi calrovelApi) {
        super(signInView, profileDAO, vNotificationDAO, calrovelApi);
    }

    /**
     * Expects a non-null body and an existing stored profile. It stores the returned mobile token,
     * sets the creation date to now and sets the password challenge flag.
     */
    private void updateVAppProfile(Response<? extends BaseResponse> response) {
        VAppProfile vAppProfile = this.vAppProfileDAO.getProfile();

        vAppProfile.setAccessToken(response.body().getMobileAccessToken());
        vAppProfile.setDateCreated(new Date());

        vAppProfile.setRequiredPasswordChallenge(true);

        this.vAppProfileDAO.update(vAppProfile);

        //mark the account as no longer new.
        this.vAppProfileDAO.checkIsANewAccount(false);
    }

    /**
     * Attempt to perform a login to the server; on success the local profile is updated
     * and the phone registration view is shown
     * @param email email to log in with
     * @param password password to log in with
     */
    public void signIn(final String email, final String password) {

        final AuthenticationDTO.LoginRequest loginRequest = new AuthenticationDTO.LoginRequest();
        loginRequest.setEmail(email);
        loginRequest.setPassword(password);

        // The view is cast to AbstractCalrovelActivity, so it must be one, such as LoginActivity.
        this.calrovelApi.getAuthenticationApiClient().login(loginRequest).enqueue(new CalrovelApiCallback<BaseResponse>((AbstractCalrovelActivity) this.view, this.getIdlingResource(), true) {

            @Override
            public void onSuccess(Response<BaseResponse> response) {
                Log.d("VAPP", String.format("Called endpoint payload=[%s]", email));
                // The profile is written before navigating, because showPhoneRegistrationView
                // finishes the login screen.
                updateVAppProfile(response);

                SignInPresenter.this.view.showPhoneRegistrationView();
            }

            // Error handling is left to the base CalrovelApiCallback.
            @Override
            public void onError(Response<BaseResponse> response) {
                super.onError(response);
            }
        });
    }
}
