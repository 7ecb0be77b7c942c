/*
 * Builds a device-signing request from the stored validation code, the typed PIN and a fresh RSA
 * key pair, and sends it with the access token. On success it records in the local profile that
 * the PIN is registered and then moves the view to the overview. The view must be an
 * AbstractCalrovelActivity, since it is cast to one for key generation and for the callback.
 */
package com.calrovel.android.vapp.ui.registration.pincode;

import android.util.Base64;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.api.CalrovelApiCallback;
import com.calrovel.android.vapp.api.dtos.DeviceDTO;
import com.calrovel.android.vapp.bd.VAppProfile;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.presenter.BasePresenter;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity;

import java.security.PublicKey;

import retrofit2.Response;

/**
 * Makes this device's keys from the validation code and the member's PIN and signs the device in
 * the server.
 */
public class PinCodeRegistrationPresenter extends BasePresenter<PinCodeRegistrationView> {

    public PinCodeRegistrationPresenter(PinCodeRegistrationView view, VAppProfileDAO vAppProfileDAO,
            VNotificationDAO vNotificationDAO, CalrovelApi calrovelApi) {
        super(view, vAppProfileDAO, vNotificationDAO, calrovelApi);
    }

    public void registerPinCode(String pinCode) {
        AbstractCalrovelActivity activity = (AbstractCalrovelActivity) view;
        // authComKey is final so the success callback can save it. securityComponent is not
        // declared here, so it comes from BasePresenter.
        final String authComKey = securityComponent.generateAuthComCodeKey(vAppProfileDAO.getProfile().getValidationCode());
        String pinKey = securityComponent.encryptPinCode(pinCode);
        PublicKey publicKey = securityComponent.generateRSAKeys(activity);

        DeviceDTO.DeviceSignatureRequest request = new DeviceDTO.DeviceSignatureRequest();
        request.setEncodedAuthComKey(securityComponent.generateEncodedAuthComKey(pinKey, authComKey));
        // NO_WRAP keeps the encoded public key on one line, with no line breaks added.
        request.setPublicKey(Base64.encodeToString(publicKey.getEncoded(), Base64.NO_WRAP));
        request.setCombinationSignature(securityComponent.generateCombinationSignature(activity));

        calrovelApi.getDeviceApiClient().sign(getAccessToken(), request)
                .enqueue(new CalrovelApiCallback<DeviceDTO.DeviceAuthorizationCodeResponse>(activity, getIdlingResource(), true) {
                    @Override
                    public void onSuccess(Response<DeviceDTO.DeviceAuthorizationCodeResponse> response) {
                        // Reads the profile again when the response arrives and sets all three
                        // flags in one update. The view changes only after that update is saved.
                        VAppProfile profile = vAppProfileDAO.getProfile();
                        profile.setAuthorizationKey(authComKey);
                        profile.setPinCodeRegistered(true);
                        profile.setRequiredPasswordChallenge(false);
                        vAppProfileDAO.update(profile);
                        view.showOverview();
                    }
                });
    }
}
