/*
 * Binds the PIN screen's two text fields to the activity and sends clicks on the register button
 * to the activity's onClick. It keeps that button in view2131493046 so unbind can detach the
 * listener later. The constructor throws if an id is missing or its view has another type.
 */
package com.calrovel.android.vapp.ui.registration.pincode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrovel.android.vapp.R;

public class PinCodeRegistrationActivity_ViewBinding implements Unbinder {
  private PinCodeRegistrationActivity target;

  private View view2131493046;

  @UiThread
  public PinCodeRegistrationActivity_ViewBinding(PinCodeRegistrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinCodeRegistrationActivity_ViewBinding(final PinCodeRegistrationActivity target, View source) {
    this.target = target;

    View view;
    target.pinCode = Utils.findRequiredViewAsType(source, R.id.input_pin_code_registration, "field 'pinCode'", EditText.class);
    target.pinCodeConfirmation = Utils.findRequiredViewAsType(source, R.id.input_pin_code_confirmation, "field 'pinCodeConfirmation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_register_pin, "method 'onClick'");
    view2131493046 = view;
    // The debouncing listener drops clicks that come too soon after the previous one, so a quick
    // double tap reaches onClick once.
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
    PinCodeRegistrationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinCode = null;
    target.pinCodeConfirmation = null;

    // Removing the listener stops the button from holding a reference back to the activity after
    // unbinding.
    view2131493046.setOnClickListener(null);
    view2131493046 = null;
  }
}
