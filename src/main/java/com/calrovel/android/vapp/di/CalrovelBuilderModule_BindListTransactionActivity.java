/*
 * Registers ListTransactionActivity in the activity-injector map under its class. The value is the
 * Builder of a subcomponent with ViewModule and PresenterModule, and it is used once per injected
 * activity instance.
 */
package com.calrovel.android.vapp.di;

import android.app.Activity;

import com.calrovel.android.vapp.ui.transaction.ListTransactionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Adds injection support for the activity {@link ListTransactionActivity}.
 */
@dagger.Module(subcomponents = CalrovelBuilderModule_BindListTransactionActivity.ListTransactionActivitySubcomponent.class)
public abstract class CalrovelBuilderModule_BindListTransactionActivity {
    private CalrovelBuilderModule_BindListTransactionActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(ListTransactionActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ListTransactionActivitySubcomponent.Builder builder);

    /**
     * A new subcomponent is created for every injection, so objects it provides are not shared
     * across separate ListTransactionActivity instances through this subcomponent.
     */
    @Subcomponent(
            modules = {
                    ViewModule.class,
                    PresenterModule.class
            }
    )
    public interface ListTransactionActivitySubcomponent extends
            AndroidInjector<ListTransactionActivity> {
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<ListTransactionActivity> {
        }
    }

}
