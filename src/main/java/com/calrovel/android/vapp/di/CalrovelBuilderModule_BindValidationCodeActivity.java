/*
 * Registers ValidationCodeActivity for injection through the class-keyed injector map. The builder
 * mapped here seeds the activity and builds a subcomponent that applies ViewModule and
 * PresenterModule.
 */
package com.calrovel.android.vapp.di;

import android.app.Activity;

import com.calrovel.android.vapp.ui.registration.validationcode.ValidationCodeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CalrovelBuilderModule_BindValidationCodeActivity.ValidationCodeActivitySubcomponent.class)
public abstract class CalrovelBuilderModule_BindValidationCodeActivity {
  private CalrovelBuilderModule_BindValidationCodeActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ValidationCodeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ValidationCodeActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          ViewModule.class,
          PresenterModule.class
      }
  )
  public interface ValidationCodeActivitySubcomponent extends AndroidInjector<ValidationCodeActivity> {
    // Seeding the activity here is what lets ViewModule return it as ValidationCodeView.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ValidationCodeActivity> {}
  }
}
