/*
 * Makes OverviewActivity injectable by binding its subcomponent Builder into the activity-injector
 * map under OverviewActivity.class. Each injection builds a new subcomponent seeded with the
 * activity instance.
 */
package com.calrovel.android.vapp.di;

import android.app.Activity;

import com.calrovel.android.vapp.ui.OverviewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Adds injection support for the activity {@link OverviewActivity}.
 */
@dagger.Module(subcomponents = CalrovelBuilderModule_BindOverviewActivity.OverviewActivitySubcomponent.class)
public abstract class CalrovelBuilderModule_BindOverviewActivity {
    private CalrovelBuilderModule_BindOverviewActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(OverviewActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(OverviewActivitySubcomponent.Builder builder);

    @Subcomponent(
            modules = {
                    ViewModule.class,
                    PresenterModule.class
            }
    )
    public interface OverviewActivitySubcomponent extends
            AndroidInjector<OverviewActivity> {
        // create, inherited from AndroidInjector.Builder, calls seedInstance with the activity
        // before build. Because of this, the subcomponent can hand the OverviewActivity to
        // bindings that ask for it.
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<OverviewActivity> {
        }
    }

}
