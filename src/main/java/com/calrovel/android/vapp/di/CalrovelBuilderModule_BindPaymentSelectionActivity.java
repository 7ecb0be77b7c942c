/*
 * Maps PaymentSelectionActivity's class to the Builder of its own subcomponent in the
 * activity-injector map. When the activity is injected, the Builder creates a subcomponent for
 * that instance, with ViewModule and PresenterModule installed.
 */
package com.calrovel.android.vapp.di;

import android.app.Activity;

import com.calrovel.android.vapp.ui.challenge.PaymentSelectionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Adds injection support for the activity {@link PaymentSelectionActivity}.
 */
@dagger.Module(subcomponents = CalrovelBuilderModule_BindPaymentSelectionActivity.PaymentSelectionActivitySubcomponent.class)
public abstract class CalrovelBuilderModule_BindPaymentSelectionActivity {
    private CalrovelBuilderModule_BindPaymentSelectionActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(PaymentSelectionActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(PaymentSelectionActivitySubcomponent.Builder builder);

    @Subcomponent(
            modules = {
                    ViewModule.class,
                    PresenterModule.class
            }
    )
    public interface PaymentSelectionActivitySubcomponent extends
            AndroidInjector<PaymentSelectionActivity> {
        // This abstract Builder has no members of its own. AndroidInjector.Builder already
        // supplies the seedInstance, build and create steps, and Dagger provides the
        // implementation.
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<PaymentSelectionActivity> {
        }
    }

}
