package com.calrovel.android.vapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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

    public final CalrovelApiStandIn api;

    public VAppHost() throws Exception {
        api = new CalrovelApiStandIn();
        System.setProperty(MainApplication.API_HOST_SETTING, api.start());
        app().setCurrentEnvironment(MainApplication.Environment.EMULATOR);
    }

    public static MainApplication app() {
        return (MainApplication) RuntimeEnvironment.getApplication();
    }

    public void stop() throws Exception {
        api.stop();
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
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app did not get there in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the screen the activity opens next and starts it as Android would. */
    public static Activity next(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> target = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return launch(target, intent);
    }

    /** Waits for a new alert of the app and answers its text. */
    public static String alert(Dialog shownBefore) throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != shownBefore && alertText() != null);
        return alertText();
    }

    public static String alert() throws InterruptedException {
        return alert(null);
    }

    private static String alertText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : (TextView) dialog.findViewById(R.id.message_dialog_alert);
        return message == null || !dialog.isShowing() ? null : message.getText().toString();
    }

    /** Taps the button of the alert on screen. */
    public static void closeAlert() throws InterruptedException {
        View button = ShadowDialog.getLatestDialog().findViewById(R.id.button_dialog_alert);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
