/*
 * Shows the user's transactions as a paged list filtered by type. getTransactions fetches ten
 * records at a time from the offset skip and appends them to the adapter. The endless scroll
 * listener advances skip for each next page, while pull-to-refresh and the options menu reset skip
 * to zero, clear the list and reload. totalItems holds the server's count and stops paging once
 * the loaded rows reach it. Tapping a row fetches payment or refund details before opening a
 * detail screen, or opens the row's own detail intent for other kinds.
 */
package com.calrovel.android.vapp.ui.transaction;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.NavUtils;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.adapters.TransactionItemAdapter;
import com.calrovel.android.vapp.api.CalrovelApiCallback;
import com.calrovel.android.vapp.api.dtos.TransactionDTO;
import com.calrovel.android.vapp.enums.TypeLoading;
import com.calrovel.android.vapp.listeners.OnDetailClickListener;
import com.calrovel.android.vapp.models.Transaction;
import com.calrovel.android.vapp.ui.CalrovelSecondaryActivity;
import com.calrovel.android.vapp.ui.detail.PaymentDetailActivity;
import com.calrovel.android.vapp.ui.detail.refund.RefundDetailActivity;
import com.calrovel.android.vapp.uicustom.DetailRecyclerTouchListener;
import com.calrovel.android.vapp.uicustom.DividerItemDecoration;
import com.calrovel.android.vapp.uicustom.EndlessRecyclerViewScrollListener;
import com.calrovel.android.vapp.utils.AlertNotification;
import com.calrovel.android.vapp.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class ListTransactionActivity extends CalrovelSecondaryActivity implements OnDetailClickListener {

    /**
     * Page size sent with each request, and the step added to skip when loading more.
     */
    private static final int MAX_RECORD_IN_PAGE = 10;
    /**
     * The same list is passed to the adapter, and onItemClick reads rows from it by position.
     */
    private List<Transaction> transactions = new ArrayList<>();
    private TransactionItemAdapter transactionItemAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private EndlessRecyclerViewScrollListener scrollListener;
    private Dialog loading;
    /**
     * Offset of the next page request, where 0 means the first page.
     */
    private int skip = 0;
    /**
     * Server total from the latest successful response. onLoadMore compares it with the loaded row
     * count to stop paging.
     */
    private int totalItems = 0;
    /**
     * Filter reused by scroll paging and by refresh. Only the options menu changes it.
     */
    private TransactionDTO.Type currentType = TransactionDTO.Type.ALL;

    public ListTransactionActivity() {
        // Uses the overview layout, whose swipe and recycler views onCreate looks up by id.
        super(R.layout.content_overview);
    }

    /**
     * Requests the page at skip for the given type. On success it appends the rows or shows a
     * no-transactions notice. typeLoading tells resetLoading which indicator to stop when the
     * reply arrives.
     */
    private void getTransactions(final String token, TransactionDTO.Type typeTransactionRequest, final TypeLoading typeLoading) {

        // During pull-to-refresh the swipe spinner already shows progress, so the dialog is shown
        // only for the other load kinds.
        if (!swipeRefreshLayout.isRefreshing()) {
            loading.show();
        }

        final TransactionDTO.Request request = TransactionDTO.Request.getOverviewRequest(MAX_RECORD_IN_PAGE, skip);
        calrovelApi.getTransactionApiClient()
                .getTransactions(token, typeTransactionRequest.toString(), request)
                .enqueue(new CalrovelApiCallback<TransactionDTO.TransactionResult>(this, null, false) {
                    @Override
                    public void onSuccess(Response<TransactionDTO.TransactionResult> response) {

                        Log.d("VAPP", String.format("Payload=[%s]", request));

                        resetLoading(typeLoading);
                        // The total is stored before the empty check, so later onLoadMore calls
                        // compare against the newest count.
                        totalItems = response.body().getTotal();
                        // these 2 conditions depends of  get informations information from getTotal and the number of items to show.
                        if (response.body().getData().isEmpty() && (skip <= totalItems || totalItems == 0)) {
                            // Reached when the page is empty and either skip is within the total
                            // or the total is zero. With total 0 the first page shows the notice,
                            // and with total 20 and skip 20 it shows too. With skip 30 and total
                            // 20 the empty page goes to the else branch instead, and no notice
                            // appears.
                            AlertNotification alertNotification = new AlertNotification(ListTransactionActivity.this,
                                    R.string.message_information_no_tx,
                                    AlertNotification.TypeDialog.INFORMATION);
                            alertNotification.showDialog();
                            // Also cancels the loading dialog, whatever typeLoading was.
                            resetLoading(TypeLoading.LOADING);
                        } else {
                            transactionItemAdapter.addAll(response.body().getData());
                        }

                    }

                    @Override
                    public void onError(Response<TransactionDTO.TransactionResult> response) {
                        // Only the indicator for typeLoading is cleared.
                        resetLoading(typeLoading);
                    }
                });
    }

    /**
     * Fetches full payment data for one id and opens PaymentDetailActivity with the first returned
     * row as the "transaction" extra. If no rows come back, the activity still opens without that
     * extra.
     */
    private void getDetail(final String token, String txId) {
        loading.show();
        calrovelApi.getTransactionApiClient()
                .getPaymentDetail(token, txId)
                .enqueue(new CalrovelApiCallback<TransactionDTO.PaymentDetailResponse>(this, null, false) {
                    @Override
                    public void onSuccess(Response<TransactionDTO.PaymentDetailResponse> response) {
                        loading.cancel();
                        final Intent intent = new Intent(ListTransactionActivity.this, PaymentDetailActivity.class);
                        if (!response.body().getData().isEmpty()) {
                            final Bundle bundle = new Bundle();
                            bundle.putParcelable("transaction", response.body().getData().get(0));
                            intent.putExtras(bundle);
                        }
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Response<TransactionDTO.PaymentDetailResponse> response) {
                        loading.cancel();
                    }
                });
    }

    /**
     * Same request shape as getDetail but for refunds. Here the detail screen opens only when at
     * least one row comes back, so an empty response just closes the dialog.
     */
    private void getRefundDetail(final String token, String txId) {
        loading.show();
        calrovelApi.getTransactionApiClient()
                .getRefundDetail(token, txId)
                .enqueue(new CalrovelApiCallback<TransactionDTO.RefundDetailResponse>(this, null, false) {
                    @Override
                    public void onSuccess(Response<TransactionDTO.RefundDetailResponse> response) {
                        loading.cancel();
                        final Intent intent = new Intent(ListTransactionActivity.this, RefundDetailActivity.class);
                        if (!response.body().getData().isEmpty()) {
                            final Bundle bundle = new Bundle();
                            bundle.putParcelable("transaction", response.body().getData().get(0));
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Response<TransactionDTO.RefundDetailResponse> response) {
                        loading.cancel();
                    }
                });
    }

    /**
     * Stops the indicator that matches how the load began. REFRESH stops only the swipe spinner,
     * LOADMORE also resets the scroll listener's state before closing the dialog, and LOADING
     * closes the dialog.
     */
    private void resetLoading(TypeLoading typeLoading) {
        switch (typeLoading) {
            case REFRESH:
                swipeRefreshLayout.setRefreshing(false);
                break;
            case LOADMORE:
                scrollListener.resetState();
                loading.cancel();
                break;
            case LOADING:
                loading.cancel();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleActivity(getString(R.string.title_transaction_activity));

        swipeRefreshLayout = findViewById(R.id.swipe_overview_vapp);

        // The adapter gets the same transactions list that onItemClick indexes.
        transactionItemAdapter = new TransactionItemAdapter(this, transactions);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        RecyclerView recyclerView = findViewById(R.id.recycler_overview_vapp);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(transactionItemAdapter);

        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Row taps reach onItemClick through this listener, with this activity as the
        // OnDetailClickListener.
        recyclerView.addOnItemTouchListener(new DetailRecyclerTouchListener(this, recyclerView, this));

        // Skips the request once the loaded row count equals the server total. Example: with a
        // total of 25, reaching 10 and then 20 rows moves skip to 10 and then 20. At 25 rows
        // nothing more is requested.
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                //This avoid to call to services when the skip is over the total of items
                if (totalItemsCount != totalItems) {
                    skip += MAX_RECORD_IN_PAGE;
                    getTransactions(getAccessToken(), currentType, TypeLoading.LOADMORE);
                }
            }
        };

        recyclerView.addOnScrollListener(scrollListener);

        // Refresh starts again from offset 0 with the current filter. The adapter is cleared first
        // so the new first page is not appended to the old rows.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                skip = 0;
                transactionItemAdapter.clear();
                getTransactions(getAccessToken(), currentType, TypeLoading.REFRESH);
            }
        });


        // Must be created before the first getTransactions call below, because that call shows
        // this dialog.
        loading = Utilities.loadingBuilder(this);

        // The first load uses ALL, matching currentType's initial value.
        getTransactions(getAccessToken(), TransactionDTO.Type.ALL, TypeLoading.LOADING);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Defaults to ALL, so any item id not listed below also reloads with the ALL filter.
        TransactionDTO.Type typeTransactionRequest = TransactionDTO.Type.ALL;

        switch (item.getItemId()) {
            case R.id.all_activity:
                typeTransactionRequest = TransactionDTO.Type.ALL;
                break;
            case R.id.activity_sent:
                typeTransactionRequest = TransactionDTO.Type.SENT;
                break;
            case R.id.activity_received:
                typeTransactionRequest = TransactionDTO.Type.RECEIVED;
                break;
            case R.id.activity_refunds:
                typeTransactionRequest = TransactionDTO.Type.REFUNDS;
                break;
            case R.id.activity_vgift:
                typeTransactionRequest = TransactionDTO.Type.VGIFTS;
                break;
            // Up navigation returns early and leaves the list untouched.
            case android.R.id.home:
                NavUtils.navigateUpFromSameTask(this);
                return true;
        }

        // A filter change restarts paging. The offset goes back to 0, the new type is kept for
        // scrolling and refresh, and the rows are cleared before the first page loads.
        skip = 0;
        currentType = typeTransactionRequest;
        transactionItemAdapter.clear();
        getTransactions(getAccessToken(), typeTransactionRequest, TypeLoading.LOADING);

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated filter menu visible.
        getMenuInflater().inflate(R.menu.menu_overview, menu);
        return true;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Payments and refunds need a detail request before their screen opens. Any other kind
        // builds its own intent without a network call.
        Transaction transaction = transactions.get(position);

        if (transaction.isPayment()) {
            getDetail(getAccessToken(), transaction.getTxId());
        } else if (transaction.isRefund()) {
            getRefundDetail(getAccessToken(), transaction.getTxId());
        } else {
            Intent intent = transaction.getDetailClassAsIntent(this);
            startActivity(intent);
        }

    }

}
