/*
 * Makes BankAccountTransactionDetailActivity injectable by mapping its class to the Builder of a
 * dedicated subcomponent. Each time the activity is injected, that Builder creates a subcomponent
 * for the instance, with ViewModule and PresenterModule installed.
 */
package com.calrovel.android.vapp.di;

import android.app.Activity;

import com.calrovel.android.vapp.ui.detail.bacctx.BankAccountTransactionDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Adds injection support for the activity {@link BankAccountTransactionDetailActivity}.
 */
@dagger.Module(subcomponents = CalrovelBuilderModule_BindBankAccountTransactionDetailActivity.BankAccountTransactionDetailActivitySubcomponent.class)
public abstract class CalrovelBuilderModule_BindBankAccountTransactionDetailActivity {
    /**
     * The private constructor is there because the class only carries binding declarations for
     * Dagger and is never instantiated.
     */
    private CalrovelBuilderModule_BindBankAccountTransactionDetailActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(BankAccountTransactionDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(BankAccountTransactionDetailActivitySubcomponent.Builder builder);

    /**
     * Bindings from the modules listed here exist only inside this subcomponent, while bindings of
     * the parent component stay reachable from it.
     */
    @Subcomponent(
            modules = {
                    ViewModule.class,
                    PresenterModule.class
            }
    )
    public interface BankAccountTransactionDetailActivitySubcomponent extends
            AndroidInjector<BankAccountTransactionDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<BankAccountTransactionDetailActivity> {
        }
    }

}
