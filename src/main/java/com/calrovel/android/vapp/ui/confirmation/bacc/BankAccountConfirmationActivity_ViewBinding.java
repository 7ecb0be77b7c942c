/*
 * Binds BankAccountConfirmationActivity's two amount EditTexts and its send button through
 * Butterknife. Button clicks go to target.submit with the clicked view. unbind() clears the fields
 * and the listener.
 */
package com.calrovel.android.vapp.ui.confirmation.bacc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrovel.android.vapp.R;

public class BankAccountConfirmationActivity_ViewBinding implements Unbinder {
  private BankAccountConfirmationActivity target;

  private View view2131492986;

  @UiThread
  public BankAccountConfirmationActivity_ViewBinding(BankAccountConfirmationActivity target) {
    // Lookups start at the window's decor view, so the layout must be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankAccountConfirmationActivity_ViewBinding(final BankAccountConfirmationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not an EditText.
    target.mAmount1 = Utils.findRequiredViewAsType(source, R.id.input_feed1_bank_account_confirmation, "field 'mAmount1'", EditText.class);
    target.mAmount2 = Utils.findRequiredViewAsType(source, R.id.input_feed2_bank_account_confirmation, "field 'mAmount2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_send_bank_account_confirmation, "method 'submit'");
    // Stored so unbind() can detach the listener from this button.
    view2131492986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded, so submit takes a View parameter.
        target.submit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankAccountConfirmationActivity target = this.target;
    // Fails on a second unbind() because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAmount1 = null;
    target.mAmount2 = null;

    view2131492986.setOnClickListener(null);
    view2131492986 = null;
  }
}
