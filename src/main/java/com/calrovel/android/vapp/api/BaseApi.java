package com.calrovel.android.vapp.api;

import com.calrovel.android.vapp.api.dtos.BaseDTO;
import com.calrovel.android.vapp.api.dtos.BaseResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * API methods to check if current used token is valid.
 */
public interface BaseApi
{
    /**
     * The token is the whole relative path. Any non-2xx answer reaches the callback's error
     * handling.
     */
    @GET("{token}")
    Call<BaseResponse> checkTokenState(@Path("token") String token);

    @GET("{token}/pending-actions")
    Call<BaseDTO.PendingActionResponse> getPendingActions(@Path("token") String deviceToken);
}
