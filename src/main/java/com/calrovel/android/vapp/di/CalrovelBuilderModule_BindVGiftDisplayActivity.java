/*
 * Registers VGiftDisplayActivity with Android injection. Its class keys the builder of the
 * subcomponent below, which is built per injection with the activity seeded and draws on
 * ViewModule and PresenterModule.
 */
package com.calrovel.android.vapp.di;

import android.app.Activity;

import com.calrovel.android.vapp.ui.detail.VGiftDisplayActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CalrovelBuilderModule_BindVGiftDisplayActivity.VGiftDisplayActivitySubcomponent.class)
public abstract class CalrovelBuilderModule_BindVGiftDisplayActivity {
  private CalrovelBuilderModule_BindVGiftDisplayActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(VGiftDisplayActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VGiftDisplayActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          ViewModule.class,
          PresenterModule.class
      }
  )
  public interface VGiftDisplayActivitySubcomponent extends AndroidInjector<VGiftDisplayActivity> {
    // Seeding happens through this builder before the subcomponent injects the activity's members.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VGiftDisplayActivity> {}
  }
}
