/*
 * Registers SendMoneyTransactionDetailActivity for injection. A map entry keyed by the activity
 * class points at this subcomponent's builder, and the subcomponent built from it injects the
 * activity using view and presenter bindings.
 */
package com.calrovel.android.vapp.di;

import android.app.Activity;

import com.calrovel.android.vapp.ui.detail.sendmoney.SendMoneyTransactionDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CalrovelBuilderModule_BindSendMoneyTransactionDetailActivity.SendMoneyTransactionDetailActivitySubcomponent.class)
public abstract class CalrovelBuilderModule_BindSendMoneyTransactionDetailActivity {
  private CalrovelBuilderModule_BindSendMoneyTransactionDetailActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SendMoneyTransactionDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SendMoneyTransactionDetailActivitySubcomponent.Builder builder);

  /**
   * Because ViewModule is installed here, any binding that asks for SendMoneyTransactionDetailView
   * receives this same seeded activity instance.
   */
  @Subcomponent(
      modules = {
          ViewModule.class,
          PresenterModule.class
      }
  )
  public interface SendMoneyTransactionDetailActivitySubcomponent extends AndroidInjector<SendMoneyTransactionDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SendMoneyTransactionDetailActivity> {}
  }
}
