/*
 * Puts VGiftConfirmationActivity into the class-keyed injector map. The subcomponent declared
 * here, built from the mapped builder around the seeded activity, injects it with ViewModule and
 * PresenterModule bindings.
 */
package com.calrovel.android.vapp.di;

import android.app.Activity;

import com.calrovel.android.vapp.ui.confirmation.VGiftConfirmationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CalrovelBuilderModule_BindVGiftConfirmationActivity.VGiftConfirmationActivitySubcomponent.class)
public abstract class CalrovelBuilderModule_BindVGiftConfirmationActivity {
  private CalrovelBuilderModule_BindVGiftConfirmationActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(VGiftConfirmationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VGiftConfirmationActivitySubcomponent.Builder builder);

  /**
   * The subcomponent carries no scope annotation, so none of its own bindings are cached for the
   * life of the subcomponent.
   */
  @Subcomponent(
      modules = {
          ViewModule.class,
          PresenterModule.class
      }
  )
  public interface VGiftConfirmationActivitySubcomponent extends AndroidInjector<VGiftConfirmationActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VGiftConfirmationActivity> {}
  }
}
