/*
 * Adds PinCodeRequestActivity to the injector map keyed by activity class and declares the child
 * subcomponent that injects it. Injecting that activity looks up its class, takes this builder,
 * seeds the activity and builds the subcomponent.
 */
package com.calrovel.android.vapp.di;

import android.app.Activity;

import com.calrovel.android.vapp.ui.challenge.pincoderequest.PinCodeRequestActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CalrovelBuilderModule_BindPinCodeRequestActivity.PinCodeRequestActivitySubcomponent.class)
public abstract class CalrovelBuilderModule_BindPinCodeRequestActivity {
  private CalrovelBuilderModule_BindPinCodeRequestActivity() {}

  /**
   * The key is the activity class itself, so a lookup matches this entry only for
   * PinCodeRequestActivity.
   */
  @Binds
  @IntoMap
  @ActivityKey(PinCodeRequestActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PinCodeRequestActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          ViewModule.class,
          PresenterModule.class
      }
  )
  public interface PinCodeRequestActivitySubcomponent extends AndroidInjector<PinCodeRequestActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PinCodeRequestActivity> {}
  }
}
