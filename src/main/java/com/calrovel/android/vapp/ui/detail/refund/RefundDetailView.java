/*
 * Screen contract through which the refund presenter delivers the transaction to show.
 */
package com.calrovel.android.vapp.ui.detail.refund;

import com.calrovel.android.vapp.models.RefundTransaction;

public interface RefundDetailView {

    void fillField(RefundTransaction refundTransaction);

}
