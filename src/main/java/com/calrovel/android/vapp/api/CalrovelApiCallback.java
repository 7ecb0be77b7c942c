/*
 * Common Retrofit callback for screen requests. Constructing it can show a loading dialog, and it
 * calls setIdle on the idling resource; each completion undoes both before acting. Successful
 * responses go to the subclass's onSuccess. Other HTTP responses first get a status-specific
 * dialog or navigation from showErrorMessageFromResponse, then reach the onError hook. Network
 * failures are reported to Firebase Crash and shown in a dialog whose cancel button finishes the
 * calling activity, and neither hook runs for them. The caller activity hosts every dialog and is
 * the one each listener finishes or navigates from.
 */
package com.calrovel.android.vapp.api;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;

import com.google.firebase.crash.FirebaseCrash;
import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity;
import com.calrovel.android.vapp.ui.challenge.pincoderequest.PinCodeRequestActivity;
import com.calrovel.android.vapp.ui.splash.SplashActivity;
import com.calrovel.android.vapp.utils.AlertNotification;
import com.calrovel.android.vapp.utils.AlertNotification.TypeDialog;
import com.calrovel.android.vapp.utils.Utilities;
import com.calrovel.android.vapp.utils.CalrovelIdlingResource;

import java.io.IOException;
import java.io.Serializable;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * T is bounded by Serializable, so every response model used with this callback must implement it.
 */
public abstract class CalrovelApiCallback<T extends Serializable> implements Callback<T> {
    private AbstractCalrovelActivity activity;
    private Dialog loading;
    /**
     * When false, no dialog is created and loading stays null; onResponse and onFailure check this
     * flag before touching it.
     */
    private boolean requireLoading = true;
    /**
     * Optional screen started instead of PinCodeRequestActivity when the server answers 401; it is
     * set only through the four-argument constructor.
     */
    private Intent customPinCodeRequestIntent;

    private CalrovelIdlingResource idlingResource;

    protected CalrovelApiCallback(AbstractCalrovelActivity callerActivity, CalrovelIdlingResource idlingResource,
            boolean requireLoading) {
        activity = callerActivity;
        this.requireLoading = requireLoading;
        this.idlingResource = idlingResource;

        // The dialog appears when the callback is constructed, before any response, and stays
        // until onResponse or onFailure cancels it.
        if (this.requireLoading) {
            loading = Utilities.loadingBuilder(this.activity);
            if (!loading.isShowing()) {
                loading.show();
            }
        }
        // Null is allowed; setIdle here is paired with release in both onResponse and onFailure.
        if (this.idlingResource != null) {
            this.idlingResource.setIdle();
        }
    }

    protected CalrovelApiCallback(AbstractCalrovelActivity callerActivity, CalrovelIdlingResource idlingResource,
            boolean requireLoading, Intent customIntent) {
        this(callerActivity, idlingResource, requireLoading);
        customPinCodeRequestIntent = customIntent;
    }

    private void showErrorMessageFromResponse(Response<T> response) {
        String errorMessage;
        try {
            // OkHttp response bodies can be read once, so the body text is consumed here, before
            // onError runs. Quotes and square brackets are removed, so ["Card expired"] becomes
            // Card expired.
            errorMessage = response.errorBody().string()
                    .replace("\"", "").replace("[", "").replace("]", "");
            Log.e("VAPP",
                    String.format("ResponseCode=[%d], message=[%s]", response.code(), errorMessage));

            AlertNotification alert;
            OnClickListener listener;
            switch (response.code()) {
            // 404 shows a fixed no-API message, and the cancel button closes the current screen.
            case HttpURLConnection.HTTP_NOT_FOUND:
                alert = new AlertNotification(activity, R.string.message_error_no_vapi, TypeDialog.ERROR);
                listener = new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // close current activity.
                        activity.finish();
                    }
                };
                alert.setOnClickListenerCancelButton(listener);
                alert.showDialog();
                break;
            case HttpURLConnection.HTTP_FORBIDDEN:
                // Only these two screens treat 403 as a disabled app; on any other screen the
                // server text is shown with no navigation.
                if (activity instanceof PinCodeRequestActivity || activity instanceof SplashActivity) {
                    // display the disabled vApp message, then reset and restart from the splash screen.
                    alert = new AlertNotification(activity, R.string.message_warning_vapp_disabled,
                            TypeDialog.WARNING);
                    listener = new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The PIN screen resets through its presenter, while the splash screen
                            // deletes the stored profile directly; both then restart at
                            // SplashActivity.
                            if (activity instanceof PinCodeRequestActivity) {
                                ((PinCodeRequestActivity) activity).getPresenter().resetVApp();
                            } else {
                                activity.getVAppProfileDao().delete();
                            }
                            Utilities.goToActivity(activity, SplashActivity.class, true);
                        }
                    };
                    alert.setOnClickListenerCancelButton(listener);
                    alert.showDialog();

                } else {
                    alert = new AlertNotification(activity, errorMessage, TypeDialog.ERROR);
                    alert.showDialog();
                }
                break;
            // 301 is outside Retrofit's 200 to 299 success range, so it lands here: the server
            // text is shown, and cancel returns to the overview.
            case HttpURLConnection.HTTP_MOVED_PERM:
                alert = new AlertNotification(activity, errorMessage, TypeDialog.INFORMATION);
                listener = new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // redirect user to overview menu.
                        activity.finish();
                        Utilities.goToOverview(activity);
                    }
                };
                alert.setOnClickListenerCancelButton(listener);
                alert.showDialog();
                break;
            // 401 shows no dialog and sends the user to PIN entry. That is either the custom
            // intent, after which this activity finishes, or PinCodeRequestActivity.
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                if (customPinCodeRequestIntent != null) {
                    activity.startActivity(customPinCodeRequestIntent);
                    activity.finish();
                } else {
                    Utilities.goToActivity(activity, PinCodeRequestActivity.class, true);
                }
                break;
            case HttpURLConnection.HTTP_UNAVAILABLE:
                // api under maintenance.
                alert = new AlertNotification(activity, R.string.message_error_api_under_maintenance, TypeDialog.ERROR);
                listener = new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // close current activity.
                        activity.finish();
                    }
                };
                alert.setOnClickListenerCancelButton(listener);
                alert.showDialog();
                break;
            // Any other status, such as 400 or 500, shows the server text; no listener is set, so
            // the activity stays open.
            default:
                alert = new AlertNotification(activity, errorMessage, TypeDialog.ERROR);
                alert.showDialog();
            }
        } catch (IOException exception) {
            // I/O error: capture and report exception to Firebase, also show a message.
            String unexpectedErrorMessage =
                    String.format("Unexpected I/O Error, message=[%s]", exception.getMessage());
            // The message is wrapped in a new IOException, so the reported stack trace starts here
            // rather than at the failed read.
            FirebaseCrash.report(new IOException(unexpectedErrorMessage));
            Log.e("VAPP", unexpectedErrorMessage, exception);

            AlertNotification alert =
                    new AlertNotification(activity, R.string.message_error_request_failed, TypeDialog.ERROR);
            OnClickListener listener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // close current activity.
                    activity.finish();
                }
            };
            alert.setOnClickListenerCancelButton(listener);
            alert.showDialog();
        }
    }

    /**
     * Final, so subclasses cannot change the order: release the idling resource, dismiss loading,
     * then dispatch on isSuccessful.
     */
    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        Log.d("VAPP", String.format("Calling endpoint=[%s], code=[%s]",
                call.request().url().url().toString(), response.code()));
        if (idlingResource != null) {
            idlingResource.release();
        }
        if (requireLoading) {
            loading.cancel();
        }
        if (response.isSuccessful()) {
            onSuccess(response);
        } else {
            // The default dialog or navigation happens before the subclass's onError, which cannot
            // prevent it.
            showErrorMessageFromResponse(response);
            onError(response);
        }
    }

    @Override
    public final void onFailure(Call<T> call, Throwable exception) {
        // Every failure, whatever its type, is reported as an IOException carrying the URL and the
        // original message.
        String errorMessage = String.format("Unexpected error on endpoint=[%s], message=[%s]",
                call.request().url().url().toString(), exception.getMessage());
        // capture exception with crash manager.
        FirebaseCrash.report(new IOException(errorMessage));
        if (idlingResource != null) {
            idlingResource.release();
        }
        if (requireLoading && loading.isShowing()) {
            loading.cancel();
        }
        AlertNotification alert;
        // An unknown host or a refused connection means the API host is unreachable, so it shares
        // the 404 message. Other errors, such as a timeout, get the generic request-failed
        // message.
        if (exception instanceof UnknownHostException || exception instanceof ConnectException) {
            Log.e("VAPP", errorMessage, exception); // API host unreachable.
            alert = new AlertNotification(activity, R.string.message_error_no_vapi, TypeDialog.ERROR);
        } else {
            Log.e("VAPP", errorMessage, exception); // any other request failure.
            alert = new AlertNotification(activity, R.string.message_error_request_failed, TypeDialog.ERROR);
        }
        OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // close current activity.
                activity.finish();
            }
        };
        alert.setOnClickListenerCancelButton(listener);
        alert.showDialog();
    }

    /**
     * Runs only for 2xx responses, after the loading dialog is dismissed.
     */
    public abstract void onSuccess(Response<T> response);

    /**
     * Optional hook for non-2xx responses; it runs after showErrorMessageFromResponse, once the
     * error body has already been read.
     */
    public void onError(Response<T> response) {
    }
}
