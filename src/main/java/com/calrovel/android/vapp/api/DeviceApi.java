/*
 * Declares the Retrofit calls for a device identified by the token path segment: registration,
 * credential authentication, signing, activation with a validation code, and resetting the
 * authorization key.
 */
package com.calrovel.android.vapp.api;

import com.calrovel.android.vapp.api.dtos.BaseResponse;
import com.calrovel.android.vapp.api.dtos.DeviceDTO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * An API to perform device operations.
 */
public interface DeviceApi {
    @POST("devices/{token}")
    Call<BaseResponse> registerDevice(@Path("token") String token, @Body DeviceDTO.RegisterRequest body);

    @POST("devices/{token}/auth")
    Call<DeviceDTO.DeviceAuthorizationKeyResponse> authenticate(@Path("token") String token, @Body DeviceDTO.DeviceCredentials body);

    /**
     * Same path as resetDeviceAuthorizationKey: POST here and PUT there select different server
     * operations on devices/{token}/signed.
     */
    @POST("devices/{token}/signed")
    Call<DeviceDTO.DeviceAuthorizationCodeResponse> sign(@Path("token") String token, @Body DeviceDTO.DeviceSignatureRequest body);

    /**
     * Both the token and the validation code are inserted into the URL path.
     */
    @PUT("devices/{token}/activate/{validationCode}")
    Call<DeviceDTO.DeviceActivatedResponse> activateDevice(@Path("token") String token, @Path("validationCode") String validationCode, @Body DeviceDTO.BaseDevice body);

    @PUT("devices/{token}/signed")
    Call<DeviceDTO.DeviceAuthorizationCodeResponse> resetDeviceAuthorizationKey(@Path("token") String token, @Body DeviceDTO.DeviceAuthorizationKeyResetRequest body);
}
