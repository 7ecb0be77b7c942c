/*
 * Finds the validation code screen's code field and its submit and request-new-code buttons in a
 * view tree and stores them in the activity's fields. unbind sets them back to null. No click
 * listeners are attached here, so any click handling for these buttons lies elsewhere.
 */
package com.calrovel.android.vapp.ui.registration.validationcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.uicustom.CalrovelButton;
import com.calrovel.android.vapp.uicustom.CalrovelEditText;

public class ValidationCodeActivity_ViewBinding implements Unbinder {
  private ValidationCodeActivity target;

  @UiThread
  public ValidationCodeActivity_ViewBinding(ValidationCodeActivity target) {
    // Uses the window's decor view as the search root, so call it only after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValidationCodeActivity_ViewBinding(final ValidationCodeActivity target, View source) {
    this.target = target;

    target.smsCodeEditText = Utils.findRequiredViewAsType(source, R.id.input_enter_validation_code, "field 'smsCodeEditText'", CalrovelEditText.class);
    target.submitCodeButton = Utils.findRequiredViewAsType(source, R.id.button_submit_validation_code, "field 'submitCodeButton'", CalrovelButton.class);
    target.requestNewCodeButton = Utils.findRequiredViewAsType(source, R.id.button_request_new_validation_code, "field 'requestNewCodeButton'", CalrovelButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValidationCodeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smsCodeEditText = null;
    target.submitCodeButton = null;
    target.requestNewCodeButton = null;
  }
}
