/*
 * Connects the password challenge activity's layout to its fields and its click handler, and
 * undoes that connection on unbind. The constructor looks up the two text inputs and the login
 * button under a root view. unbind clears those references and the button's listener so the
 * activity can be released.
 */
package com.calrovel.android.vapp.ui.challenge.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrovel.android.vapp.R;

public class PasswordChallengeActivity_ViewBinding implements Unbinder {
  private PasswordChallengeActivity target;

  private View view2131296313;

  @UiThread
  public PasswordChallengeActivity_ViewBinding(PasswordChallengeActivity target) {
    // The window's decor view is the lookup root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordChallengeActivity_ViewBinding(final PasswordChallengeActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw an exception naming the quoted field if the id is absent or the view
    // has the wrong type.
    target.emailText = Utils.findRequiredViewAsType(source, R.id.input_challenge_email, "field 'emailText'", EditText.class);
    target.passwordText = Utils.findRequiredViewAsType(source, R.id.input_challenge_password, "field 'passwordText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_challenge_login, "method 'onClick'");
    view2131296313 = view;
    // The debouncing listener ignores a click that arrives before the previous one is re-enabled
    // on the main thread, so a fast double tap starts one sign-in.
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
    PasswordChallengeActivity target = this.target;
    // A second unbind throws instead of clearing again, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailText = null;
    target.passwordText = null;

    view2131296313.setOnClickListener(null);
    view2131296313 = null;
  }
}
