/*
 * Sends the entered email and password to the server's token login endpoint and, on success, tells
 * the view to move on. The request carries the access token held by the base presenter and runs
 * asynchronously. It reports back through a callback that handles only the success path in this
 * class.
 */
package com.calrovel.android.vapp.ui.challenge.password;

import android.util.Log;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.api.CalrovelApiCallback;
import com.calrovel.android.vapp.api.dtos.AuthenticationDTO;
import com.calrovel.android.vapp.api.dtos.BaseResponse;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.presenter.BasePresenter;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity;

import retrofit2.Response;

public class PasswordChallengePresenter extends BasePresenter<PasswordChallengeView> {

    public PasswordChallengePresenter(PasswordChallengeView view, VAppProfileDAO vAppProfileDao, VNotificationDAO vNotificationDao, CalrovelApi calrovelApi) {
        super(view, vAppProfileDao, vNotificationDao, calrovelApi);
    }

    public void signIn(String email, String password) {
        final AuthenticationDTO.LoginRequest loginRequest = new AuthenticationDTO.LoginRequest();
        loginRequest.setEmail(email);
        loginRequest.setPassword(password);
        // The view is cast to the base activity to build the callback, so this presenter works
        // only with a view that is such an activity. Any other view makes the cast throw before
        // the request is enqueued.
        calrovelApi.getAuthenticationApiClient().loginWithToken(getAccessToken(), loginRequest).enqueue(new CalrovelApiCallback<BaseResponse>((AbstractCalrovelActivity) view, getIdlingResource(), true) {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                Log.d("VAPP", "Called endpoint loginWithToken");
                // The call is qualified with the outer class so that the presenter's view is the
                // one used inside the anonymous callback.
                PasswordChallengePresenter.this.view.showNextView();
            }
        });
    }
}
