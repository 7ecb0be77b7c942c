/*
 * Turns a Phone into a device registration request and sends it through the API client with the
 * access token. On success it tells the view to show the validation code screen. It also holds a
 * real and a mock implementation of both FcmManager and PermissionEvaluator, set through setters,
 * and picks between them by the app's current environment. Production, QA and staging get the real
 * ones; test and emulator get the mocks. The matching setters must run before the activity first
 * calls a getter, or that getter returns null.
 */
package com.calrovel.android.vapp.ui.registration.phonenumber;

import android.util.Log;

import com.calrovel.android.vapp.MainApplication;
import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.api.CalrovelApiCallback;
import com.calrovel.android.vapp.api.dtos.BaseResponse;
import com.calrovel.android.vapp.api.dtos.DeviceDTO;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.models.Phone;
import com.calrovel.android.vapp.presenter.BasePresenter;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity;

import retrofit2.Call;
import retrofit2.Response;

public class PhoneNumberRegistrationPresenter extends BasePresenter<PhoneRegistrationView>
{

    private FcmManager fcmManager;
    /**
     * Returned in place of fcmManager in the TEST and EMULATOR environments.
     */
    private FcmManager mockFcmManager;
    private PermissionEvaluator permissionEvaluator;
    /**
     * Returned in place of permissionEvaluator in the TEST and EMULATOR environments.
     */
    private PermissionEvaluator mockPermissionEvaluator;

    public void setFcmManager(FcmManager fcmManager)
    {
        this.fcmManager = fcmManager;
    }

    public void setMockFcmManager(FcmManager mockFcmManager)
    {
        this.mockFcmManager = mockFcmManager;
    }

    public void setPermissionEvaluator(PermissionEvaluator permissionEvaluator)
    {
        this.permissionEvaluator = permissionEvaluator;
    }

    public void setMockPermissionEvaluator(PermissionEvaluator permissionEvaluator)
    {
        this.mockPermissionEvaluator = permissionEvaluator;
    }

    public PhoneNumberRegistrationPresenter(PhoneRegistrationView view,
                                            VAppProfileDAO vAppUserDao,
                                            VNotificationDAO vNotificationDao,
                                            CalrovelApi calrovelApi)
    {
        super( view, vAppUserDao, vNotificationDao, calrovelApi );
    }

    /**
     * Copies the Phone fields one by one into the request; the token goes in as gcmid and phoneId
     * as androidId. The call is asynchronous, and only the success path is overridden here.
     */
    public final void registerPhoneNumber(final Phone phoneData)
    {

        // Create new register phone object.
        final DeviceDTO.RegisterRequest phoneDeviceRegisterRequest = new DeviceDTO.RegisterRequest();

        phoneDeviceRegisterRequest.setCcpn( phoneData.getCcpn() );
        phoneDeviceRegisterRequest.setPhoneNumber( phoneData.getPhoneNumber() );
        phoneDeviceRegisterRequest.setGcmid( phoneData.getFcmToken() );
        phoneDeviceRegisterRequest.setImei( phoneData.getImei() );

        phoneDeviceRegisterRequest.setAndroidId( phoneData.getPhoneId() );
        phoneDeviceRegisterRequest.setImsi( phoneData.getImsi() );
        phoneDeviceRegisterRequest.setSdkLevel( phoneData.getSdk() );
        phoneDeviceRegisterRequest.setBrand( phoneData.getBrand() );
        phoneDeviceRegisterRequest.setManufacturer( phoneData.getManufacturer() );
        phoneDeviceRegisterRequest.setPhoneModel( phoneData.getModel() );

        // getAccessToken and calrovelApi come from BasePresenter.
        Call<BaseResponse> registerDeviceCall = calrovelApi.getDeviceApiClient()
                .registerDevice( getAccessToken(), phoneDeviceRegisterRequest );
        // The view is cast to AbstractCalrovelActivity, so the view given to the constructor must
        // be one. The idling resource and the true flag are passed to CalrovelApiCallback as they
        // are.
        registerDeviceCall.enqueue(
                new CalrovelApiCallback<BaseResponse>( (AbstractCalrovelActivity) view,
                        getIdlingResource(), true ) {

                    @Override
                    public void onSuccess(Response<BaseResponse> response)
                    {
                        // The request payload is logged only after the server call succeeds.
                        Log.d( "ContentValues", String.format( "Payload=[%s]",
                                phoneDeviceRegisterRequest.toString() ) );
                        view.showValidationCodeView();
                    }
                }
        );
    }

    public final FcmManager getFcmManager()
    {
        // An environment not listed falls through to return null.
        switch ( MainApplication.getInstance().getCurrentEnvironment() )
        {

            case PRODUCTION:
            case QA:
            case STAGING:
                return fcmManager;
            case TEST:
            case EMULATOR:
                return mockFcmManager;
        }
        return null;
    }

    public final PermissionEvaluator getPermissionEvaluator()
    {
        // Same environment mapping as getFcmManager, including null for unlisted environments.
        switch ( MainApplication.getInstance().getCurrentEnvironment() )
        {
            case PRODUCTION:
            case QA:
            case STAGING:
                return permissionEvaluator;
            case TEST:
            case EMULATOR:
                return mockPermissionEvaluator;
        }
        return null;
    }

}
