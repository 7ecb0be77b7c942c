/*
 * Hooks the pending action activity's continue button up to its onClick handler and detaches it on
 * unbind. No fields are bound, so the binding keeps only the button view in order to remove its
 * listener later.
 */
package com.calrovel.android.vapp.ui.challenge.pendingaction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrovel.android.vapp.R;

public class PendingActionActivity_ViewBinding implements Unbinder {
  private PendingActionActivity target;

  private View view2131296314;

  @UiThread
  public PendingActionActivity_ViewBinding(PendingActionActivity target) {
    // The window's decor view is the lookup root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PendingActionActivity_ViewBinding(final PendingActionActivity target, View source) {
    this.target = target;

    View view;
    // This throws if the layout lacks the continue button. The debouncing listener ignores rapid
    // repeat taps, so only one navigation starts.
    view = Utils.findRequiredView(source, R.id.button_continue_pending_action, "method 'onClick'");
    view2131296314 = view;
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
    PendingActionActivity target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296314.setOnClickListener(null);
    view2131296314 = null;
  }
}
