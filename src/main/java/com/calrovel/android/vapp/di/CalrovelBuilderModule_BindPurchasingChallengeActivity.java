/*
 * Wires PurchasingChallengeActivity into Android injection. Its class keys an entry holding the
 * subcomponent builder, and the subcomponent resolves the activity's fields from ViewModule and
 * PresenterModule. The seeded activity is also available there as PurchasingChallengeView.
 */
package com.calrovel.android.vapp.di;

import android.app.Activity;

import com.calrovel.android.vapp.ui.challenge.purchasing.PurchasingChallengeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CalrovelBuilderModule_BindPurchasingChallengeActivity.PurchasingChallengeActivitySubcomponent.class)
public abstract class CalrovelBuilderModule_BindPurchasingChallengeActivity {
  private CalrovelBuilderModule_BindPurchasingChallengeActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(PurchasingChallengeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PurchasingChallengeActivitySubcomponent.Builder builder);

  /**
   * Bindings here see the seeded activity plus what the parent component exposes, and each
   * injection call builds a new instance of this subcomponent.
   */
  @Subcomponent(
      modules = {
          ViewModule.class,
          PresenterModule.class
      }
  )
  public interface PurchasingChallengeActivitySubcomponent extends AndroidInjector<PurchasingChallengeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PurchasingChallengeActivity> {}
  }
}
