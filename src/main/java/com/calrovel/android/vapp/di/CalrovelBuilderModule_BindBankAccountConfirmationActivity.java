/*
 * Adds BankAccountConfirmationActivity to the activity-injector map. The key is its class, and the
 * value is the Builder of a subcomponent that installs ViewModule and PresenterModule. Each
 * injection request creates a new subcomponent for the given activity instance.
 */
package com.calrovel.android.vapp.di;

import android.app.Activity;

import com.calrovel.android.vapp.ui.confirmation.bacc.BankAccountConfirmationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Adds injection support for the activity {@link BankAccountConfirmationActivity}.
 */
@dagger.Module(subcomponents = CalrovelBuilderModule_BindBankAccountConfirmationActivity.BankAccountConfirmationActivitySubcomponent.class)
public abstract class CalrovelBuilderModule_BindBankAccountConfirmationActivity {
    private CalrovelBuilderModule_BindBankAccountConfirmationActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(BankAccountConfirmationActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(BankAccountConfirmationActivitySubcomponent.Builder builder);

    @Subcomponent(
            modules = {
                    ViewModule.class,
                    PresenterModule.class
            }
    )
    public interface BankAccountConfirmationActivitySubcomponent extends
            AndroidInjector<BankAccountConfirmationActivity> {
        // AndroidInjector.Builder's create seeds the activity instance and then builds. This lets
        // the activity itself be supplied to bindings from the two modules during that one
        // injection.
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<BankAccountConfirmationActivity> {
        }
    }

}
