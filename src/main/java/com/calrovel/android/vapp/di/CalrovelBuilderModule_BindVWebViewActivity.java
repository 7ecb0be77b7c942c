/*
 * Makes VWebViewActivity injectable. Its class keys this subcomponent's builder in the activity
 * map, and the subcomponent injects the activity using ViewModule and PresenterModule.
 */
package com.calrovel.android.vapp.di;

import android.app.Activity;

import com.calrovel.android.vapp.ui.detail.VWebViewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CalrovelBuilderModule_BindVWebViewActivity.VWebViewActivitySubcomponent.class)
public abstract class CalrovelBuilderModule_BindVWebViewActivity {
  private CalrovelBuilderModule_BindVWebViewActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(VWebViewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VWebViewActivitySubcomponent.Builder builder);

  /**
   * Each injection builds a fresh subcomponent, so nothing resolved here outlives the activity
   * instance it was built for.
   */
  @Subcomponent(
      modules = {
          ViewModule.class,
          PresenterModule.class
      }
  )
  public interface VWebViewActivitySubcomponent extends AndroidInjector<VWebViewActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VWebViewActivity> {}
  }
}
