/*
 * Drives the screens that answer pending server actions through Robolectric, against the API run
 * by VAppHost, and checks both what the screens show and what the API records afterwards. Each
 * test gets a new VAppHost in startApi and stops it in stopApi, so each test starts from a fresh
 * host. Most tests call readyMember and open the pending list so its four actions are saved
 * locally. They then look up a saved notification id by subtype and launch the target screen with
 * an intent carrying that id and the action's content. Assertions read alerts, started intents,
 * the local notification DAO, and the member's actions, answers and balance on the API.
 */
package com.calrovel.android.vapp;

import static com.calrovel.android.vapp.VAppHost.alert;
import static com.calrovel.android.vapp.VAppHost.closeAlert;
import static com.calrovel.android.vapp.VAppHost.launch;
import static com.calrovel.android.vapp.VAppHost.next;
import static com.calrovel.android.vapp.VAppHost.tap;
import static com.calrovel.android.vapp.VAppHost.text;
import static com.calrovel.android.vapp.VAppHost.type;
import static com.calrovel.android.vapp.VAppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.calrovel.android.vapp.bd.CalrovelNotification;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity;
import com.calrovel.android.vapp.ui.OverviewActivity;
import com.calrovel.android.vapp.ui.challenge.PaymentSelectionActivity;
import com.calrovel.android.vapp.ui.challenge.pendingaction.PendingActionActivity;
import com.calrovel.android.vapp.ui.challenge.pincoderequest.PinCodeRequestActivity;
import com.calrovel.android.vapp.ui.challenge.purchasing.PurchasingChallengeActivity;
import com.calrovel.android.vapp.ui.confirmation.VGiftConfirmationActivity;
import com.calrovel.android.vapp.ui.confirmation.bacc.BankAccountConfirmationActivity;
import com.calrovel.android.vapp.ui.confirmation.cc.CreditCardConfirmationActivity;
import com.calrovel.android.vapp.ui.detail.VGiftDisplayActivity;
import com.calrovel.android.vapp.ui.detail.VWebViewActivity;
import com.calrovel.android.vapp.ui.registration.phonenumber.FcmManagerImpl;
import com.calrovel.android.vapp.ui.registration.phonenumber.GcmIntentService;
import com.calrovel.android.vapp.receivers.CalrovelNotificationReceiver;
import com.calrovel.android.vapp.ui.transaction.PendingNotificationListActivity;
import com.google.android.gms.iid.InstanceID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** The jobs that answer the server, from their screens against the stand-in API. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServerAnswerJobsTest {

    /**
     * Created anew before each test and stopped after it; tests reach the API through its api
     * field.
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

    /**
     * Resolves a string resource through the app context, so assertions compare against the same
     * text the screens show.
     */
    private static String message(int id) {
        return VAppHost.app().getString(id);
    }

    /**
     * Builds the intent every action screen reads: the action's content key and the local
     * notification id. Callers add extras such as subType when a screen needs them.
     */
    private static Intent action(Class<? extends Activity> screen, String content, long idNotification) {
        return new Intent(VAppHost.app(), screen).putExtra("content", content).putExtra("idNotification", idNotification);
    }

    /** The ready member's pending actions, saved as the pending list saves them. */
    private PendingNotificationListActivity pendingList() throws Exception {
        host.readyMember();
        PendingNotificationListActivity list = launch(PendingNotificationListActivity.class);
        // Waits until all four actions are rows. notificationId reads the pending entries saved
        // locally, so returning earlier could make those lookups return 0.
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.recycler_overview_vapp)).getAdapter().getItemCount() == 4);
        return list;
    }

    /**
     * Scans the pending notifications in the activity's DAO and returns the first id with a
     * matching subtype, or 0 when none matches. Tests use that 0 to check that an answered action
     * was removed locally.
     */
    private static long notificationId(Activity activity, String subType) {
        for (CalrovelNotification notification : ((AbstractCalrovelActivity) activity).getVNotificationDao().getAllPending()) {
            if (notification.getSubType().equals(subType)) {
                return notification.getId();
            }
        }
        return 0;
    }

    @Test
    public void pendingListShowsTheOpenActionsAndOpensEachOnesScreen() throws Exception {
        PendingNotificationListActivity list = pendingList();
        RecyclerView rows = list.findViewById(R.id.recycler_overview_vapp);
        // Position 0 is the newest row, which the test expects to be the V-Gift, shown with an
        // icon and a non-empty date.
        View newest = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("You received a V-Gift", ((android.widget.TextView) newest.findViewById(R.id.notification_title)).getText().toString());
        assertNotNull(((android.widget.ImageView) newest.findViewById(R.id.ic_notification_item)).getDrawable());
        assertFalse(((android.widget.TextView) newest.findViewById(R.id.notification_date)).getText().toString().isEmpty());

        // The expected screen for each row in list order, matching the VGIFT, OPC, CCC and BAC
        // subtypes the other tests look up.
        Class<?>[] screens = {VGiftConfirmationActivity.class, PurchasingChallengeActivity.class,
                CreditCardConfirmationActivity.class, BankAccountConfirmationActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // Calls the click handler directly instead of tapping. Each opened intent must carry a
            // saved notification id, which is above 0 here.
            list.onItemClick(rows.getChildAt(i), i);
            Intent opened = shadowOf(list).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            assertTrue(opened.getLongExtra("idNotification", 0) > 0);
        }
    }

    @Test
    public void pendingListRefreshThatFailsLeavesNoStaleRows() throws Exception {
        PendingNotificationListActivity list = pendingList();
        RecyclerView rows = list.findViewById(R.id.recycler_overview_vapp);
        // Stopping the API makes the refresh fail, and the rows from the first load must then be
        // cleared rather than kept.
        host.api.stop();
        list.onRefresh();
        assertEquals(message(R.string.message_error_no_vapi), alert());
        assertEquals(0, rows.getChildCount());
    }

    @Test
    public void pendingListWithoutActionsSaysSo() throws Exception {
        host.readyMember();
        // Clearing the member's actions on the API before launch makes the first load return
        // nothing, which the list reports with an alert.
        host.api.member(VAppHost.EMAIL).actions.clear();
        launch(PendingNotificationListActivity.class);
        assertEquals(message(R.string.empty_pending_notification), alert());
    }

    @Test
    public void pendingActionLeadsToThePinRequestWithItsSubType() throws Exception {
        // The test checks only that subType and content are forwarded to the PIN request screen.
        Intent intent = action(PendingActionActivity.class, "act-opc-1", 3).putExtra("subType", "OPC");
        Activity pending = launch(PendingActionActivity.class, intent);
        tap(pending, R.id.button_continue_pending_action);
        Intent next = shadowOf(pending).getNextStartedActivity();
        assertEquals(PinCodeRequestActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("OPC", next.getStringExtra("subType"));
        assertEquals("act-opc-1", next.getStringExtra("content"));
    }

    /**
     * Opens the purchase challenge for act-opc-1 and submits it with the default answer, returning
     * the screen it starts. The payment tests expect that screen to be PaymentSelectionActivity.
     */
    private Activity paymentSelection(long id) throws Exception {
        Activity challenge = launch(PurchasingChallengeActivity.class, action(PurchasingChallengeActivity.class, "act-opc-1", id));
        tap(challenge, R.id.button_submit);
        return next(challenge);
    }

    @Test
    public void paymentPaidWithABankAccountIsAcceptedAndTheActionProcessed() throws Exception {
        PendingNotificationListActivity list = pendingList();
        long id = notificationId(list, "OPC");
        Activity selection = paymentSelection(id);
        assertTrue(selection instanceof PaymentSelectionActivity);
        assertEquals("Seller: Nordic Coffee", text(selection, R.id.seller_payment));
        assertEquals("Total: $18.00", text(selection, R.id.total_amount_payment));
        RecyclerView accounts = selection.findViewById(R.id.recycler_items_bank_account);
        assertEquals(1, accounts.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) selection.findViewById(R.id.recycler_items_credit_card)).getAdapter().getItemCount());

        // Taken before tapping send with no method selected. The unchanged count afterwards shows
        // that the missing-method check stops before any request reaches the API.
        int before = host.api.requestCount();
        tap(selection, R.id.button_sign_send_payment);
        assertEquals(message(R.string.error_payment_method_not_selected), alert());
        closeAlert();
        assertEquals(before, host.api.requestCount());

        // Selecting the single bank account row is what lets the second send go through.
        accounts.findViewHolderForAdapterPosition(0).itemView.performClick();
        tap(selection, R.id.button_sign_send_payment);
        assertEquals(message(R.string.message_success_processed_payment), alert());
        closeAlert();
        assertEquals(OverviewActivity.class.getName(), shadowOf(selection).getNextStartedActivity().getComponent().getClassName());
        // After success the action is gone both locally, where notificationId now returns 0, and
        // on the API. The balance is expected to stay at 250.0 when the bank account pays.
        assertEquals(0, notificationId(selection, "OPC"));
        assertFalse(host.api.member(VAppHost.EMAIL).actions.containsKey("act-opc-1"));
        assertEquals(250.0, host.api.member(VAppHost.EMAIL).balance, 0.001);
    }

    @Test
    public void paymentPaidWithTheBalanceLowersIt() throws Exception {
        host.readyMember();
        // Id 0 matches no saved notification, since the pending list is never opened here, yet the
        // payment is still expected to succeed.
        Activity selection = paymentSelection(0);
        ((android.support.v7.widget.SwitchCompat) selection.findViewById(R.id.pay_calrovel_balance)).setChecked(true);
        tap(selection, R.id.button_sign_send_payment);
        assertEquals(message(R.string.message_success_processed_payment), alert());
        // 232.0 is the 250.0 the bank-account test finds after paying, less the $18.00 total the
        // selection screen shows.
        assertEquals(232.0, host.api.member(VAppHost.EMAIL).balance, 0.001);
    }

    @Test
    public void paymentAnsweredNoClosesTheAction() throws Exception {
        PendingNotificationListActivity list = pendingList();
        long id = notificationId(list, "OPC");
        Activity challenge = launch(PurchasingChallengeActivity.class, action(PurchasingChallengeActivity.class, "act-opc-1", id));
        ((android.widget.RadioGroup) challenge.findViewById(R.id.radio_group_confirm_payment)).check(R.id.no_dialog_confirm_payment);
        // Answering no goes straight to the overview, with no payment selection, and still closes
        // the action on the API and locally.
        tap(challenge, R.id.button_submit);
        assertTrue(next(challenge) instanceof OverviewActivity);
        assertFalse(host.api.member(VAppHost.EMAIL).actions.containsKey("act-opc-1"));
        assertEquals(0, notificationId(challenge, "OPC"));
    }

    /**
     * Shared flow for the card and bank confirmations: client-side rejections, then a server
     * mismatch, then success. amount1, amount2 and send are view ids; deposit1 and deposit2 are
     * the correct amounts in field order.
     */
    private void confirmInstrument(Class<? extends Activity> screen, String content, int amount1, int amount2, int send,
            String deposit1, String deposit2, int succeeded) throws Exception {
        PendingNotificationListActivity list = pendingList();
        // Only the two instrument screens are passed in, so any screen other than the card screen
        // is treated as a bank account.
        String subType = screen == CreditCardConfirmationActivity.class ? "CCC" : "BAC";
        Activity confirmation = launch(screen, action(screen, content, notificationId(list, subType)));
        int before = host.api.requestCount();
        // Each row holds the first field, the second field and the expected alert. An empty field
        // is reported as missing; a comma decimal or letters are reported as invalid.
        String[][] rejected = {{"", "0.34", message(R.string.message_error_amounts_required)},
                {"0,12", "abc", message(R.string.message_error_amounts_invalid)}};
        for (String[] c : rejected) {
            type(confirmation, amount1, c[0]);
            type(confirmation, amount2, c[1]);
            tap(confirmation, send);
            assertEquals(c[2], alert());
            closeAlert();
        }
        // Neither rejected case may reach the API.
        assertEquals(before, host.api.requestCount());

        // The right deposits in swapped fields must be refused, so the order of the two amounts
        // matters. The alert is compared as literal text, not as a resource.
        type(confirmation, amount1, deposit2);
        type(confirmation, amount2, deposit1);
        tap(confirmation, send);
        assertEquals("The amounts do not match the deposits we made.", alert());
        closeAlert();

        type(confirmation, amount1, deposit1);
        type(confirmation, amount2, deposit2);
        tap(confirmation, send);
        assertEquals(message(succeeded), alert());
        closeAlert();
        // Success returns to the overview and removes the action both locally and on the API.
        assertEquals(OverviewActivity.class.getName(), shadowOf(confirmation).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, notificationId(confirmation, subType));
        assertFalse(host.api.member(VAppHost.EMAIL).actions.containsKey(content));
    }

    @Test
    public void cardConfirmationWithTheMicroDeposits() throws Exception {
        confirmInstrument(CreditCardConfirmationActivity.class, "act-ccc-1", R.id.input_feed1_credit_card_confirmation,
                R.id.input_feed2_credit_card_confirmation, R.id.button_send_credit_card_confirmation, "0.21", "0.43",
                R.string.message_operation_on_card_succeed);
    }

    @Test
    public void bankAccountConfirmationWithTheMicroDeposits() throws Exception {
        confirmInstrument(BankAccountConfirmationActivity.class, "act-bac-1", R.id.input_feed1_bank_account_confirmation,
                R.id.input_feed2_bank_account_confirmation, R.id.button_send_bank_account_confirmation, "0.12", "0.34",
                R.string.message_operation_on_bank_account_succeed);
    }

    /**
     * Opens the V-Gift confirmation for transfer tx-1005 and waits until its merchant text
     * appears, since the details fill in after launch.
     */
    private Activity vGiftConfirmation() throws Exception {
        PendingNotificationListActivity list = pendingList();
        Activity confirmation = launch(VGiftConfirmationActivity.class,
                action(VGiftConfirmationActivity.class, "tx-1005", notificationId(list, "VGIFT")));
        waitFor(() -> text(confirmation, R.id.vgift_merchant).equals("Nordic Coffee"));
        assertEquals("$2.50", text(confirmation, R.id.vgift_amount));
        return confirmation;
    }

    @Test
    public void vGiftRejectedIsAnsweredNo() throws Exception {
        Activity confirmation = vGiftConfirmation();
        tap(confirmation, R.id.button_reject_vgift);
        assertTrue(next(confirmation) instanceof OverviewActivity);
        // The API records the member's answer under the transfer id.
        assertEquals("NO", host.api.member(VAppHost.EMAIL).answers.get("tx-1005"));
        assertEquals(0, notificationId(confirmation, "VGIFT"));
    }

    @Test
    public void vGiftAcceptedShowsTheGifThenAnswersYesAndOpensTheLandingPage() throws Exception {
        Activity confirmation = vGiftConfirmation();
        tap(confirmation, R.id.button_accept_vgift);
        Activity display = next(confirmation);
        assertTrue(display instanceof VGiftDisplayActivity);
        View close = display.findViewById(R.id.btn_cancel);
        // Polls for up to 20 seconds for the close button. Each pass advances the main looper by a
        // simulated second and sleeps 20 ms so background work can post back.
        long end = System.currentTimeMillis() + 20000;
        while (close.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(20);
        }
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        // The landing intent is not started at once, so the test waits for it before reading it.
        waitFor(() -> shadowOf(display).peekNextStartedActivity() != null);
        Intent landing = shadowOf(display).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, landing.getAction());
        assertTrue(landing.getDataString().endsWith("/landing/nordic-coffee"));
        assertEquals("YES", host.api.member(VAppHost.EMAIL).answers.get("tx-1005"));
        // 252.5 is 250.0 plus the $2.50 gift shown on the confirmation.
        assertEquals(252.5, host.api.member(VAppHost.EMAIL).balance, 0.001);
    }

    @Test
    public void vGiftWhoseGifDoesNotLoadCanBeLeft() throws Exception {
        // Launched directly with a GIF path that does not exist, so loading fails and the member
        // must still be able to leave with back.
        Activity display = launch(VGiftDisplayActivity.class, new Intent(VAppHost.app(), VGiftDisplayActivity.class)
                .putExtra("gifURL", "/ads/missing.gif").putExtra("uuidVGiftTransfer", "tx-1005"));
        assertEquals(message(R.string.message_error_request_failed), alert());
        closeAlert();
        display.onBackPressed();
        assertTrue(display.isFinishing());
    }

    @Test
    public void webViewShowsThePageItIsGiven() throws Exception {
        Activity web = launch(VWebViewActivity.class, new Intent(VAppHost.app(), VWebViewActivity.class)
                .putExtra("url", "http://127.0.0.1/landing/nordic-coffee"));
        assertEquals("http://127.0.0.1/landing/nordic-coffee", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /**
     * Builds the extras of an incoming ACTION push. The title and detail text embed the subtype so
     * each posted notification can be told apart.
     */
    private static Intent push(String subType, String content) {
        return new Intent(VAppHost.app(), CalrovelNotificationReceiver.class).putExtra("from", "vapp-push")
                .putExtra("type", "ACTION").putExtra("subType", subType).putExtra("title", "Title " + subType)
                .putExtra("detailText", "Detail " + subType).putExtra("content", content);
    }

    @Test
    public void pushIsSavedOnceAndItsNotificationOpensTheActionsScreen() throws Exception {
        // The three arrays run in parallel: the subtype, the notification id the test expects it
        // posted under, and the screen its tap opens. CCC and OPC both go through the pending
        // action screen.
        String[] subTypes = {"CCC", "OPC", "VGIFT"};
        int[] ids = {100, 101, 102};
        Class<?>[] screens = {PendingActionActivity.class, PendingActionActivity.class, VGiftConfirmationActivity.class};
        NotificationManager manager = (NotificationManager) VAppHost.app().getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < subTypes.length; i++) {
            // Each push is delivered twice, with start ids 0 and 1. The final count of 3 saved
            // entries shows that a repeat delivery is not saved again.
            for (int delivery = 0; delivery < 2; delivery++) {
                Robolectric.buildService(CalrovelNotificationReceiver.class, push(subTypes[i], "push-" + i)).create().startCommand(0, delivery);
            }
            Notification notification = shadowOf(manager).getNotification(ids[i]);
            assertEquals("Title " + subTypes[i], shadowOf(notification).getContentTitle().toString());
            // The intent saved in the PendingIntent is what a tap would launch, so its component
            // and extras are checked.
            Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(screens[i].getName(), tap.getComponent().getClassName());
            assertEquals("push-" + i, tap.getStringExtra("content"));
            assertEquals(subTypes[i], tap.getStringExtra("subType"));
        }
        assertEquals(3, new VNotificationDAO(VAppHost.app()).getAllPending().size());
    }

    @Test
    public void pushTokenReachesTheFcmManager() throws Exception {
        FcmManagerImpl fcmManager = new FcmManagerImpl(VAppHost.app());
        try {
            fcmManager.initReceiver();
        } catch (ClassCastException playServicesMissingHere) {
            // Robolectric reports Play services as unavailable; the receiver is made before that check
        }
        // Registration starts before the intent service runs. The main looper is then drained so
        // the token reaches the manager before it is compared with the one InstanceID returns.
        fcmManager.register();
        Intent register = new Intent(VAppHost.app(), GcmIntentService.class).putExtra("key", "register");
        Robolectric.buildIntentService(GcmIntentService.class, register).handleIntent();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(InstanceID.getInstance(VAppHost.app()).getToken(message(R.string.gcm_defaultSenderId), "GCM"), fcmManager.getToken());
        assertNotNull(fcmManager.getToken());
    }
}
