/*
 * Presenter for the send-money detail screen that pulls the Transaction out of the activity's
 * intent and hands it to the view for display.
 */
package com.calrovel.android.vapp.ui.detail.sendmoney;

import android.content.Intent;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.models.Transaction;
import com.calrovel.android.vapp.presenter.BasePresenter;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SendMoneyTransactionDetailPresenter extends BasePresenter<SendMoneyTransactionDetailView> {
    private static final String TAG = SendMoneyTransactionDetailPresenter.class.getSimpleName();

    public SendMoneyTransactionDetailPresenter(SendMoneyTransactionDetailView sendMoneyTransactionDetailView,
                                               VAppProfileDAO profileDao,
                                               VNotificationDAO notificationDao,
                                               CalrovelApi calrovelApi) {
        super(sendMoneyTransactionDetailView, profileDao, notificationDao, calrovelApi);
    }

    public void onReceivedData() {
        // Skipped entirely when the view is not this activity, as there is then no intent to read.
        if (view instanceof SendMoneyTransactionDetailActivity) {
            Intent intent = ((SendMoneyTransactionDetailActivity) view).getIntent();
            // Unlike the refund screen, the object travels as a Serializable under the key
            // "transaction" and is cast to Transaction, so any other type stored under that key
            // throws ClassCastException.
            Transaction transaction =  (Transaction) intent.getExtras().getSerializable("transaction");
             getView().fillField(transaction);
        }
    }

}
