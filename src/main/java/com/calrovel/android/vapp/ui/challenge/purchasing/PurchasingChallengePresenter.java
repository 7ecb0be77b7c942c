/*
 * Holds the state of the purchase challenge and sends the user's yes or no answer to the server.
 * The activity feeds in the launch intent and the radio choice, then calls confirmPayment. That
 * call builds three encrypted values from the content, the answer and the access token and posts
 * them. The reply either opens payment selection with a CalrovelPayment built from the response,
 * moves to the overview, or shows an error message.
 */
package com.calrovel.android.vapp.ui.challenge.purchasing;

import android.content.Intent;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.api.CalrovelApiCallback;
import com.calrovel.android.vapp.api.dtos.PaymentCertificationDTO;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.models.CalrovelPayment;
import com.calrovel.android.vapp.presenter.BasePresenter;
import com.calrovel.android.vapp.ui.OverviewActivity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import retrofit2.Response;

@Data
@EqualsAndHashCode(callSuper = true)
public class PurchasingChallengePresenter extends BasePresenter<PurchasingChallengeView> {

    private String content;
    private long idNotification;
    private boolean acceptTheChallenge;

    public PurchasingChallengePresenter(PurchasingChallengeView view, VAppProfileDAO profileDAO, VNotificationDAO vNotificationDAO, CalrovelApi calrovelApi){
        super(view,profileDAO,vNotificationDAO,calrovelApi);
        // Starts as accepted, so submitting before any radio change sends YES.
        acceptTheChallenge = true;
    }

    public void onReceivedData(Intent intent){
        // With a null intent, content stays null and idNotification stays 0; a missing id extra
        // also gives 0.
        if(intent != null) {
            content = intent.getStringExtra("content");
            idNotification = intent.getLongExtra("idNotification",0);
        }
    }

    public void onCheckedChanged(int checkedRadioButtonId){
        // Ids other than the two answer buttons leave the current answer unchanged.
        switch (checkedRadioButtonId){
            case R.id.yes_dialog_confirm_payment:
                acceptTheChallenge = true;
                break;
            case R.id.no_dialog_confirm_payment:
                acceptTheChallenge = false;
                break;
        }
    }

    public void confirmPayment(){
        // A declined challenge is marked processed locally and its system notification is cleared,
        // but the answer NO is still sent below.
        if (!acceptTheChallenge) {
            getVNotificationDAO().markNotificationAsProcessed(idNotification);
            getView().cancelNotification();
        }

        String challengeResponse = acceptTheChallenge ? "YES" : "NO";

        String signedActionResult = content+":"+challengeResponse+":"+getAccessToken();

        final String encAnswer = getSecurityComponent().cipherValueWithAuthComKey(challengeResponse);
        final String encNotiActId = getSecurityComponent().cipherValueWithAuthComKey(String.valueOf(content));
        // getBytes uses the platform default charset before the signed value is encrypted.
        final String signedAction = getSecurityComponent().encryptSignedAction(signedActionResult.getBytes());

        PaymentCertificationDTO.Request request = new PaymentCertificationDTO.Request();

        request.setEncAnswer(encAnswer);
        request.setEncNotiActId(encNotiActId);
        request.setSignedAction(signedAction);

        calrovelApi.getTransactionApiClient().confirmPayment(getAccessToken(),request)
            .enqueue(new CalrovelApiCallback<PaymentCertificationDTO.Response>((PurchasingChallengeActivity) getView(), null, true) {
                @Override
                public void onSuccess(Response<PaymentCertificationDTO.Response> response) {
                    // Payment selection opens only when both the total amount and the discount are
                    // present; otherwise the user goes to the overview.
                    if(response.body().getTotalTxAmount() != null && response.body().getCalrovelDiscount() != null) {
                        CalrovelPayment calrovelPayment = new CalrovelPayment();
                        calrovelPayment.setCalrovelDiscount(response.body().getCalrovelDiscount());
                        calrovelPayment.setTotalTxAmount(response.body().getTotalTxAmount());
                        // Merchant name, member shipping address, balance, bank accounts and
                        // credit cards are all read from the same response body.
                        calrovelPayment.setVMerchantName(response.body().getVMerchant().getName());
                        calrovelPayment.setVMemberShippingAddress(response.body().getVMember().getShippingAddress());
                        calrovelPayment.setVMemberBalance(response.body().getVMember().getCalrovelBalance());
                        calrovelPayment.setBankAccountList(response.body().getVMember().getPaymethods().getBankAccounts());
                        calrovelPayment.setCreditCardList(response.body().getVMember().getPaymethods().getCreditCards());

                        PurchasingChallengePresenter.this.getView().goToPaymentSelection(content, idNotification, calrovelPayment);
                    }else{
                        PurchasingChallengePresenter.this.getView().goToActivity(OverviewActivity.class);
                    }
                }

                @Override
                public void onError(Response<PaymentCertificationDTO.Response> response) {
                    // Shows the Retrofit response message, which is the HTTP status text, in the
                    // activity's error dialog.
                    PurchasingChallengePresenter.this.getView().showNotification(response.message());
                }
            });
    }
}
