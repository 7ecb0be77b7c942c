/*
 * Looks up the phone registration screen's number field, country code spinner and continue button
 * in a view tree, and stores them in the activity's fields until unbind sets them back to null.
 * The constructor throws if an id is missing or points at a view of another type, so build the
 * binding only after the content view is set, and call unbind at most once.
 */
package com.calrovel.android.vapp.ui.registration.phonenumber;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.android.vapp.R;

public class PhoneRegistrationActivity_ViewBinding implements Unbinder {
  private PhoneRegistrationActivity target;

  @UiThread
  public PhoneRegistrationActivity_ViewBinding(PhoneRegistrationActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's layout can be
    // reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneRegistrationActivity_ViewBinding(final PhoneRegistrationActivity target, View source) {
    this.target = target;

    target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.input_verification_phone, "field 'phoneNumberEditText'", EditText.class);
    target.countryCodeSpinner = Utils.findRequiredViewAsType(source, R.id.phone_number_prefix, "field 'countryCodeSpinner'", Spinner.class);
    target.buttonContinue = Utils.findRequiredViewAsType(source, R.id.bt_register_phone_continue, "field 'buttonContinue'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneRegistrationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumberEditText = null;
    target.countryCodeSpinner = null;
    target.buttonContinue = null;
  }
}
