/*
 * Shows an animated gift loaded from the server and, once it has played for a set time, lets the
 * user accept it. onCreate reads the intent extras, builds a 30-second timer and a Fresco
 * listener, then shows a loading dialog and starts the image load. The listener closes the dialog
 * and either starts the timer or reports an error. When the timer ends, the cancel button appears,
 * and its click sends a signed acceptance; on success the notification is cleared and the landing
 * page opens in a browser. The vgiftFinish flag, set by the timer or by a load failure, is what
 * lets Back close the screen.
 */
package com.calrovel.android.vapp.ui.detail;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.calrovel.android.vapp.MainApplication;
import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.api.CalrovelApiCallback;
import com.calrovel.android.vapp.api.dtos.VAdsDTO;
import com.calrovel.android.vapp.bd.CalrovelNotification;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity;
import com.calrovel.android.vapp.utils.AlertNotification;
import com.calrovel.android.vapp.utils.Utilities;

import retrofit2.Response;

public class VGiftDisplayActivity extends AbstractCalrovelActivity implements View.OnClickListener {

    /**
     * Full image address: the API host URL with the "gifURL" extra appended directly, with no
     * separator added between them.
     */
    private String gifURL;
    private String landingPage;
    private String uuidVGiftTransfer;
    /**
     * Local notification row id taken from the extras; it is 0 when the extra is absent.
     */
    private long idNotification;

    /**
     * Becomes true once the timer ends or the image fails to load; until then onBackPressed
     * ignores Back.
     */
    private boolean vgiftFinish = false;
    private CountDownTimer countDownTimer;
    private ImageView buttonCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vgift_display);
        final Dialog dialog = Utilities.loadingBuilder(this);

        // getExtras() must be non-null here, or onCreate throws before any view is set up.
        gifURL = MainApplication.getInstance().getCurrentEnvironment().getApiHostUrl() + getIntent().getExtras().getString("gifURL");
        landingPage = getIntent().getExtras().getString("landingPage");
        uuidVGiftTransfer = getIntent().getExtras().getString("uuidVGiftTransfer");
        idNotification = getIntent().getLongExtra("idNotification", 0);

        SimpleDraweeView draweeView = findViewById(R.id.imageView);
        buttonCancel = findViewById(R.id.btn_cancel);

        // Runs for 30000 ms with a 1000 ms interval, so onFinish fires about 30 seconds after
        // start(), which is called only once the image is set; the per-second ticks are ignored.
        countDownTimer = new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {


            }

            public void onFinish() {
                vgiftFinish = true;
                buttonCancel.setVisibility(View.VISIBLE);
                // The click listener is attached only here, so the button cannot act before the
                // timer has finished.
                buttonCancel.setOnClickListener(VGiftDisplayActivity.this);
            }
        };



        // Must be built after countDownTimer, which it starts; every path through it cancels the
        // loading dialog first.
        ControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(
                    String id,
                    @Nullable ImageInfo imageInfo,
                    @Nullable Animatable anim) {
                dialog.cancel();
                // A null ImageInfo is handled like a failed load: the timer is not started, Back
                // is unlocked and an error dialog is shown.
                if (imageInfo != null) {
                    countDownTimer.start();
                } else {
                    Log.e("VAPP", "Image info is null timer cannot be started");
                    vgiftFinish = true;
                    AlertNotification alertNotification = new AlertNotification(VGiftDisplayActivity.this, R.string.message_error_request_failed, AlertNotification.TypeDialog.ERROR);
                    alertNotification.showDialog();
                }

            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                dialog.cancel();
                Log.e("VAPP", "GIF Loading has failed. Id=" + id + ", message=" + throwable.getMessage());
                // Unlocks Back, because the timer will never start and so can never set the flag.
                vgiftFinish = true;
                AlertNotification alertNotification = new AlertNotification(VGiftDisplayActivity.this, R.string.message_error_request_failed, AlertNotification.TypeDialog.ERROR);
                alertNotification.showDialog();

            }
        };

        // Shown before the controller is attached, so the listener always has an open dialog to
        // cancel.
        dialog.show();

        // With auto-play on, the animation starts as soon as it is decoded; the listener drives
        // the rest of the flow.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(controllerListener)
                .setUri(gifURL)
                .setAutoPlayAnimations(true)
                .build();


        draweeView.setController(controller);

    }

    @Override
    protected void onDestroy() {
        // Stops a pending timer, so onFinish cannot touch the views of a destroyed screen.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the gift is still playing.
        if (vgiftFinish) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {

        // Only the cancel button is registered with this listener, and its click confirms the
        // gift.
        if (view.getId() == R.id.btn_cancel) {
            processAcceptedVGift();
        }

    }

    private void processAcceptedVGift() {
        Log.d("VAPP", "About to execute V2SSL connection to confirm vgift...");

        // Text to be signed: transfer uuid, literal answer and access token joined by colons; for
        // example, uuid "u1" and token "t9" give "u1:YES:t9".
        final String answerSignedAction = uuidVGiftTransfer + ":" + "YES" + ":" + this.getAccessToken();
        VAdsDTO.CertificateVGiftRequest certificateRequest = new VAdsDTO.CertificateVGiftRequest();

        // The answer and the transfer id are ciphered separately with the auth com key; the signed
        // action is built from the default-charset bytes of the joined string.
        certificateRequest.setEncAnswer(securityComponent.cipherValueWithAuthComKey("YES"));
        certificateRequest.setEncNotiActId(securityComponent.cipherValueWithAuthComKey(String.valueOf(uuidVGiftTransfer)));
        certificateRequest.setSignedAction(securityComponent.encryptSignedAction(answerSignedAction.getBytes()));

        // The callback gets the activity, a null second argument and true; only the success path
        // is handled here.
        calrovelApi.getVadsApiClient().acceptOrRejectVGift(getAccessToken(),
                certificateRequest).enqueue(new CalrovelApiCallback<String>(this, null, true) {
            @Override
            public void onSuccess(Response<String> response) {
                // On success the stored notification is marked processed, the system notification
                // is cancelled, the landing page is opened with ACTION_VIEW and this screen
                // finishes.
                vNotificationDao.markNotificationAsProcessed(idNotification);

                // Dismisses the notification.
                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                notificationManager.cancel(CalrovelNotification.VGIFT_RECEIVED_CONFIRMATION);
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(landingPage));
                startActivity(browserIntent);
                finish();
            }
        });
    }
}
