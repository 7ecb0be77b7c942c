/*
 * Declares the Retrofit calls for listing, detailing and certifying transactions, each addressed
 * by a token path segment.
 */
package com.calrovel.android.vapp.api;

import com.calrovel.android.vapp.api.dtos.BankInstrumentCertificationDTO;
import com.calrovel.android.vapp.api.dtos.ConfirmPurchaseDTO;
import com.calrovel.android.vapp.api.dtos.PaymentCertificationDTO;
import com.calrovel.android.vapp.api.dtos.TransactionDTO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * An API to perform transaction operations.
 */
public interface TransactionApi {

    /**
     * Listing is a POST that carries a Request body, with the transaction type given as the txType
     * path segment.
     */
    @POST("transactions/{token}/{txType}")
    Call<TransactionDTO.TransactionResult> getTransactions(@Path("token") String token, @Path("txType") String txType, @Body TransactionDTO.Request body);

    @GET("transactions/{token}/detail/{txId}")
    Call<TransactionDTO.PaymentDetailResponse> getPaymentDetail(@Path("token") String token, @Path("txId") String txId);

    @POST("transactions/{token}/confirm/purchase")
    Call<ConfirmPurchaseDTO.Response> confirmPurchase(@Path("token") String token, @Body ConfirmPurchaseDTO.Request body);

    @POST("transactions/{token}/certification/payment")
    Call<PaymentCertificationDTO.Response> confirmPayment(@Path("token") String token, @Body PaymentCertificationDTO.Request body);

    /**
     * Same URL as getPaymentDetail; only the declared response type differs, so the method the
     * caller picks decides how the JSON is read.
     */
    @GET("transactions/{token}/detail/{txId}")
    Call<TransactionDTO.RefundDetailResponse> getRefundDetail(@Path("token") String token, @Path("txId") String txId);


    /**
     * Certifies a bank instrument under the same token; the body carries the certification
     * request.
     */
    @POST("transactions/{token}/certification/instrument")
    Call<BankInstrumentCertificationDTO.Response> certifyBankInstrument(@Path("token") String token, @Body BankInstrumentCertificationDTO.Request body);

}
