/*
 * Checks where the splash screen sends the app, run under Robolectric against the local API server
 * that each test gets from a new VAppHost. Each test launches SplashActivity, then follows each
 * started intent with next() and reads any alert with alert(); both drive the main looper until
 * the app gets there, or fail after 10 s. The host must exist before any launch, because its
 * constructor points the app at the server's address and sets the EMULATOR environment.
 */
package com.calrovel.android.vapp;

import static com.calrovel.android.vapp.VAppHost.alert;
import static com.calrovel.android.vapp.VAppHost.closeAlert;
import static com.calrovel.android.vapp.VAppHost.launch;
import static com.calrovel.android.vapp.VAppHost.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.ui.OverviewActivity;
import com.calrovel.android.vapp.ui.signin.LoginActivity;
import com.calrovel.android.vapp.ui.splash.SplashActivity;
import com.calrovel.android.vapp.ui.transaction.PendingNotificationListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The start job: the launcher routes by the stored profile and the server's answer. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    /**
     * Made anew for each test, so each test gets its own server, holding only the seeded members
     * and no tokens.
     */
    private VAppHost host;

    @Before
    public void startApi() throws Exception {
        host = new VAppHost();
    }

    @After
    public void stopApi() throws Exception {
        host.stop();
    }

    @Test
    public void freshInstallStartsOnSignIn() throws Exception {
        Activity splash = launch(SplashActivity.class);
        assertTrue(next(splash) instanceof LoginActivity);
    }

    @Test
    public void splashLeftBeforeItsCountdownOpensNothing() throws Exception {
        // Built by hand rather than with launch(), so that the controller can take the activity
        // through pause, stop and destroy.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.pause().stop().destroy();
        // Moves the main looper's clock on by 5 s, so any delayed start the splash posted would
        // come due; none may be recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void profileWithUnknownTokenIsResetAndSignsInAgain() throws Exception {
        // Signs in, binds the phone and waits for a balance on the overview, so the app holds a
        // profile with a token before the splash runs.
        host.readyMember();
        // From here the server answers 403 to every call made with a token, which the splash must
        // treat as a disabled vApp.
        host.api.revokeTokens();
        Activity splash = launch(SplashActivity.class);
        assertEquals(VAppHost.app().getString(R.string.message_warning_vapp_disabled), alert());
        closeAlert();
        // Closing the alert starts the splash again, and this second run goes on to sign-in.
        Activity restarted = next(splash);
        assertTrue(restarted instanceof SplashActivity);
        assertTrue(next(restarted) instanceof LoginActivity);
    }

    @Test
    public void boundMemberWithPendingActionsLandsOnOverviewAndIsOfferedThem() throws Exception {
        host.readyMember();
        Activity splash = launch(SplashActivity.class);
        // readyMember leaves the seeded pending actions open, so the overview is opened with
        // PENDING_ACTION set and offers them.
        Activity overview = next(splash);
        assertTrue(overview instanceof OverviewActivity);
        assertTrue(overview.getIntent().getBooleanExtra("PENDING_ACTION", false));
        assertEquals(VAppHost.app().getString(R.string.has_pending_action), alert());
        closeAlert();
        assertTrue(next(overview) instanceof PendingNotificationListActivity);
        assertFalse(new VAppProfileDAO(overview).getProfile().isRequiredPasswordChallenge());
    }
}
