/*
 * Runs the PIN check for the challenge screen. init reads subType, content and idNotification from
 * the launching intent and gets phone data from an evaluator chosen by environment. authenticate
 * sends the device's IMEI and IMSI. If the returned key has expired, executeSecurityCheckLevel3
 * derives keys from the PIN and sends a reset request; a successful reset stores the new key,
 * clears notifications and moves on. An authentication error wipes the local profile and
 * notifications and shows the data-corrupted message. init must run before authenticate, because
 * authenticate reads phone, which only init sets.
 */
package com.calrovel.android.vapp.ui.challenge.pincoderequest;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;

import com.calrovel.android.vapp.MainApplication;
import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.api.CalrovelApiCallback;
import com.calrovel.android.vapp.api.dtos.DeviceDTO;
import com.calrovel.android.vapp.bd.VAppProfile;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.models.Phone;
import com.calrovel.android.vapp.presenter.BasePresenter;
import com.calrovel.android.vapp.ui.OverviewActivity;
import com.calrovel.android.vapp.ui.challenge.purchasing.PurchasingChallengeActivity;
import com.calrovel.android.vapp.ui.confirmation.VGiftConfirmationActivity;
import com.calrovel.android.vapp.ui.confirmation.bacc.BankAccountConfirmationActivity;
import com.calrovel.android.vapp.ui.confirmation.cc.CreditCardConfirmationActivity;
import com.calrovel.android.vapp.ui.registration.phonenumber.PermissionEvaluator;

import javax.inject.Inject;
import javax.inject.Named;

import lombok.Data;
import lombok.EqualsAndHashCode;
import retrofit2.Response;

@EqualsAndHashCode(callSuper = true)
@Data
public class PinCodeRequestPresenter extends BasePresenter<PinCodeRequestView> {

    private static final String TAG = "PinCodeRequestPresenter";
    /**
     * Both evaluators are always injected, but getPermissionEvaluator uses only one of them for
     * the current environment.
     */
    @Inject @Named("permissionEvaluator") protected PermissionEvaluator permissionEvaluator;
    @Inject @Named("mockedPermissionEvaluator") protected PermissionEvaluator mockPermissionEvaluator;
    /**
     * Set from the intent extras in init and passed unchanged to the next screen by
     * goToNextActivity.
     */
    private String subType;
    private String content;
    private long idNotification;
    /**
     * Set in init and read by authenticate and executeSecurityCheckLevel3 for IMEI and IMSI.
     */
    private Phone phone;

    public PinCodeRequestPresenter(PinCodeRequestView pinCodeRequestView, VAppProfileDAO dao, VNotificationDAO vNotificationDAO,
                                   CalrovelApi api) {
        super(pinCodeRequestView, dao, vNotificationDAO, api);
    }

    /**
     * PRODUCTION, QA and STAGING get the injected real evaluator; TEST and EMULATOR get the mocked
     * one.
     */
    private PermissionEvaluator getPermissionEvaluator() {
        PermissionEvaluator service = null;
        switch (MainApplication.getInstance().getCurrentEnvironment()) {
            case PRODUCTION:
            case QA:
            case STAGING:
                service = permissionEvaluator;
                break;
            case TEST:
            case EMULATOR:
                service = mockPermissionEvaluator;
                break;
        }
        return service;
    }

    /**
     * The order matters. pinKey comes from the PIN and decrypts the encoded auth key in the
     * response into authComKey, and authComKey in turn decrypts the temporary key. With authComKey
     * available, the request carries a key built from pinKey and the temporary key, plus "OK"
     * ciphered with authComKey.
     */
    private void executeSecurityCheckLevel3(Response<DeviceDTO.DeviceAuthorizationKeyResponse> response, String code) {
        String pinKey = this.securityComponent.encryptPinCode(code);
        String authComKey = this.securityComponent.decryptBase64ValueWithKey(response.body().getEncodedAuthComKey(), pinKey);
        final DeviceDTO.DeviceAuthorizationKeyResetRequest request = new DeviceDTO.DeviceAuthorizationKeyResetRequest();
        request.setImei(phone.getImei());
        request.setImsi(phone.getImsi());
        // The reset is still sent when decryption gives null. Both fields then hold
        // String.valueOf(Integer.MIN_VALUE), which is "-2147483648", and the stored key will be
        // null.
        if (authComKey == null) {
            request.setEncodedAuthComKey(String.valueOf(Integer.MIN_VALUE));
            request.setPinCrypted(String.valueOf(Integer.MIN_VALUE));
            sendResetRequest(request, null);
        } else {
            String tempAuthenticationKey = this.securityComponent.decryptBase64ValueWithKey(response.body().getTempAuthComKeyCrypt(), authComKey);
            request.setEncodedAuthComKey(this.securityComponent.generateTempEncodedAuthComKey(pinKey, tempAuthenticationKey));
            request.setPinCrypted(this.securityComponent.cipherValueWithKey("OK", authComKey));
            sendResetRequest(request, tempAuthenticationKey);
        }
    }

    /**
     * Success hides loading, saves tempAuthenticationKey as the profile's authorization key,
     * deletes all notifications and navigates. Error only hides loading and leaves the user on
     * this screen. The callback casts view to PinCodeRequestActivity, so the view must be that
     * activity.
     */
    private void sendResetRequest(DeviceDTO.DeviceAuthorizationKeyResetRequest request, final String tempAuthenticationKey) {
        calrovelApi
                .getDeviceApiClient()
                .resetDeviceAuthorizationKey(getAccessToken(), request)
                .enqueue(new CalrovelApiCallback<DeviceDTO.DeviceAuthorizationCodeResponse>((PinCodeRequestActivity) view, null, false) {

                    @Override public void onSuccess(Response<DeviceDTO.DeviceAuthorizationCodeResponse> response) {
                        PinCodeRequestPresenter.this.getView().hideLoading();
                        VAppProfile vAppProfile = getVAppProfileDAO().getProfile();
                        // Holds null when the call came from the branch where authComKey could not
                        // be decrypted.
                        vAppProfile.setAuthorizationKey(tempAuthenticationKey);
                        getVAppProfileDAO().update(vAppProfile);
                        getVNotificationDAO().removeAll();
                        goToNextActivity();
                    }

                    @Override public void onError(Response<DeviceDTO.DeviceAuthorizationCodeResponse> response) {
                        PinCodeRequestPresenter.this.getView().hideLoading();
                    }
                });
    }

    /**
     * Matching is case-insensitive, so "bac" and "BAC" both open BankAccountConfirmationActivity.
     * A missing subType extra, which is null, goes to OverviewActivity.
     */
    private void goToNextActivity() {
        Class activity = null;
        if (subType != null) {
            if (subType.equalsIgnoreCase("BAC")) {
                activity = BankAccountConfirmationActivity.class;
            } else if (subType.equalsIgnoreCase("CCC")) {
                activity = CreditCardConfirmationActivity.class;
            } else if (subType.equalsIgnoreCase("OPC")) {
                activity = PurchasingChallengeActivity.class;
            } else if (subType.equalsIgnoreCase("VGIFT")) {
                activity = VGiftConfirmationActivity.class;
            }
        } else {
            activity = OverviewActivity.class;
        }

        view.showNextActivity(activity, content, idNotification);
    }

    /**
     * Reads state only when the view is the activity. A missing idNotification extra gives 0.
     */
    public void init() {
        if (view instanceof PinCodeRequestActivity) {
            Intent intent = ((PinCodeRequestActivity) view).getIntent();
            this.subType = intent.getStringExtra("subType");
            this.content = intent.getStringExtra("content");
            this.idNotification = intent.getLongExtra("idNotification", 0);

            this.phone = getPermissionEvaluator().getPhoneData((PinCodeRequestActivity)view);
        }
    }

    /**
     * Notifications are removed before the profile is deleted; the error path of authenticate
     * calls this.
     */
    public void resetVApp() {
        getVNotificationDAO().removeAll();
        getVAppProfileDAO().delete();
    }

    /**
     * Loading is shown before the call. Both callbacks hide it, except on the expired path, where
     * the reset request's callback hides it.
     */
    public void authenticate(String code) {
        getView().showLoading();

        final DeviceDTO.DeviceCredentials credentials = new DeviceDTO.DeviceCredentials();
        credentials.setImei(phone.getImei());
        credentials.setImsi(phone.getImsi());

        calrovelApi
                .getDeviceApiClient()
                .authenticate(getAccessToken(), credentials)
                .enqueue(new CalrovelApiCallback<DeviceDTO.DeviceAuthorizationKeyResponse>((PinCodeRequestActivity) view, null, false) {

                    @SuppressLint("LongLogTag") @Override public void onSuccess(Response<DeviceDTO.DeviceAuthorizationKeyResponse> response) {
                        Log.d(TAG, String.format("Called endpoint payload=[%s]", credentials.toString()));

                        // Only an expired key triggers the PIN-based key reset; otherwise the user
                        // goes straight to the next screen.
                        if (response.body().hasExpired()) {
                            executeSecurityCheckLevel3(response, code);
                        } else {
                            PinCodeRequestPresenter.this.getView().hideLoading();
                            goToNextActivity();
                        }
                    }

                    // After local data is wiped, the view's message sends the user to
                    // SplashActivity from its cancel button.
                    @Override public void onError(Response<DeviceDTO.DeviceAuthorizationKeyResponse> response) {
                        PinCodeRequestPresenter.this.getView().hideLoading();
                        resetVApp();
                        PinCodeRequestPresenter.this.view.showDataCorruptedMessage();
                    }
                });
    }
}
