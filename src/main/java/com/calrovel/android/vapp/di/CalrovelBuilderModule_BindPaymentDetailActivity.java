/*
 * Binds PaymentDetailActivity's subcomponent Builder into the activity-injector map under
 * PaymentDetailActivity.class. Each injection creates a subcomponent for that instance, combining
 * ViewModule and PresenterModule with the parent component's bindings.
 */
package com.calrovel.android.vapp.di;

import android.app.Activity;

import com.calrovel.android.vapp.ui.detail.PaymentDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Adds injection support for the activity {@link PaymentDetailActivity}.
 */
@dagger.Module(subcomponents = CalrovelBuilderModule_BindPaymentDetailActivity.PaymentDetailActivitySubcomponent.class)
public abstract class CalrovelBuilderModule_BindPaymentDetailActivity {
    private CalrovelBuilderModule_BindPaymentDetailActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(PaymentDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(PaymentDetailActivitySubcomponent.Builder builder);

    /**
     * Anything either module needs must be resolvable here or in the parent component, because
     * this subcomponent has no other modules.
     */
    @Subcomponent(
            modules = {
                    ViewModule.class,
                    PresenterModule.class
            }
    )
    public interface PaymentDetailActivitySubcomponent extends
            AndroidInjector<PaymentDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<PaymentDetailActivity> {
        }
    }

}
