/*
 * Declares the Retrofit calls to register a member from a request body and to fetch a member
 * profile by the token in the path.
 */
package com.calrovel.android.vapp.api;

import com.calrovel.android.vapp.api.dtos.BaseResponse;
import com.calrovel.android.vapp.api.dtos.MemberDTO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * An API to perform member operations.
 */
public interface MemberApi {
    @POST("members")
    Call<BaseResponse> register(@Body MemberDTO.RegisterRequest body);

    @GET("members/{token}")
    Call<MemberDTO.ProfileResponse> getProfile(@Path("token") String token);
}
