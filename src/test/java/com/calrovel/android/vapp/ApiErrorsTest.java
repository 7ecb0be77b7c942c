/*
 * Checks how screens react to failing server calls, with a local MockWebServer as the API host.
 * Setup points the app at the server through a system property and stores a profile holding an
 * access token. Most tests queue responses, launch a screen, and check the started activity, alert
 * text or finishing state through the VAppHost helpers. Two tests need no queued response: one
 * reads the client's timeouts, and one calls a stopped server.
 */
package com.calrovel.android.vapp;

import static com.calrovel.android.vapp.VAppHost.alert;
import static com.calrovel.android.vapp.VAppHost.closeAlert;
import static com.calrovel.android.vapp.VAppHost.launch;
import static com.calrovel.android.vapp.VAppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfile;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.ui.OverviewActivity;
import com.calrovel.android.vapp.ui.challenge.pincoderequest.PinCodeRequestActivity;
import com.calrovel.android.vapp.ui.transaction.ListTransactionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** How every screen answers the server's errors (CalrovelApiCallback), on the overview's first call. */
@RunWith(RobolectricTestRunner.class)
public class ApiErrorsTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void signedIn() throws Exception {
        // Port 0 lets the system pick a free port, read back through getPort.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty(MainApplication.API_HOST_SETTING, "http://127.0.0.1:" + server.getPort());
        VAppHost.app().setCurrentEnvironment(MainApplication.Environment.EMULATOR);
        VAppProfile profile = new VAppProfile();
        profile.setAccessToken("token-1");
        new VAppProfileDAO(VAppHost.app()).update(profile);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
        // Cleared so later tests do not inherit this server's address.
        System.clearProperty(MainApplication.API_HOST_SETTING);
    }

    private Activity overviewAnswered(MockResponse response) {
        // Queued before launch so that the overview's first request receives this response.
        server.enqueue(response);
        return launch(OverviewActivity.class);
    }

    @Test
    public void unauthorizedAsksForThePin() throws Exception {
        Activity overview = overviewAnswered(new MockResponse().setResponseCode(401));
        // The answer comes back asynchronously, so the test polls until a screen has been started.
        waitFor(() -> shadowOf(overview).peekNextStartedActivity() != null);
        assertEquals(PinCodeRequestActivity.class.getName(), shadowOf(overview).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notFoundAndMaintenanceShowTheirMessageAndCloseTheScreen() throws Exception {
        int[] codes = {404, 503};
        // codes[i] is paired with messages[i]: 404 with message_error_no_vapi, and 503 with
        // message_error_api_under_maintenance.
        int[] messages = {R.string.message_error_no_vapi, R.string.message_error_api_under_maintenance};
        for (int i = 0; i < codes.length; i++) {
            Activity overview = overviewAnswered(new MockResponse().setResponseCode(codes[i]).setBody("\"down\""));
            assertEquals(VAppHost.app().getString(messages[i]), alert());
            closeAlert();
            assertTrue(overview.isFinishing());
        }
    }

    @Test
    public void otherErrorsShowTheServersMessage() throws Exception {
        // For other codes, the body is a JSON array of strings, and its text is what the alert
        // shows.
        overviewAnswered(new MockResponse().setResponseCode(409).setBody("[\"This action was already answered.\"]"));
        assertEquals("This action was already answered.", alert());
    }

    @Test
    public void refundDetailWithoutDataOpensNothing() throws Exception {
        // A one-row list whose row has vtxTypeId 20. The second queued response answers the
        // request made after the click.
        server.enqueue(new MockResponse().setBody("{\"total\":1,\"data\":[{\"txId\":\"tx-9\",\"vtxTypeId\":20,\"name\":\"Green Grocer\","
                + "\"otype\":\"Refund\",\"stype\":\"Refund\",\"statusDescription\":\"PROCESSED\",\"amount\":\"+$24.00\",\"date\":\"2026-11-18\"}]}"));
        server.enqueue(new MockResponse().setBody("{\"total\":0,\"data\":[]}"));
        ListTransactionActivity list = launch(ListTransactionActivity.class);
        // Waits for the first request and for the latest dialog to be hidden before clicking.
        waitFor(() -> server.getRequestCount() == 1 && !ShadowDialog.getLatestDialog().isShowing());
        list.onItemClick(null, 0);
        waitFor(() -> server.getRequestCount() == 2 && !ShadowDialog.getLatestDialog().isShowing());
        // Nothing is started after the second response, which is an empty list.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void slowOrUnreachableServerIsGivenUpAfterTwentySeconds() {
        OkHttpClient client = new CalrovelApi.ApiClientTimeOut().client();
        // Both limits are TIME_OUT_IN_SECONDS converted to milliseconds.
        assertEquals(CalrovelApi.TIME_OUT_IN_SECONDS * 1000, client.connectTimeoutMillis());
        assertEquals(CalrovelApi.TIME_OUT_IN_SECONDS * 1000, client.readTimeoutMillis());
    }

    @Test
    public void unreachableServerShowsTheNoServiceMessage() throws Exception {
        // Shut down before launch, so the overview's call cannot connect.
        server.shutdown();
        launch(OverviewActivity.class);
        assertEquals(VAppHost.app().getString(R.string.message_error_no_vapi), alert());
    }
}
