/*
 * Adds PendingActionActivity to the activity-injector map, keyed by its class, with its
 * subcomponent Builder as the value. Each injection creates a subcomponent for the given instance,
 * with ViewModule and PresenterModule available.
 */
package com.calrovel.android.vapp.di;

import android.app.Activity;

import com.calrovel.android.vapp.ui.challenge.pendingaction.PendingActionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Adds injection support for the activity {@link PendingActionActivity}.
 */
@dagger.Module(subcomponents = CalrovelBuilderModule_BindPendingActionActivity.PendingActionActivitySubcomponent.class)
public abstract class CalrovelBuilderModule_BindPendingActionActivity {
    private CalrovelBuilderModule_BindPendingActionActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(PendingActionActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(PendingActionActivitySubcomponent.Builder builder);

    @Subcomponent(
            modules = {
                    ViewModule.class,
                    PresenterModule.class
            }
    )
    public interface PendingActionActivitySubcomponent extends
            AndroidInjector<PendingActionActivity> {
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<PendingActionActivity> {
        }
    }

}
