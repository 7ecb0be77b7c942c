/*
 * Lets VGiftTransactionDetailActivity be injected. An entry keyed by the activity class maps to
 * this subcomponent's builder, and the resulting subcomponent injects the activity from ViewModule
 * and PresenterModule.
 */
package com.calrovel.android.vapp.di;

import android.app.Activity;

import com.calrovel.android.vapp.ui.detail.VGiftTransactionDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CalrovelBuilderModule_BindVGiftTransactionDetailActivity.VGiftTransactionDetailActivitySubcomponent.class)
public abstract class CalrovelBuilderModule_BindVGiftTransactionDetailActivity {
  private CalrovelBuilderModule_BindVGiftTransactionDetailActivity() {}

  /**
   * The wildcard factory type matches the value type of the activity injector map, which is why
   * the builder is exposed as a Factory here.
   */
  @Binds
  @IntoMap
  @ActivityKey(VGiftTransactionDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VGiftTransactionDetailActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          ViewModule.class,
          PresenterModule.class
      }
  )
  public interface VGiftTransactionDetailActivitySubcomponent extends AndroidInjector<VGiftTransactionDetailActivity> {
    // The activity passed to injection becomes a binding inside the subcomponent through this
    // builder.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VGiftTransactionDetailActivity> {}
  }
}
