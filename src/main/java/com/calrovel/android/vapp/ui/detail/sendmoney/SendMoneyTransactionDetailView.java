/*
 * Screen contract through which the send-money presenter delivers a transaction to show.
 */
package com.calrovel.android.vapp.ui.detail.sendmoney;

import com.calrovel.android.vapp.models.Transaction;

public interface SendMoneyTransactionDetailView {

    void fillField(Transaction transaction);

}
