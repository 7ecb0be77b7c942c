/*
 * Registers a factory for BankInstrumentCertificationDetailActivity in the activity-injector map,
 * keyed by that activity's class. When that activity is injected, the map lookup yields the nested
 * Builder, which creates a subcomponent carrying ViewModule and PresenterModule and then injects
 * the activity's fields.
 */
package com.calrovel.android.vapp.di;

import android.app.Activity;

import com.calrovel.android.vapp.ui.detail.certification.BankInstrumentCertificationDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Adds injection support for the activity {@link BankInstrumentCertificationDetailActivity}.
 */
@dagger.Module(subcomponents = CalrovelBuilderModule_BankInstrumentCertificationDetailActivity.BankInstrumentCertificationDetailActivitySubcomponent.class)
public abstract class CalrovelBuilderModule_BankInstrumentCertificationDetailActivity {
    private CalrovelBuilderModule_BankInstrumentCertificationDetailActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(BankInstrumentCertificationDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(BankInstrumentCertificationDetailActivitySubcomponent.Builder builder);

    @Subcomponent(
            modules = {
                    ViewModule.class,
                    PresenterModule.class
            }
    )
    public interface BankInstrumentCertificationDetailActivitySubcomponent extends
            AndroidInjector<BankInstrumentCertificationDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<BankInstrumentCertificationDetailActivity> {
        }
    }

}
