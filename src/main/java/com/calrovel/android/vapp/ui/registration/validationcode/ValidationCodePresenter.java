/*
 * Drives the wait for the SMS code and the device activation. waitForSmsArrival stores the phone
 * data, starts a 45-second countdown and disables the view. Each one-second tick polls the SMS
 * manager; when a code is there, the timer stops, the code is shown and activateDevice is called.
 * If the time runs out with no code, the view is re-enabled for manual entry. A successful
 * activation saves the returned ccpn and the code on the profile and moves to PIN registration.
 * requestNewValidationCode registers the device again and restarts the wait.
 */
package com.calrovel.android.vapp.ui.registration.validationcode;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.api.CalrovelApiCallback;
import com.calrovel.android.vapp.api.dtos.BaseResponse;
import com.calrovel.android.vapp.api.dtos.DeviceDTO;
import com.calrovel.android.vapp.bd.VAppProfile;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.models.Phone;
import com.calrovel.android.vapp.presenter.BasePresenter;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity;
import com.calrovel.android.vapp.utils.CalrovelIdlingResource;

import lombok.Data;
import lombok.EqualsAndHashCode;
import retrofit2.Response;

/**
 Represents the presenter responsible for retrieve all business logic for managing validation over each sms code
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class ValidationCodePresenter extends BasePresenter<ValidationCodeView> {
    /**
     * 45000 ms counted in 1000 ms steps gives about 45 polls of the SMS manager.
     */
    private static final long MILLIS_IN_FUTURE = 45000;
    private static final long COUNT_DOWN_INTERVAL = 1000;


    private CountDownTimer countDownTimer;
    /**
     * Not set by the constructor. It has to be assigned, for example through the Lombok-generated
     * setter, before the timer ticks.
     */
    private ValidationCodeManager.SmsManager smsManager;
    /**
     * Filled from the "phoneData" extra. activateDevice and requestNewValidationCode read it.
     */
    private Phone phoneDataRegistered;

    public ValidationCodePresenter(ValidationCodeView view, VAppProfileDAO vAppProfileDAO, VNotificationDAO vNotificationDAO, CalrovelApi calrovelApi) {
        super(view, vAppProfileDAO, vNotificationDAO, calrovelApi);
        this.view = view;
        // The timer is only built here; it starts in waitForSmsArrival.
        initCountDownTimer();
    }

    private void initCountDownTimer(){
        countDownTimer = new CountDownTimer(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (smsManager.smsHasArrived()) {
                    // Cancelling stops further ticks and skips onFinish, so the not-received
                    // warning is not shown.
                    countDownTimer.cancel();
                    // Balances the IDLE state set in waitForSmsArrival.
                    setResourceState(CalrovelIdlingResource.Action.RELEASE);
                    // Taking the code clears the arrived flag.
                    String smsCode = smsManager.getSmsCode();
                    // Report the code to the view
                    view.setSmsCodeReceived(smsCode);
                    // Activate the device
                    activateDevice(smsCode);
                }
            }

            @Override
            public void onFinish() {
                // The idling resource is released whether or not a code came.
                setResourceState(CalrovelIdlingResource.Action.RELEASE);
                if (!smsManager.smsHasArrived()) {
                    view.notifySmsCodeNotReceived();
                }
            }
        };
    }

    /**
     * Retrieve operation for managing the waiting over sms received
     *
     * @param bundle Bundle with all data sent over previous activity
     */
    public void waitForSmsArrival(Bundle bundle) {
        // The idling resource stays IDLE until a tick finds the code or the countdown ends.
        setResourceState(CalrovelIdlingResource.Action.IDLE);
        // A null bundle, as on the retry path, keeps the phone data stored earlier.
        if (bundle != null && bundle.containsKey("phoneData")) {
            phoneDataRegistered = bundle.getParcelable("phoneData");
        }
        // The components are disabled right after the timer starts. They are re-enabled only
        // through notifySmsCodeNotReceived.
        countDownTimer.start();
        view.disableViewComponents();
    }

    public void activateDevice(String validationCode) {
        // Create a new object BaseDevice
        DeviceDTO.BaseDevice baseDevicePayload = new DeviceDTO.BaseDevice();
        // Requires phoneDataRegistered to have been set by an earlier call with a "phoneData"
        // extra.
        baseDevicePayload.setImei(phoneDataRegistered.getImei());
        baseDevicePayload.setAndroidId(phoneDataRegistered.getPhoneId());
        baseDevicePayload.setImsi(phoneDataRegistered.getImsi());
        Log.d("VAPP", String.format("Payload=[%s]", baseDevicePayload.toString()));

        // The call is asynchronous, so the view remains free to act until the callback runs.
        getCalrovelApi().getDeviceApiClient()
                .activateDevice(getAccessToken(), validationCode, baseDevicePayload)
                .enqueue(new CalrovelApiCallback<DeviceDTO.DeviceActivatedResponse>((AbstractCalrovelActivity) view,
                        getIdlingResource(), true) {
                    @Override
                    public void onSuccess(Response<DeviceDTO.DeviceActivatedResponse> response) {
                        // Stops the countdown in case the code was typed by hand, so the warning
                        // does not appear after activation.
                        countDownTimer.cancel();
                        // Updates the stored profile rather than creating one, so a profile must
                        // already exist.
                        VAppProfile profileRegistered = getVAppProfileDAO().getProfile();
                        profileRegistered.setCcpn(response.body().getCcpn());
                        profileRegistered.setValidationCode(validationCode);
                        getVAppProfileDAO().update(profileRegistered);
                        view.showPinCodeRegistration(); // Navigate to the PIN code activity
                    }
                });

    }

    public void requestNewValidationCode() {
        // The registration request is rebuilt entirely from the phone data stored for this screen.
        DeviceDTO.RegisterRequest phoneDeviceRegisterRequest = new DeviceDTO.RegisterRequest();
        phoneDeviceRegisterRequest.setCcpn(phoneDataRegistered.getCcpn());
        phoneDeviceRegisterRequest.setPhoneNumber(phoneDataRegistered.getPhoneNumber());
        phoneDeviceRegisterRequest.setGcmid(phoneDataRegistered.getFcmToken());
        phoneDeviceRegisterRequest.setImsi(phoneDataRegistered.getImsi());
        phoneDeviceRegisterRequest.setImei(phoneDataRegistered.getImei());
        phoneDeviceRegisterRequest.setAndroidId(phoneDataRegistered.getPhoneId());
        phoneDeviceRegisterRequest.setSdkLevel(phoneDataRegistered.getSdk());
        phoneDeviceRegisterRequest.setBrand(phoneDataRegistered.getBrand());
        phoneDeviceRegisterRequest.setManufacturer(phoneDataRegistered.getManufacturer());
        phoneDeviceRegisterRequest.setPhoneModel(phoneDataRegistered.getModel());

        getCalrovelApi().getDeviceApiClient()
                .registerDevice(getAccessToken(), phoneDeviceRegisterRequest)
                .enqueue(new CalrovelApiCallback<BaseResponse>((AbstractCalrovelActivity) view,
                        getIdlingResource(), true) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        //Reset time counter down
                        initCountDownTimer();
                        // A new timer replaces the old one, and the null bundle keeps the phone
                        // data already stored.
                        waitForSmsArrival(null);
                    }
                });

    }


}
