/*
 * Single callback through which the presenter delivers the loaded transaction.
 */
package com.calrovel.android.vapp.ui.detail.bacctx;

import com.calrovel.android.vapp.models.Transaction;

public interface BankAccountTransactionDetailView {
    void fillField(Transaction transaction);
}
