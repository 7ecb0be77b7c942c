/*
 * Loads the transaction that was passed to the bank account detail activity and gives it to the
 * view.
 */
package com.calrovel.android.vapp.ui.detail.bacctx;

import android.content.Intent;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.models.Transaction;
import com.calrovel.android.vapp.presenter.BasePresenter;

public class BankAccountTransactionDetailPresenter extends BasePresenter<BankAccountTransactionDetailView> {

    public BankAccountTransactionDetailPresenter(BankAccountTransactionDetailView view, VAppProfileDAO profileDAO, VNotificationDAO vNotificationDAO, CalrovelApi calrovelApi) {
        super(view, profileDAO, vNotificationDAO, calrovelApi);
    }

    /**
     * Acts only when the view is the activity itself, since only then is there an intent to read,
     * and any other view gets no call. The intent must carry extras with a Serializable under
     * "transaction", or this call or fillField throws.
     */
    public void onReceivedData() {
        if (view instanceof BankAccountTransactionDetailActivity) {
            Intent intent = ((BankAccountTransactionDetailActivity) view).getIntent();
            Transaction transaction = (Transaction) intent.getExtras().getSerializable("transaction");
            getView().fillField(transaction);
        }
    }
}
