/*
 * Makes SplashActivity injectable. The activity's class is the key to this subcomponent's builder,
 * and that subcomponent supplies the activity's dependencies from ViewModule and PresenterModule.
 */
package com.calrovel.android.vapp.di;

import android.app.Activity;

import com.calrovel.android.vapp.ui.splash.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CalrovelBuilderModule_BindSplashActivity.SplashActivitySubcomponent.class)
public abstract class CalrovelBuilderModule_BindSplashActivity {
  private CalrovelBuilderModule_BindSplashActivity() {}

  /**
   * The entry is collected into the activity factory map that AndroidInjectionModule declares,
   * where the dispatching injector reads it.
   */
  @Binds
  @IntoMap
  @ActivityKey(SplashActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          ViewModule.class,
          PresenterModule.class
      }
  )
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
