/*
 * Binds PinCodeRequestActivity's views through Butterknife. The constructor finds the pin-code
 * TextView and the enter button and routes button clicks to target.onClick. unbind() clears the
 * field and the listener so the activity is no longer referenced.
 */
package com.calrovel.android.vapp.ui.challenge.pincoderequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrovel.android.vapp.R;

public class PinCodeRequestActivity_ViewBinding implements Unbinder {
  private PinCodeRequestActivity target;

  private View view2131493048;

  @UiThread
  public PinCodeRequestActivity_ViewBinding(PinCodeRequestActivity target) {
    // With no explicit root, lookups start at the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinCodeRequestActivity_ViewBinding(final PinCodeRequestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView.
    target.plainPinCode = Utils.findRequiredViewAsType(source, R.id.input_pin_code_request, "field 'plainPinCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_enter_pin, "method 'onClick'");
    // Kept only so unbind() can remove the listener later.
    view2131493048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PinCodeRequestActivity target = this.target;
    // A second unbind() fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plainPinCode = null;

    view2131493048.setOnClickListener(null);
    view2131493048 = null;
  }
}
