/*
 * Sends a registration request with the member's name, email and password. On success it stores
 * the returned mobile access token and the creation time in the local profile, marks the account
 * as new and moves the view to phone registration. The view must be an AbstractCalrovelActivity,
 * because it is cast to one to build the callback.
 */
package com.calrovel.android.vapp.ui.registration.signup;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.api.CalrovelApiCallback;
import com.calrovel.android.vapp.api.dtos.BaseResponse;
import com.calrovel.android.vapp.api.dtos.MemberDTO;
import com.calrovel.android.vapp.bd.VAppProfile;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.presenter.BasePresenter;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity;

import java.util.Date;

import retrofit2.Response;

/**
 * Presenter to create a Calrovel account and store the received access token in the local profile.
 */
public class SignUpPresenter extends BasePresenter<SignUpView> {

    public SignUpPresenter(SignUpView signUpView, VAppProfileDAO profileDAO, VNotificationDAO vNotificationDAO,
            CalrovelApi calrovelApi) {
        super(signUpView, profileDAO, vNotificationDAO, calrovelApi);
    }

    public void signUp(String fullName, String email, String password) {
        final MemberDTO.RegisterRequest registerRequest = new MemberDTO.RegisterRequest();
        registerRequest.setFullName(fullName);
        registerRequest.setEmail(email);
        registerRequest.setPassword(password);
        this.calrovelApi.getMemberApiClient().register(registerRequest).enqueue(new CalrovelApiCallback<BaseResponse>((AbstractCalrovelActivity) this.view, this.getIdlingResource(), true) {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                VAppProfile vAppProfile = vAppProfileDAO.getProfile();
                vAppProfile.setAccessToken(response.body().getMobileAccessToken());
                // The creation date is the device's clock when the response arrives, not a time
                // sent by the server.
                vAppProfile.setDateCreated(new Date());
                // The profile is saved before checkIsANewAccount runs and before the view changes,
                // so the next screen finds the token already stored.
                vAppProfileDAO.update(vAppProfile);
                vAppProfileDAO.checkIsANewAccount(true);
                SignUpPresenter.this.view.showPhoneRegistrationView();
            }
        });
    }
}
