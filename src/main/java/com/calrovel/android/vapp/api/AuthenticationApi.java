/*
 * Declares the Retrofit calls that post a LoginRequest body to auth/login, either alone or with a
 * token as the path segment after login; both return a BaseResponse.
 */
package com.calrovel.android.vapp.api;

import com.calrovel.android.vapp.api.dtos.AuthenticationDTO;
import com.calrovel.android.vapp.api.dtos.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * API methods to perform authentication operations.
 */
public interface AuthenticationApi
{
    @POST("auth/login")
    Call<BaseResponse> login(@Body AuthenticationDTO.LoginRequest body);

    @POST("auth/login/{token}")
    Call<BaseResponse> loginWithToken(@Path("token") String token, @Body AuthenticationDTO.LoginRequest body);
}
