/*
 * Maps CreditCardConfirmationActivity's class to the Builder of its own subcomponent in the
 * activity-injector map. Injecting that activity creates a new subcomponent for the instance,
 * using ViewModule and PresenterModule.
 */
package com.calrovel.android.vapp.di;

import android.app.Activity;

import com.calrovel.android.vapp.ui.confirmation.cc.CreditCardConfirmationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Adds injection support for the activity {@link CreditCardConfirmationActivity}.
 */
@dagger.Module(subcomponents = CalrovelBuilderModule_BindCreditCardConfirmationActivity.CreditCardConfirmationActivitySubcomponent.class)
public abstract class CalrovelBuilderModule_BindCreditCardConfirmationActivity {
    private CalrovelBuilderModule_BindCreditCardConfirmationActivity() {
    }

    /**
     * Binds the subcomponent Builder as this activity's factory. The wildcard value type lets
     * builders for different activities share one map, while the class key selects the matching
     * one.
     */
    @Binds
    @IntoMap
    @ActivityKey(CreditCardConfirmationActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(CreditCardConfirmationActivitySubcomponent.Builder builder);

    @Subcomponent(
            modules = {
                    ViewModule.class,
                    PresenterModule.class
            }
    )
    public interface CreditCardConfirmationActivitySubcomponent extends
            AndroidInjector<CreditCardConfirmationActivity> {
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<CreditCardConfirmationActivity> {
        }
    }

}
