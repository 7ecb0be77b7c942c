/*
 * Declares the Retrofit calls to read a campaign by its id and to send a V-Gift acceptance or
 * rejection, both under the device token.
 */
package com.calrovel.android.vapp.api;

import com.calrovel.android.vapp.api.dtos.VAdsDTO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * API methods to perform V-Gift operations.
 */
public interface VAdsApi
{
    @GET("ads/{token}/{idCampaign}")
    Call<VAdsDTO.CampaignResponse> getCampaignInfo(@Path("token") String deviceToken, @Path("idCampaign") String idCampaign);

    /**
     * The response body is returned as a String rather than a DTO.
     */
    @POST("ads/{token}/certification/advertisement")
    Call<String> acceptOrRejectVGift(@Path("token") String deviceToken, @Body VAdsDTO.CertificateVGiftRequest body);
}
