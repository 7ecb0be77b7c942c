/*
 * Lets the member answer a v-gift offer. onCreate fetches the campaign named by the intent's
 * "content" extra and shows its merchant and amount once it arrives; until then both buttons are
 * inert. Accepting hands the campaign's gif, landing page and transfer uuid, plus the notification
 * id, to VGiftDisplayActivity and closes this screen. Rejecting sends an encrypted and signed NO
 * answer. Only when the server accepts that answer is the local notification marked processed, the
 * system notification cancelled and the overview opened.
 */
package com.calrovel.android.vapp.ui.confirmation;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.api.CalrovelApiCallback;
import com.calrovel.android.vapp.api.dtos.VAdsDTO;
import com.calrovel.android.vapp.bd.CalrovelNotification;
import com.calrovel.android.vapp.ui.CalrovelSecondaryActivity;
import com.calrovel.android.vapp.ui.detail.VGiftDisplayActivity;
import com.calrovel.android.vapp.utils.Utilities;

import retrofit2.Response;

/**
 * Shows a v-gift offered to the member, who accepts it (and watches the ad) or rejects it.
 */
public class VGiftConfirmationActivity extends CalrovelSecondaryActivity implements View.OnClickListener {

    private long idNotification;
    private VAdsDTO.CampaignResponse campaign;

    public VGiftConfirmationActivity() {
        super(R.layout.activity_vgift_confirmation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleActivity(getString(R.string.title_vgift_confirmation_activity));
        // Defaults to 0 when the intent carries no id. The value is passed on unchanged on accept
        // and used to mark the notification on reject.
        idNotification = getIntent().getLongExtra("idNotification", 0);
        findViewById(R.id.button_accept_vgift).setOnClickListener(this);
        findViewById(R.id.button_reject_vgift).setOnClickListener(this);
        calrovelApi.getVadsApiClient().getCampaignInfo(getAccessToken(), getIntent().getStringExtra("content"))
                .enqueue(new CalrovelApiCallback<VAdsDTO.CampaignResponse>(this, null, true) {
                    @Override
                    public void onSuccess(Response<VAdsDTO.CampaignResponse> response) {
                        // The campaign is kept for onClick, which reads its transaction uuid, gif
                        // and landing page.
                        campaign = response.body();
                        ((TextView) findViewById(R.id.vgift_merchant)).setText(campaign.getMerchant());
                        ((TextView) findViewById(R.id.vgift_amount)).setText(campaign.getAmount());
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Both branches below read the campaign, so clicks that come before its response has
        // arrived are dropped.
        if (campaign == null) {
            return;
        }
        if (v.getId() == R.id.button_accept_vgift) {
            Intent intent = new Intent(this, VGiftDisplayActivity.class);
            intent.putExtra("gifURL", campaign.getGifUrl());
            intent.putExtra("landingPage", campaign.getLandingPage());
            intent.putExtra("uuidVGiftTransfer", campaign.getTxUuid());
            intent.putExtra("idNotification", idNotification);
            startActivity(intent);
            finish();
        } else {
            rejectVGift();
        }
    }

    private void rejectVGift() {
        // Has the shape txUuid:NO:token, the same colon-joined form DataLayerTest shows
        // encryptSignedAction turning into a value the device's public key opens.
        final String answerSignedAction = campaign.getTxUuid() + ":" + "NO" + ":" + this.getAccessToken();
        VAdsDTO.CertificateVGiftRequest certificateRequest = new VAdsDTO.CertificateVGiftRequest();
        // The answer and the transaction id are ciphered with the stored authorization key. The
        // signed action goes through the device key instead, so the server gets both the values
        // and a signature over them.
        certificateRequest.setEncAnswer(securityComponent.cipherValueWithAuthComKey("NO"));
        certificateRequest.setEncNotiActId(securityComponent.cipherValueWithAuthComKey(campaign.getTxUuid()));
        certificateRequest.setSignedAction(securityComponent.encryptSignedAction(answerSignedAction.getBytes()));
        calrovelApi.getVadsApiClient().acceptOrRejectVGift(getAccessToken(), certificateRequest)
                .enqueue(new CalrovelApiCallback<String>(this, null, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Local and system notifications are cleared only on success, so a failed
                        // call leaves the notification unprocessed.
                        vNotificationDao.markNotificationAsProcessed(idNotification);
                        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(CalrovelNotification.VGIFT_RECEIVED_CONFIRMATION);
                        Utilities.goToOverview(VGiftConfirmationActivity.this);
                        finish();
                    }
                });
    }
}
