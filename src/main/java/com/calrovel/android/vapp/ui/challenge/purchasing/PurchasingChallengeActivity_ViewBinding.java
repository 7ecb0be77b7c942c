/*
 * Wires PurchasingChallengeActivity through Butterknife. It stores the payment-confirmation
 * RadioGroup in the activity and calls target.submit() when the submit button is clicked. unbind()
 * undoes both so the binding stops holding the activity.
 */
package com.calrovel.android.vapp.ui.challenge.purchasing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrovel.android.vapp.R;

public class PurchasingChallengeActivity_ViewBinding implements Unbinder {
  private PurchasingChallengeActivity target;

  private View view2131493052;

  @UiThread
  public PurchasingChallengeActivity_ViewBinding(PurchasingChallengeActivity target) {
    // Uses the decor view as the lookup root, so setContentView must have run before this binding
    // is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchasingChallengeActivity_ViewBinding(final PurchasingChallengeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or the view is not a RadioGroup.
    target.radioGroupConfirm = Utils.findRequiredViewAsType(source, R.id.radio_group_confirm_payment, "field 'radioGroupConfirm'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.button_submit, "method 'submit'");
    view2131493052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on; submit takes no arguments.
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchasingChallengeActivity target = this.target;
    // Guards against unbinding twice; target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroupConfirm = null;

    view2131493052.setOnClickListener(null);
    view2131493052 = null;
  }
}
