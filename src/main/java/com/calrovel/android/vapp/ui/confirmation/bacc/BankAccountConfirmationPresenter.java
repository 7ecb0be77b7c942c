/*
 * Drives the bank-account confirmation screen. It takes a notification-action value and a local
 * notification id from the launching Intent, validates the two amounts the user typed, and sends
 * them to the transaction API encrypted, with a signature over all values. onReceivedData must run
 * before certifyBankInstrument, because buildRequest reads the value it stores. Results go back to
 * the view, and on success the notification is also marked processed.
 */
package com.calrovel.android.vapp.ui.confirmation.bacc;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.api.CalrovelApiCallback;
import com.calrovel.android.vapp.api.dtos.BankInstrumentCertificationDTO;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.presenter.BasePresenter;
import com.calrovel.android.vapp.utils.ValidationUtils;

import retrofit2.Call;
import retrofit2.Response;

public class BankAccountConfirmationPresenter extends BasePresenter<BankAccountConfirmationView> {

    /**
     * Value of the Intent's "content" extra; it is encrypted on its own and also included in the
     * signed text.
     */
    private String encNotiActId;
    private String amount1;
    private String amount2;

    /**
     * Local notification id to mark processed; 0 when the extra is absent.
     */
    private long idNotification;

    public BankAccountConfirmationPresenter(BankAccountConfirmationView view, VAppProfileDAO vAppProfileDAO, VNotificationDAO vNotificationDAO, CalrovelApi calrovelApi){
        super(view,vAppProfileDAO,vNotificationDAO,calrovelApi);
    }

    public void onReceivedData(Intent dataReceived){
        if( dataReceived != null ){
            encNotiActId = dataReceived.getStringExtra("content");
            idNotification = dataReceived.getLongExtra("idNotification",0);
        }
    }

    public void certifyBankInstrument(String mAmount1, String mAmount2){
        // trim is called directly, so null inputs throw; the trimmed values are kept in fields
        // because buildRequest reads them.
        amount1 = mAmount1.trim();
        amount2 = mAmount2.trim();

        int message = ValidationUtils.areValidAmounts(amount1, amount2);
        // A non-zero result is shown as a string resource; 0 means both amounts passed validation.
        if(message != 0){
            getView().showErrorNotification(message);
            return;
        }

        String accessToken = getAccessToken();
        // A null token stops the request, and the user gets an error message instead.
        if(accessToken != null){
            getView().showLoading(true);
            BankInstrumentCertificationDTO.Request request = buildRequest(accessToken);

            Call<BankInstrumentCertificationDTO.Response> call = calrovelApi.getTransactionApiClient().certifyBankInstrument(accessToken,
                    request);
            // getView() is cast to the activity, so a view of any other type throws
            // ClassCastException here.
            call.enqueue(new CalrovelApiCallback<BankInstrumentCertificationDTO.Response>((BankAccountConfirmationActivity)getView(), null, false) {
                @Override
                public void onSuccess(Response<BankInstrumentCertificationDTO.Response> response) {
                    getView().showLoading(false);
                    getView().showSuccessNotification(R.string.message_operation_on_bank_account_succeed);
                    getVNotificationDAO().markNotificationAsProcessed(idNotification);
                }

                @Override
                public void onError(Response<BankInstrumentCertificationDTO.Response> response) {
                    getView().showLoading(false);
                }
            });

            // Runs right after enqueue without waiting for the response, so the notification is
            // cancelled whatever the outcome.
            getView().cancelNotification();

        }else{
            getView().showErrorNotification(R.string.message_access_token_notfound);
        }
    }

    @NonNull
    private BankInstrumentCertificationDTO.Request buildRequest(String accessToken) {
        BankInstrumentCertificationDTO.Request request = new BankInstrumentCertificationDTO.Request();

        //Using V2SSL
        Log.d("VAPP","About to execute V2SSL connection to confirm bank instrument...");

        StringBuilder textToSign = new StringBuilder();
        // The signed text joins the plain values with colons; e.g. id "n1", amounts "10" and "25"
        // and token "t" give "n1:10:25:t", and a null id becomes the text "null".
        textToSign.append(encNotiActId).append(":").append(amount1).append(":");
        textToSign.append(amount2).append(":").append(accessToken);

        request.setEncAmount1(securityComponent.cipherValueWithAuthComKey(amount1));
        request.setEncAmount2(securityComponent.cipherValueWithAuthComKey(amount2));
        request.setEncNotiActId(securityComponent.cipherValueWithAuthComKey(encNotiActId));
        // The signature covers the plain joined text, while each value is also sent encrypted on
        // its own.
        request.setSignedAction(securityComponent.encryptSignedAction(textToSign.toString().getBytes()));
        return request;
    }
}
