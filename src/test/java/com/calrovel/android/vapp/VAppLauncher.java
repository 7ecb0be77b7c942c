/*
 * Runs the app once under Robolectric as a manual start. It builds a VAppHost, finds the first
 * activity from the package manager's launch intent, and prints each screen's visible text. It
 * then follows up to three more screens with next(). The loop ends early when next() throws an
 * AssertionError, which means the current screen started nothing within 10 s.
 */
package com.calrovel.android.vapp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see the README): starts the stand-in Calrovel API, lets Robolectric create
 * MainApplication, launches the manifest's launcher activity and prints each screen the app
 * reaches and what it shows. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class VAppLauncher {

    @Test
    public void start() throws Exception {
        VAppHost host = new VAppHost();
        System.out.println("vApp: stand-in Calrovel API at " + System.getProperty(MainApplication.API_HOST_SETTING));
        Intent launcher = VAppHost.app().getPackageManager().getLaunchIntentForPackage(VAppHost.app().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> first = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        Activity screen = VAppHost.launch(first, launcher);
        show(screen);
        // With no early break this prints four screens: the launcher activity and three more.
        for (int i = 0; i < 3; i++) {
            try {
                screen = VAppHost.next(screen);
            } catch (AssertionError stays) {
                break;
            }
            show(screen);
        }
        host.stop();
    }

    private static void show(Activity screen) {
        StringBuilder shown = new StringBuilder();
        collect(screen.getWindow().getDecorView(), shown);
        // trim removes only the trailing space of the last separator; for example, "Email | PIN |
        // " prints as "Email | PIN |".
        System.out.println("vApp screen: " + screen.getClass().getSimpleName() + " shows [" + shown.toString().trim() + "]");
    }

    private static void collect(View view, StringBuilder shown) {
        // A group that is not visible is skipped along with all of its children, even children
        // that are themselves visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Text takes precedence over the hint. A field with empty text shows its hint, and an
            // empty field with no hint adds nothing.
            if (text.length() > 0 || hint != null) {
                shown.append(text.length() > 0 ? text : hint).append(" | ");
            }
        } else if (view instanceof ViewGroup) {
            // Only groups are walked, in child order, so text is listed in layout order, depth
            // first.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
