/*
 * Drives the money screens of a ready member under Robolectric: the overview with its latest rows,
 * balance and drawer; the paged and filtered activity list; and the detail screen each row opens.
 * Each test gets a new VAppHost and reaches the overview through host.readyMember. Some tests
 * change the member's data on host.api and then refresh, to check that the change reaches the
 * screen. Rows are tapped with touch events. Refreshes call the SwipeRefreshLayout listener, which
 * is read by reflection. waitFor polls until a count or text reaches its expected value.
 */
package com.calrovel.android.vapp;

import static com.calrovel.android.vapp.VAppHost.alert;
import static com.calrovel.android.vapp.VAppHost.next;
import static com.calrovel.android.vapp.VAppHost.tap;
import static com.calrovel.android.vapp.VAppHost.text;
import static com.calrovel.android.vapp.VAppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.support.v4.app.NavUtils;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.calrovel.android.vapp.models.PaymentTransaction;
import com.calrovel.android.vapp.models.Transaction;
import com.calrovel.android.vapp.ui.OverviewActivity;
import com.calrovel.android.vapp.ui.confirmation.VGiftConfirmationActivity;
import com.calrovel.android.vapp.ui.detail.PaymentDetailActivity;
import com.calrovel.android.vapp.ui.detail.VGiftTransactionDetailActivity;
import com.calrovel.android.vapp.ui.detail.bacctx.BankAccountTransactionDetailActivity;
import com.calrovel.android.vapp.ui.detail.certification.BankInstrumentCertificationDetailActivity;
import com.calrovel.android.vapp.ui.detail.refund.RefundDetailActivity;
import com.calrovel.android.vapp.ui.detail.sendmoney.SendMoneyTransactionDetailActivity;
import com.calrovel.android.vapp.ui.transaction.ListTransactionActivity;
import com.calrovel.android.vapp.ui.transaction.PendingNotificationListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.lang.reflect.Field;
import java.time.Duration;

/** The jobs that show the member's money, from their screens against the stand-in API. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {

    /**
     * Rebuilt before each test and stopped after, so changes made to member data on host.api do
     * not leak into the next test.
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
     * The overview and the activity list use the same recycler id, so this helper serves both
     * screens.
     */
    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycler_overview_vapp);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
     * callers must scroll to the row and idle first.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Taps a row of a list as the member's finger would. */
    private static void tapRow(RecyclerView list, int position) {
        // Scrolling and then idling for a second lays the row out so its view holder exists. The
        // tap point is the row's centre within the list.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN and then an UP at the same point, 50 ms apart, form a tap. The final idle runs
        // the click and any activity start it posts.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls the screen's list down, as the member's finger would. */
    private static void pullToRefresh(Activity activity) throws Exception {
        // Reads the private mListener field and calls onRefresh directly, which runs the screen's
        // refresh handler without a drag gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.swipe_overview_vapp))).onRefresh();
    }

    /**
     * Waits until the list has at least one row, then returns the count at that moment.
     */
    private static int listed(Activity activity) throws InterruptedException {
        waitFor(() -> list(activity).getAdapter().getItemCount() > 0);
        return list(activity).getAdapter().getItemCount();
    }

    @Test
    public void overviewShowsTheLatestFiveTheBalanceAndTheMember() throws Exception {
        Activity overview = host.readyMember();
        RecyclerView list = list(overview);
        // The overview must show five rows. The first is a credit, shown with a plus sign and in
        // money_green.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Nordic Coffee", rowText(list, 0, R.id.transaction_title));
        assertEquals("+$2.50", rowText(list, 0, R.id.tx_amount));
        assertEquals(ContextCompat.getColor(overview, R.color.money_green),
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tx_amount)).getCurrentTextColor());
        assertEquals("Ana Ruiz", text(overview, R.id.toolbar_title));
        assertEquals("$250.00", text(overview, R.id.calrovel_balance));
        assertEquals("Ana Ruiz", text(overview, R.id.drawer_member_name));
        assertEquals("$250.00", text(overview, R.id.drawer_member_balance));

        // After the balance is raised on the API side and the list refreshed, the shown balance
        // must update and the row count must stay at five.
        host.api.member(VAppHost.EMAIL).balance = 300;
        pullToRefresh(overview);
        waitFor(() -> text(overview, R.id.calrovel_balance).equals("$300.00"));
        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void overviewOpensTheActivityListAndTheDrawersScreens() throws Exception {
        Activity overview = host.readyMember();
        tap(overview, R.id.icon_arrow_next);
        assertTrue(next(overview) instanceof ListTransactionActivity);
        // Drawer items and the screens they must start are parallel arrays. Each
        // getNextStartedActivity call takes one intent off the queue, one per tap.
        int[] items = {R.id.nav_activity, R.id.nav_pending_notifications, R.id.nav_overview};
        Class<?>[] screens = {ListTransactionActivity.class, PendingNotificationListActivity.class, OverviewActivity.class};
        for (int i = 0; i < items.length; i++) {
            tap(overview, items[i]);
            assertEquals(screens[i].getName(), shadowOf(overview).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void activityListPagesToTheTotalAndKeepsTheChosenFilter() throws Exception {
        host.readyMember();
        ListTransactionActivity activity = VAppHost.launch(ListTransactionActivity.class);
        // The first page holds ten rows. Scrolling to the last row must load the rest, seventeen
        // rows in all.
        assertEquals(10, listed(activity));
        list(activity).scrollToPosition(9);
        waitFor(() -> list(activity).getAdapter().getItemCount() == 17);

        // Choosing the sent filter must restart paging: ten rows, then eleven after scrolling,
        // every amount negative.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.activity_sent));
        waitFor(() -> list(activity).getAdapter().getItemCount() == 10);
        list(activity).scrollToPosition(9);
        waitFor(() -> list(activity).getAdapter().getItemCount() == 11);
        assertAllSent(activity, 11);

        // A refresh must keep the sent filter: the list returns to one page of ten, all still
        // sent.
        pullToRefresh(activity);
        waitFor(() -> list(activity).getAdapter().getItemCount() == 10);
        assertAllSent(activity, 10);
    }

    /**
     * Scrolls each row into view and idles so it is bound before its amount is read. A sent row's
     * amount must start with a minus sign.
     */
    private static void assertAllSent(ListTransactionActivity activity, int rows) {
        for (int i = 0; i < rows; i++) {
            list(activity).scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(rowText(list(activity), i, R.id.tx_amount).startsWith("-"));
        }
    }

    @Test
    public void eachFilterShowsOnlyItsKind() throws Exception {
        host.readyMember();
        ListTransactionActivity activity = VAppHost.launch(ListTransactionActivity.class);
        listed(activity);
        int[] filters = {R.id.activity_received, R.id.activity_vgift, R.id.activity_refunds, R.id.all_activity};
        // Counts match the filters by index: 6 received, 2 vgift, 1 refund, and 10 for all, which
        // is one page.
        int[] counts = {6, 2, 1, 10};
        for (int i = 0; i < filters.length; i++) {
            activity.onOptionsItemSelected(new RoboMenuItem(filters[i]));
            int expected = counts[i];
            waitFor(() -> list(activity).getAdapter().getItemCount() == expected);
        }

        // Once the member's transactions are cleared, the all filter must show the no-transactions
        // alert.
        host.api.member(VAppHost.EMAIL).transactions.clear();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.all_activity));
        assertEquals(VAppHost.app().getString(R.string.message_information_no_tx), alert());
    }

    @Test
    public void activityListUpReturnsToTheOverview() throws Exception {
        host.readyMember();
        ListTransactionActivity activity = VAppHost.launch(ListTransactionActivity.class);
        listed(activity);
        // The list's declared parent must be the overview, and the home item must be reported as
        // handled.
        assertEquals(OverviewActivity.class.getName(), NavUtils.getParentActivityName(activity));
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
    }

    @Test
    public void overviewRowsOpenTheirDetails() throws Exception {
        Activity overview = host.readyMember();
        RecyclerView list = list(overview);
        // details and txIds are parallel arrays: the overview row at position i must open
        // details[i] and show txIds[i].
        Class<?>[] details = {VGiftConfirmationActivity.class, SendMoneyTransactionDetailActivity.class,
                BankAccountTransactionDetailActivity.class, RefundDetailActivity.class, PaymentDetailActivity.class};
        String[] txIds = {"tx-1005", "tx-1004", "tx-1002", "tx-1009", "tx-1008"};
        for (int i = 0; i < details.length; i++) {
            tapRow(list, i);
            Activity detail = next(overview);
            assertEquals(details[i], detail.getClass());
            if (detail instanceof VGiftConfirmationActivity) {
                assertEquals(txIds[i], detail.getIntent().getStringExtra("content"));
                waitFor(() -> text(detail, R.id.vgift_merchant).equals("Nordic Coffee"));
            } else {
                // The refund detail shows its id in transaction_id. The other detail screens use
                // tx_id.
                int id = detail instanceof RefundDetailActivity ? R.id.transaction_id : R.id.tx_id;
                assertEquals(txIds[i], text(detail, id));
            }
            if (detail instanceof RefundDetailActivity) {
                assertEquals("INV-5531", text(detail, R.id.invoice_number));
                assertEquals("tx-1008", text(detail, R.id.refunded_transaction_id));
                assertEquals("Bottle arrived broken", text(detail, R.id.refund_note));
            } else if (detail instanceof PaymentDetailActivity) {
                assertEquals("Order 5531", text(detail, R.id.sub_type));
                assertEquals("Springfield, IL 62701", text(detail, R.id.info_address));
                assertEquals("Calrovel Balance", text(detail, R.id.calrovel_issuer_name));
                assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recycler_items_detail)).getAdapter().getItemCount());
                // Writes the PaymentTransaction carried in the intent to a parcel and reads it
                // back after rewinding to position 0. The refund flag and date must survive this
                // round trip.
                Parcel parcel = Parcel.obtain();
                ((PaymentTransaction) detail.getIntent().getParcelableExtra("transaction")).writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                PaymentTransaction carried = PaymentTransaction.CREATOR.createFromParcel(parcel);
                assertEquals("NO", carried.getIsRefunded());
                assertEquals("2026-11-15 10:20", carried.getTransactionDate());
            }
        }
    }

    @Test
    public void listRowsOpenTheDetailsTheOverviewDoesNotReach() throws Exception {
        host.readyMember();
        ListTransactionActivity activity = VAppHost.launch(ListTransactionActivity.class);
        listed(activity);
        String[] txIds = {"tx-1006", "tx-1007", "tx-1003"};
        Class<?>[] details = {VGiftTransactionDetailActivity.class, BankInstrumentCertificationDetailActivity.class,
                SendMoneyTransactionDetailActivity.class};
        for (int i = 0; i < txIds.length; i++) {
            int position = 0;
            // Walks the activity's transactions until the target id is found. If the id is not
            // listed, the walk ends in an index error.
            while (!((Transaction) transactionAt(activity, position)).getTxId().equals(txIds[i])) {
                position++;
            }
            tapRow(list(activity), position);
            Activity detail = next(activity);
            assertEquals(details[i], detail.getClass());
            assertEquals(txIds[i], text(detail, R.id.tx_id));
        }
    }

    /**
     * Reads the private transactions field by reflection. The tests rely on its order matching the
     * adapter's positions.
     */
    private static Object transactionAt(ListTransactionActivity activity, int position) throws Exception {
        Field transactions = ListTransactionActivity.class.getDeclaredField("transactions");
        transactions.setAccessible(true);
        return ((java.util.List<?>) transactions.get(activity)).get(position);
    }
}
