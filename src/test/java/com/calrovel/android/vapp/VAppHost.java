package com.calrovel.android.vapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calrovel.android.vapp.ui.signin.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import calrovel.standin.CalrovelApiStandIn;

/**
 * Runs the app as Android would under Robolectric, against the stand-in Calrovel API: starts the
 * stand-in, points the app at it in the EMULATOR environment, drives the main looper while
 * answers arrive, and follows the screens the app opens.
 */
public final class VAppHost {

    public static final String EMAIL = "ana.ruiz@calrovel.example";
    public static final String PASSWORD = "Calrovel2026";
    public static final String PIN = "2468";

    public final CalrovelApiStandIn api;

    public VAppHost() throws Exception {
        api = new CalrovelApiStandIn();
        // start() listens on port 0, so the port is only known afterwards; the app reads the URL
        // through this system property.
        System.setProperty(MainApplication.API_HOST_SETTING, api.start());
        app().setCurrentEnvironment(MainApplication.Environment.EMULATOR);
    }

    public static MainApplication app() {
        return (MainApplication) RuntimeEnvironment.getApplication();
    }

    public void stop() throws Exception {
        api.stop();
        // Without this, a later app in the same JVM would still point at a server that has shut
        // down.
        System.clearProperty(MainApplication.API_HOST_SETTING);
    }

    public static <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    public static <T extends Activity> T launch(Class<T> activityClass) {
        return launch(activityClass, new Intent(app(), activityClass));
    }

    /** Runs the main looper, with its clock, until the condition holds or 10 s have passed. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is in wall-clock time, but each round moves the looper clock 500 ms. With
        // at least 10 ms of sleep per round, 10 s of real time can cover up to about 1000 rounds,
        // about 500 s of looper time, so delayed posts fire long before the deadline.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app did not get there in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(10);
        }
        // Runs whatever is due now, such as work posted by the answer that met the condition.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the screen the activity opens next and starts it as Android would. */
    public static Activity next(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        // get, unlike peek, consumes the intent, so each next() takes one started screen and a
        // second call waits for the one after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> target = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // The screen is launched with the sender's own intent so its extras, such as
        // PENDING_ACTION, reach the new screen.
        return launch(target, intent);
    }

    /** Waits for an alert of the app on screen and answers its text. */
    public static String alert() throws InterruptedException {
        waitFor(() -> alertText() != null);
        return alertText();
    }

    private static String alertText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(R.id.message_dialog_alert);
        // A dismissed dialog, or one without the alert's message view, gives null, so a closed
        // alert is not read again.
        return message == null || !dialog.isShowing() ? null : message.getText().toString();
    }

    /** Taps the button of the alert on screen. */
    public static void closeAlert() throws InterruptedException {
        // An alert must be on screen; with no dialog ever shown, this throws.
        View button = ShadowDialog.getLatestDialog().findViewById(R.id.button_dialog_alert);
        button.performClick();
        // Runs what the click posted, such as the start of the next screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The code in the last SMS the stand-in sent, as the member reads it on the phone. */
    public String smsCode() {
        return api.lastSms().split(":")[1].trim();
    }

    /** Signs the ready member in through the sign-in screen; answers the phone registration screen. */
    public Activity signIn() throws Exception {
        Activity login = launch(LoginActivity.class);
        type(login, R.id.input_sign_in_email, EMAIL);
        type(login, R.id.input_sign_in_password, PASSWORD);
        tap(login, R.id.button_sign_in_login);
        return next(login);
    }

    /** Registers the phone, types the code from the SMS and registers the PIN; answers the overview. */
    public Activity bindPhone(Activity phoneRegistration) throws Exception {
        type(phoneRegistration, R.id.input_verification_phone, "5512345678");
        tap(phoneRegistration, R.id.bt_register_phone_continue);
        tap(ShadowDialog.getLatestDialog(), R.id.ok_dialog_phone_button);
        Activity validation = next(phoneRegistration);
        // This is read only once the validation screen is open. By then the device has been
        // posted, and the last SMS holds this device's code.
        type(validation, R.id.input_enter_validation_code, smsCode());
        tap(validation, R.id.button_submit_validation_code);
        Activity pinRegistration = next(validation);
        type(pinRegistration, R.id.input_pin_code_registration, PIN);
        type(pinRegistration, R.id.input_pin_code_confirmation, PIN);
        tap(pinRegistration, R.id.bt_register_pin);
        return next(pinRegistration);
    }

    /** The ready member signed in with a bound phone, on the overview. */
    public Activity readyMember() throws Exception {
        Activity overview = bindPhone(signIn());
        // A filled balance shows that the profile answer has arrived, so callers get an overview
        // that has finished loading.
        waitFor(() -> !text(overview, R.id.calrovel_balance).isEmpty());
        return overview;
    }

    public static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
