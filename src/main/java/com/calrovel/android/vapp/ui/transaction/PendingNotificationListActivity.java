/*
 * Shows the user's pending actions as a swipe-refreshable list, and opens the matching
 * confirmation screen when a row is tapped. onCreate builds the list views. Every onResume or
 * swipe then calls getNotifications, which fetches pending actions from the server, replaces the
 * locally stored notifications with them, reloads the list from storage and then refreshes the
 * profile shown in the drawer. The adapter holds this same list instance, so each change to it is
 * followed by notifyDataSetChanged.
 */
package com.calrovel.android.vapp.ui.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.adapters.NotificationItemAdapter;
import com.calrovel.android.vapp.api.CalrovelApiCallback;
import com.calrovel.android.vapp.api.dtos.BaseDTO;
import com.calrovel.android.vapp.api.dtos.MemberDTO;
import com.calrovel.android.vapp.bd.CalrovelNotification;
import com.calrovel.android.vapp.listeners.OnDetailClickListener;
import com.calrovel.android.vapp.ui.AbstractCalrovelMainActivity;
import com.calrovel.android.vapp.ui.challenge.purchasing.PurchasingChallengeActivity;
import com.calrovel.android.vapp.ui.confirmation.VGiftConfirmationActivity;
import com.calrovel.android.vapp.ui.confirmation.bacc.BankAccountConfirmationActivity;
import com.calrovel.android.vapp.ui.confirmation.cc.CreditCardConfirmationActivity;
import com.calrovel.android.vapp.uicustom.DetailRecyclerTouchListener;
import com.calrovel.android.vapp.uicustom.DividerItemDecoration;
import com.calrovel.android.vapp.utils.AlertNotification;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class PendingNotificationListActivity extends AbstractCalrovelMainActivity implements OnDetailClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The adapter receives this list by reference, and click positions index into it. It must
     * therefore be changed in place with clear and addAll, never reassigned.
     */
    private List<CalrovelNotification> calrovelNotifications = new ArrayList<>();
    private NotificationItemAdapter notificationItemAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;

    public PendingNotificationListActivity() {
        super(R.layout.content_pending_notification);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setTitleActivity(getString(R.string.title_activity_pending_action));

        // This must run before the listener is set, because it assigns swipeRefreshLayout and the
        // adapter, which getNotifications in onResume also needs.
        settingRecyclerView();
        swipeRefreshLayout.setOnRefreshListener(this);
    }


    @Override
    public void onItemClick(View view, int position) {

        // The touch listener supplies the position, which indexes the same list the adapter draws,
        // so it matches the tapped row.
        CalrovelNotification calrovelNotification = calrovelNotifications.get(position);
        Intent resultIntent = null;
        // BAC opens BankAccountConfirmationActivity, CCC opens CreditCardConfirmationActivity, OPC
        // opens PurchasingChallengeActivity and VGIFT opens VGiftConfirmationActivity. Any other
        // sub type leaves resultIntent null.
        if (calrovelNotification.getSubType().equals("BAC")) {
            resultIntent = new Intent(getApplicationContext(), BankAccountConfirmationActivity.class);
        } else if (calrovelNotification.getSubType().equals("CCC")) {
            resultIntent = new Intent(getApplicationContext(), CreditCardConfirmationActivity.class);
        } else if (calrovelNotification.getSubType().equals("OPC")) {
            resultIntent = new Intent(getApplicationContext(), PurchasingChallengeActivity.class);
        } else if (calrovelNotification.getSubType().equals("VGIFT")) {
            resultIntent = new Intent(getApplicationContext(), VGiftConfirmationActivity.class);
        }
        // Unknown sub type: nothing to open
        if (resultIntent == null) {
            return;
        }
        resultIntent.putExtra("content", calrovelNotification.getContent());
        resultIntent.putExtra("idNotification", calrovelNotification.getId());
        startActivity(resultIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each resume means that returning from a confirmation screen shows the
        // current server list.
        getNotifications();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps the options menu from being shown on this screen.
        return false;
    }

    public void getNotifications() {

        // This stops the swipe spinner as soon as a refresh starts. It does not wait for the
        // request to finish.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Emptying the list before the request removes stale rows while loading. Nothing here
        // refills the list unless onSuccess runs.
        calrovelNotifications.clear();
        notificationItemAdapter.notifyDataSetChanged();
        String accessToken = getAccessToken();
        calrovelApi.getBaseApiClient().getPendingActions(accessToken).enqueue(new CalrovelApiCallback<BaseDTO.PendingActionResponse>(this, null, false) {
            @Override
            public void onSuccess(Response<BaseDTO.PendingActionResponse> response) {
                // Local storage is wiped and rebuilt from the response, so it mirrors the latest
                // server list. The rows shown are then read back through getAllPending, not taken
                // from the response directly.
                vNotificationDao.removeAll();

                List<BaseDTO.Action> actions = response.body().getActions();
                for (BaseDTO.Action action : actions) {
                    vNotificationDao.save(action.toCalrovelNotification());
                }
                calrovelNotifications.clear();
                calrovelNotifications.addAll(vNotificationDao.getAllPending());
                notificationItemAdapter.notifyDataSetChanged();

                // Whenever getAllPending returns nothing, for example after a response with zero
                // actions, an information dialog is shown instead of a blank list.
                if (calrovelNotifications.isEmpty()) {
                    AlertNotification alertNotification = new AlertNotification(PendingNotificationListActivity.this, R.string.empty_pending_notification, AlertNotification.TypeDialog.INFORMATION);
                    alertNotification.showDialog();
                }

                // Refreshing Membership
                calrovelApi.getMemberApiClient().getProfile(getAccessToken()).enqueue(new CalrovelApiCallback<MemberDTO.ProfileResponse>(PendingNotificationListActivity.this, null, false) {
                    @Override
                    public void onSuccess(Response<MemberDTO.ProfileResponse> response) {
                        // The fresh profile is stored in the inherited field before the drawer is
                        // redrawn from it.
                        profile = response.body();
                        setProfileInfoInDrawer();
                    }
                });
            }
        });
    }

    public void settingRecyclerView() {

        // Wires the shared list into a vertical RecyclerView with dividers, and registers this
        // activity as the row-click handler through DetailRecyclerTouchListener.
        RecyclerView recyclerView = findViewById(R.id.recycler_overview_vapp);
        swipeRefreshLayout = findViewById(R.id.swipe_overview_vapp);
        notificationItemAdapter = new NotificationItemAdapter(this, calrovelNotifications);
        recyclerView.setAdapter(notificationItemAdapter);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnItemTouchListener(new DetailRecyclerTouchListener(this, recyclerView, this));
    }

    @Override
    public void onRefresh() {
        getNotifications();
    }

}
