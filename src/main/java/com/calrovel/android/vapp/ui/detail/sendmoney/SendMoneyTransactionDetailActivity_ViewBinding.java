/*
 * ButterKnife binding for SendMoneyTransactionDetailActivity: its constructor resolves twelve
 * views by id, eleven TextViews and one RelativeLayout, into the activity's fields, and unbind
 * nulls them again. The stored target reference marks whether the binding is still active.
 */
package com.calrovel.android.vapp.ui.detail.sendmoney;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.android.vapp.R;

public class SendMoneyTransactionDetailActivity_ViewBinding implements Unbinder {
  private SendMoneyTransactionDetailActivity target;

  /**
   * Searches from the window's decor view, which covers the whole activity window.
   */
  @UiThread
  public SendMoneyTransactionDetailActivity_ViewBinding(SendMoneyTransactionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendMoneyTransactionDetailActivity_ViewBinding(SendMoneyTransactionDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type;
    // the quoted field name is only used in that message.
    target.subType = Utils.findRequiredViewAsType(source, R.id.sub_type, "field 'subType'", TextView.class);
    target.lblPayWith = Utils.findRequiredViewAsType(source, R.id.lbl_pay_with, "field 'lblPayWith'", TextView.class);
    // The paid-with container is bound as a RelativeLayout, so changing its type in the layout
    // means changing this line and the activity field together.
    target.contentPaidWith = Utils.findRequiredViewAsType(source, R.id.content_paid_with, "field 'contentPaidWith'", RelativeLayout.class);
    target.bankIssuerName = Utils.findRequiredViewAsType(source, R.id.bank_issuer_name, "field 'bankIssuerName'", TextView.class);
    target.bankInstrumentNumber = Utils.findRequiredViewAsType(source, R.id.bank_instrument_number, "field 'bankInstrumentNumber'", TextView.class);
    target.stype = Utils.findRequiredViewAsType(source, R.id.stype, "field 'stype'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.statusDescription = Utils.findRequiredViewAsType(source, R.id.status_description, "field 'statusDescription'", TextView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.tx_id, "field 'txId'", TextView.class);
    target.gross = Utils.findRequiredViewAsType(source, R.id.gross, "field 'gross'", TextView.class);
    target.fee = Utils.findRequiredViewAsType(source, R.id.fee, "field 'fee'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendMoneyTransactionDetailActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subType = null;
    target.lblPayWith = null;
    target.contentPaidWith = null;
    target.bankIssuerName = null;
    target.bankInstrumentNumber = null;
    target.stype = null;
    target.name = null;
    target.statusDescription = null;
    target.txId = null;
    target.gross = null;
    target.fee = null;
    target.amount = null;
  }
}
