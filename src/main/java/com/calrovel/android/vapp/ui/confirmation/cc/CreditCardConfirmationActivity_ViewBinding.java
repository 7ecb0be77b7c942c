/*
 * Connects CreditCardConfirmationActivity's annotated fields and click handler to its layout. It
 * looks up both amount fields and the send button by id, throwing if any is missing or of the
 * wrong type. It routes button clicks to submit. unbind undoes all three links and can run only
 * once.
 */
package com.calrovel.android.vapp.ui.confirmation.cc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrovel.android.vapp.R;

public class CreditCardConfirmationActivity_ViewBinding implements Unbinder {
  private CreditCardConfirmationActivity target;

  private View view2131820747;

  @UiThread
  public CreditCardConfirmationActivity_ViewBinding(CreditCardConfirmationActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set when
    // binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditCardConfirmationActivity_ViewBinding(final CreditCardConfirmationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mAmount1 = Utils.findRequiredViewAsType(source, R.id.input_feed1_credit_card_confirmation, "field 'mAmount1'", EditText.class);
    target.mAmount2 = Utils.findRequiredViewAsType(source, R.id.input_feed2_credit_card_confirmation, "field 'mAmount2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_send_credit_card_confirmation, "method 'submit'");
    view2131820747 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // which prevents a double tap from sending two certification requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCardConfirmationActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAmount1 = null;
    target.mAmount2 = null;

    view2131820747.setOnClickListener(null);
    view2131820747 = null;
  }
}
