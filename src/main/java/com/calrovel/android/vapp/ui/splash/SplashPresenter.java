/*
 * Runs the splash-screen startup check and picks the first screen to show.
 * startCalrovelSecurityCheck starts a three-second timer, and when it finishes
 * executeSecurityCheckLevel1 sends users without an access token to login or asks the server about
 * the token's state. A successful reply goes on only if the server's API version header matches
 * the stored one. processSuccessfulResponse then routes by profile state, and only a fully set-up
 * profile reaches getPendingActions, which replaces the stored notifications with the server's
 * list before choosing the next view. stopCalrovelSecurityCheck cancels the timer so no check
 * runs.
 */
package com.calrovel.android.vapp.ui.splash;

import android.os.CountDownTimer;
import android.util.Log;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.api.CalrovelApiCallback;
import com.calrovel.android.vapp.api.dtos.BaseDTO;
import com.calrovel.android.vapp.api.dtos.BaseResponse;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.presenter.BasePresenter;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity;
import com.calrovel.android.vapp.ui.OverviewActivity;
import com.calrovel.android.vapp.ui.challenge.password.PasswordChallengeActivity;
import com.calrovel.android.vapp.ui.registration.phonenumber.PhoneRegistrationActivity;
import com.calrovel.android.vapp.ui.registration.pincode.PinCodeRegistrationActivity;
import com.calrovel.android.vapp.ui.signin.LoginActivity;
import com.calrovel.android.vapp.utils.CalrovelIdlingResource;

import java.util.List;

import retrofit2.Response;

public class SplashPresenter extends BasePresenter<SplashView> {

    /**
     * With 3000 ms in total and a 1000 ms interval, onTick fires about once a second and is
     * ignored. Only onFinish, after three seconds, does any work.
     */
    private final static long MILLIS_IN_FUTURE = 3000;
    private static final long COUNT_DOWN_INTERVAL = 1000;
    private CountDownTimer countDownTimer;

    public SplashPresenter(SplashView view, VAppProfileDAO vAppProfileDAO, VNotificationDAO vNotificationDAO, CalrovelApi calrovelApi) {
        super(view, vAppProfileDAO, vNotificationDAO, calrovelApi);
        this.view = view;

        countDownTimer = new CountDownTimer(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                /**
                 * Do nothing.
                 */
            }

            @Override
            public void onFinish() {
                executeSecurityCheckLevel1();
            }
        };
    }

    /**
     * The idling resource is set to RELEASE as soon as the timer fires, before any network call.
     * Without a token the stored profile is deleted before the login screen is shown.
     */
    private void executeSecurityCheckLevel1() {
        setResourceState(CalrovelIdlingResource.Action.RELEASE);

        if (!hasAccessToken()) {
            Log.w("VAPP", "AccessToken not registered setting values to default");
            getVAppProfileDAO().delete();
            view.showView(LoginActivity.class);
        } else {

            getCalrovelApi().getBaseApiClient()
                    .checkTokenState(getAccessToken())
                    .enqueue(new CalrovelApiCallback<BaseResponse>((AbstractCalrovelActivity) view, getIdlingResource(), false) {
                        @Override
                        public void onSuccess(Response<BaseResponse> response) {
                            // The server's version comes from a response header and the device's
                            // from the profile DAO. Example: stored "2" with header "3" shows the
                            // update warning and stops there. A missing header against a stored
                            // value also fails equals and shows the warning. A null stored value
                            // accepts whatever header arrives, even null, saves it as the baseline
                            // and continues.
                            String versionApiRequest = response.headers().get(CalrovelApi.API_VERSION_KEY);
                            String versionApi = vAppProfileDAO.getVApiVersionNumber();

                            Log.d("VAPP", "APIVersionFromServer=" + versionApiRequest + ", APIDeviceVersion=" + versionApi);

                            if (versionApi == null) {
                                vAppProfileDAO.updateApiVersionNumber(versionApiRequest);
                                processSuccessfulResponse();
                            } else {

                                if (!versionApi.equals(versionApiRequest)) {
                                    view.showUpdateRequiredWarning();
                                } else {
                                    processSuccessfulResponse();
                                }

                            }
                        }

                        @Override
                        public void onError(Response<BaseResponse> response) {
                            super.onError(response);
                        }
                    });

        }
    }

    /**
     * The checks run in a fixed order, so a profile that needs a password challenge goes there
     * even if its phone number or PIN is missing. Each later check applies only when all earlier
     * ones pass. The profile is read from the DAO again for each check.
     */
    private void processSuccessfulResponse() {
        if (getVAppProfileDAO().getProfile().isRequiredPasswordChallenge()) {
            Log.w("VAPP", "AccessToken registered. Requires a Challenge Password.");
            view.showView(PasswordChallengeActivity.class);
        } else if (!getVAppProfileDAO().getProfile().hasPhoneNumberRegistered()) {
            Log.w("VAPP", "AccessToken registered. Not CCPN found.");
            view.showView(PhoneRegistrationActivity.class);
        } else if (!getVAppProfileDAO().getProfile().hasPinCodeRegistered()) {
            Log.w("VAPP", "AccessToken registered. CCPN found. PIN not registered");
            view.showView(PinCodeRegistrationActivity.class);
        } else {
            getPendingActions();
        }
    }

    private void getPendingActions() {

        getCalrovelApi().getBaseApiClient()
                .getPendingActions(getAccessToken())
                .enqueue(new CalrovelApiCallback<BaseDTO.PendingActionResponse>((AbstractCalrovelActivity) view, getIdlingResource(), false) {
                    @Override
                    public void onSuccess(Response<BaseDTO.PendingActionResponse> response) {
                        // Clears the stored notifications before saving, so the DAO ends up with
                        // only the actions from this response.
                        getVNotificationDAO().removeAll();

                        List<BaseDTO.Action> actions = response.body().getActions();

                        for (BaseDTO.Action action : actions) {
                            getVNotificationDAO().save(action.toCalrovelNotification());
                        }

                        // An empty action list leads to the overview screen, and one or more
                        // actions lead to the pending-actions view.
                        if (actions.isEmpty()) {
                            view.showView(OverviewActivity.class);
                        } else {
                            view.goToPendingActionsView();
                        }

                    }
                });
    }

    /**
     * Sets the idling resource to IDLE before starting the timer. The matching RELEASE happens in
     * executeSecurityCheckLevel1 when the timer finishes.
     */
    public void startCalrovelSecurityCheck() {
        setResourceState(CalrovelIdlingResource.Action.IDLE);
        countDownTimer.start();
    }

    /**
     * Cancelling before the three seconds pass means onFinish never runs, so no token check or
     * navigation happens.
     */
    public void stopCalrovelSecurityCheck() {
        countDownTimer.cancel();
    }
}
