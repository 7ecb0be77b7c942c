/*
 * ButterKnife binding for RefundDetailActivity: the constructor looks up each of the fourteen
 * TextViews by id under a root view and assigns it to the matching activity field, and unbind
 * later sets all of those fields back to null. The target reference is the only state kept, and it
 * also records whether the binding is still live.
 */
package com.calrovel.android.vapp.ui.detail.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.android.vapp.R;

public class RefundDetailActivity_ViewBinding implements Unbinder {
  private RefundDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so an id anywhere in the activity's window
   * can be found.
   */
  @UiThread
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // field name only labels that error message.
    target.stype = Utils.findRequiredViewAsType(source, R.id.stype, "field 'stype'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.txDescription = Utils.findRequiredViewAsType(source, R.id.tx_description, "field 'txDescription'", TextView.class);
    target.customerServicePhone = Utils.findRequiredViewAsType(source, R.id.customer_service_phone, "field 'customerServicePhone'", TextView.class);
    target.customerServiceEmail = Utils.findRequiredViewAsType(source, R.id.customer_service_email, "field 'customerServiceEmail'", TextView.class);
    target.lblInvoiceNumber = Utils.findRequiredViewAsType(source, R.id.lbl_invoice_number, "field 'lblInvoiceNumber'", TextView.class);
    target.invoiceNumber = Utils.findRequiredViewAsType(source, R.id.invoice_number, "field 'invoiceNumber'", TextView.class);
    target.lblNote = Utils.findRequiredViewAsType(source, R.id.lbl_note, "field 'lblNote'", TextView.class);
    target.refundNote = Utils.findRequiredViewAsType(source, R.id.refund_note, "field 'refundNote'", TextView.class);
    target.statusDescription = Utils.findRequiredViewAsType(source, R.id.status_description, "field 'statusDescription'", TextView.class);
    target.transactionId = Utils.findRequiredViewAsType(source, R.id.transaction_id, "field 'transactionId'", TextView.class);
    target.refundedTransactionId = Utils.findRequiredViewAsType(source, R.id.refunded_transaction_id, "field 'refundedTransactionId'", TextView.class);
    target.originalPayment = Utils.findRequiredViewAsType(source, R.id.original_payment, "field 'originalPayment'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount_refunded, "field 'amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailActivity target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks the binding as spent, and nulling the fields
    // afterwards leaves the activity holding no references to these views.
    this.target = null;

    target.stype = null;
    target.name = null;
    target.txDescription = null;
    target.customerServicePhone = null;
    target.customerServiceEmail = null;
    target.lblInvoiceNumber = null;
    target.invoiceNumber = null;
    target.lblNote = null;
    target.refundNote = null;
    target.statusDescription = null;
    target.transactionId = null;
    target.refundedTransactionId = null;
    target.originalPayment = null;
    target.amount = null;
  }
}
