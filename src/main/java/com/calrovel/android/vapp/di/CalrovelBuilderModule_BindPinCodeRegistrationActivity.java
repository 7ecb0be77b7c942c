/*
 * Registers PinCodeRegistrationActivity with Android injection. Its class keys a map entry holding
 * this subcomponent's builder, so the dispatching injector can find that builder when the activity
 * is injected. The subcomponent then fills the activity from ViewModule and PresenterModule
 * bindings.
 */
package com.calrovel.android.vapp.di;

import android.app.Activity;

import com.calrovel.android.vapp.ui.registration.pincode.PinCodeRegistrationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CalrovelBuilderModule_BindPinCodeRegistrationActivity.PinCodeRegistrationActivitySubcomponent.class)
public abstract class CalrovelBuilderModule_BindPinCodeRegistrationActivity {
  /**
   * The module holds only abstract bindings, so it is never instantiated and the constructor stays
   * private.
   */
  private CalrovelBuilderModule_BindPinCodeRegistrationActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(PinCodeRegistrationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PinCodeRegistrationActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          ViewModule.class,
          PresenterModule.class
      }
  )
  public interface PinCodeRegistrationActivitySubcomponent extends AndroidInjector<PinCodeRegistrationActivity> {
    // The builder seeds the activity instance, which is what lets ViewModule hand that same
    // activity out as PinCodeRegistrationView.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PinCodeRegistrationActivity> {}
  }
}
