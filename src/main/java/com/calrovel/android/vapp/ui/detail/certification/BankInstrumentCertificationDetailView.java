/*
 * Single callback through which the certification presenter delivers the transaction.
 */
package com.calrovel.android.vapp.ui.detail.certification;

import com.calrovel.android.vapp.models.Transaction;

public interface BankInstrumentCertificationDetailView {
    void fillField(Transaction transaction);
}
