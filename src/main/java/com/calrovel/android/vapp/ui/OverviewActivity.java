/*
 * Home screen that shows the five most recent transactions of all types and the member's balance
 * and name. onCreate builds the list and the pull-to-refresh layout, then starts a transaction
 * fetch. Once that succeeds, the screen asks for the profile and fills the header and drawer from
 * it. Tapping a row sends control through onItemClick: payments and refunds first fetch details
 * from the API before opening their detail screen, and other transactions open straight from an
 * intent the transaction supplies. The transactions list is shared between the adapter and the
 * click handler.
 */
package com.calrovel.android.vapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.adapters.OverviewItemAdapter;
import com.calrovel.android.vapp.api.CalrovelApiCallback;
import com.calrovel.android.vapp.api.dtos.MemberDTO;
import com.calrovel.android.vapp.api.dtos.TransactionDTO;
import com.calrovel.android.vapp.enums.TypeLoading;
import com.calrovel.android.vapp.listeners.OnDetailClickListener;
import com.calrovel.android.vapp.models.Transaction;
import com.calrovel.android.vapp.ui.detail.PaymentDetailActivity;
import com.calrovel.android.vapp.ui.detail.refund.RefundDetailActivity;
import com.calrovel.android.vapp.ui.transaction.ListTransactionActivity;
import com.calrovel.android.vapp.ui.transaction.PendingNotificationListActivity;
import com.calrovel.android.vapp.uicustom.DetailRecyclerTouchListener;
import com.calrovel.android.vapp.uicustom.DividerItemDecoration;
import com.calrovel.android.vapp.utils.AlertNotification;
import com.calrovel.android.vapp.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class OverviewActivity extends AbstractCalrovelMainActivity implements View.OnClickListener, OnDetailClickListener {

    /**
     * Page size sent with each overview request, paired with skip as the offset.
     */
    private static final int MAX_RECORD_IN_PAGE  = 5;
    /**
     * The list given to the adapter at creation; onItemClick looks rows up in it by the clicked
     * position.
     */
    private List<Transaction> transactions       = new ArrayList<>();
    private OverviewItemAdapter transactionItemAdapter;
    private TextView calrovelBalance;
    /**
     * Record offset for the overview request. A refresh resets it to 0.
     */
    private int skip = 0;
    private SwipeRefreshLayout swipeRefreshLayout;

    public OverviewActivity() {
        super(R.layout.content_home);
    }

    /**
     * Shows the refresh indicator, requests one page, and on success appends it to the adapter and
     * hides the indicator. It then chains the profile fetch, so the header fills only after the
     * list loads.
     */
    private void getTransactions(String token, TypeLoading typeLoading) {
        // A swipe gesture has already turned the indicator on, so it is only switched on for loads
        // started by code, such as the first load.
        if (!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }
        // With MAX_RECORD_IN_PAGE 5 and skip 0, the request asks for the first five records.
        TransactionDTO.Request request = TransactionDTO.Request.getOverviewRequest(MAX_RECORD_IN_PAGE, skip);
        Call<TransactionDTO.TransactionResult> apiCall = calrovelApi.getTransactionApiClient()
                .getTransactions(token, TransactionDTO.Type.ALL.toString().toLowerCase(), request);
        apiCall.enqueue(new CalrovelApiCallback<TransactionDTO.TransactionResult>(this , null, false) {
            @Override public void onSuccess(Response<TransactionDTO.TransactionResult> response) {
                // Logs the request that was sent, not the response.
                Log.d(AbstractCalrovelActivity.TAG, String.format("Payload=[%s]", request));
                List<Transaction> transactions = response.body().getData();
                transactionItemAdapter.addAll(transactions);
                swipeRefreshLayout.setRefreshing(false);
                // Uses getAccessToken rather than the token argument. The result is kept in the
                // inherited profile field before the header is updated from it.
                calrovelApi.getMemberApiClient().getProfile(getAccessToken())
                         .enqueue(new CalrovelApiCallback<MemberDTO.ProfileResponse>(OverviewActivity.this, null, false) {
                             @Override public void onSuccess(Response<MemberDTO.ProfileResponse> response) {
                                 profile = response.body();
                                 completeProfileSetup();
                             }
                         });
            }
        });
    }

    /**
     * Loads payment details, then opens PaymentDetailActivity. If the response holds no entry, the
     * screen still opens, just without the transaction extra.
     */
    private void getDetail(String token, String txId) {
        calrovelApi.getTransactionApiClient().getPaymentDetail(token, txId)
                 .enqueue(new CalrovelApiCallback<TransactionDTO.PaymentDetailResponse>(this, null, true) {
                     @Override public void onSuccess(Response<TransactionDTO.PaymentDetailResponse> response) {
                         Intent intent = new Intent(OverviewActivity.this, PaymentDetailActivity.class);
                         if (!response.body().getData().isEmpty()) {
                             Bundle bundle = new Bundle();
                             // Only the first entry of the response is passed on, under the key
                             // "transaction".
                             bundle.putParcelable("transaction", response.body().getData().get(0));
                             intent.putExtras(bundle);
                         }
                         startActivity(intent);
                     }
                 });
    }

    /**
     * Unlike getDetail, the refund screen opens only when the response holds at least one entry;
     * otherwise nothing happens.
     */
    private void getRefundDetail(String token, String txId) {
        calrovelApi.getTransactionApiClient().getRefundDetail(token, txId)
                 .enqueue(new CalrovelApiCallback<TransactionDTO.RefundDetailResponse>(this, null, false) {
                     @Override public void onSuccess(Response<TransactionDTO.RefundDetailResponse> response) {
                         Intent intent = new Intent(OverviewActivity.this, RefundDetailActivity.class);
                         if (!response.body().getData().isEmpty()) {
                             Bundle bundle = new Bundle();
                             bundle.putParcelable("transaction", response.body().getData().get(0));
                             intent.putExtras(bundle);
                             startActivity(intent);
                         }
                     }
                 });
    }

    /**
     * Needs profile to be non-null, so it is called only from the profile success callback.
     */
    private void completeProfileSetup() {
        setTitleActivity(profile.getFullName());
        calrovelBalance.setText(profile.getCalrovelBalance());
        setProfileInfoInDrawer();
    }

    /**
     * calrovelBalance and the adapter must exist before any callback can run. swipeRefreshLayout
     * is assigned before the first load because getTransactions uses it at once.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calrovelBalance = findViewById(R.id.calrovel_balance);
        transactionItemAdapter = new OverviewItemAdapter(this, transactions);
        // The "PENDING_ACTION" extra defaults to false. When it is true, a dialog appears whose
        // cancel button opens the pending notification list.
        boolean hasPendingActions = getIntent().getBooleanExtra("PENDING_ACTION", false);
        if(hasPendingActions){
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override public void onClick(View v) {
                    Intent intent = new Intent(OverviewActivity.this, PendingNotificationListActivity.class);
                    startActivity(intent);
                }
            };
            AlertNotification alertNotification = new AlertNotification(this, R.string.has_pending_action, AlertNotification.TypeDialog.INFORMATION);
            alertNotification.setOnClickListenerCancelButton(onClickListener);
            alertNotification.showDialog();
        }
        ImageView iconSeeActivity = findViewById(R.id.icon_arrow_next);
        iconSeeActivity.setOnClickListener(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        RecyclerView recyclerView = findViewById(R.id.recycler_overview_vapp);
        recyclerView.setLayoutManager(mLayoutManager);
        // Nested scrolling is turned off so the list scrolls together with the layout that
        // contains it.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(transactionItemAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The touch listener passes this activity as the OnDetailClickListener, so row taps arrive
        // at onItemClick.
        recyclerView.addOnItemTouchListener(new DetailRecyclerTouchListener(this, recyclerView, this));
        SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                // Resetting the offset and clearing the adapter before the reload makes the
                // refreshed page replace the old rows rather than add to them.
                skip = 0;
                transactionItemAdapter.clear();
                getTransactions(getAccessToken(), TypeLoading.REFRESH);
            }
        };
        swipeRefreshLayout = findViewById(R.id.swipe_overview_vapp);
        swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
        getTransactions(getAccessToken(), TypeLoading.LOADING);
    }

    /**
     * Only the arrow icon is handled; any other view id falls through with no effect.
     */
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_arrow_next:
                Utilities.goToActivity(this, ListTransactionActivity.class, false);
                break;
        }
    }

    /**
     * The position indexes the shared transactions list. Payment is checked before refund, and
     * anything that is neither opens through its own intent with no API call.
     */
    @Override public void onItemClick(View view, int position) {
        Transaction transaction = transactions.get(position);
        if (transaction.isPayment()) {
            getDetail(getAccessToken(), transaction.getTxId());
        } else if( transaction.isRefund() ) {
            getRefundDetail(getAccessToken(), transaction.getTxId());
        } else {
            Intent intent = transaction.getDetailClassAsIntent(this);
            startActivity(intent);
        }
    }
}
