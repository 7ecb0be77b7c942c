/*
 * Attaches BankAccountTransactionDetailActivity's seven detail TextViews through Butterknife and
 * detaches them on unbind(). The binding has no click handling, so binding and unbinding only
 * touch these fields.
 */
package com.calrovel.android.vapp.ui.detail.bacctx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.android.vapp.R;

public class BankAccountTransactionDetailActivity_ViewBinding implements Unbinder {
  private BankAccountTransactionDetailActivity target;

  @UiThread
  public BankAccountTransactionDetailActivity_ViewBinding(BankAccountTransactionDetailActivity target) {
    // The window's decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankAccountTransactionDetailActivity_ViewBinding(final BankAccountTransactionDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a TextView, so the layout must
    // contain all seven.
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
    BankAccountTransactionDetailActivity target = this.target;
    // A second unbind() throws because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; there is no listener to
    // remove.
    target.stype = null;
    target.name = null;
    target.statusDescription = null;
    target.txId = null;
    target.gross = null;
    target.fee = null;
    target.amount = null;
  }
}
