/*
 * Lets RefundDetailActivity be injected through the dispatching injector. The builder below is
 * filed in the map under that activity class, and the subcomponent it builds installs ViewModule
 * and PresenterModule.
 */
package com.calrovel.android.vapp.di;

import android.app.Activity;

import com.calrovel.android.vapp.ui.detail.refund.RefundDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CalrovelBuilderModule_BindRefundDetailActivity.RefundDetailActivitySubcomponent.class)
public abstract class CalrovelBuilderModule_BindRefundDetailActivity {
  private CalrovelBuilderModule_BindRefundDetailActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(RefundDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RefundDetailActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          ViewModule.class,
          PresenterModule.class
      }
  )
  public interface RefundDetailActivitySubcomponent extends AndroidInjector<RefundDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RefundDetailActivity> {}
  }
}
