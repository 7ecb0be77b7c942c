/*
 * Registers PendingNotificationListActivity in the activity-injector map under its class. The
 * value is the Builder of a subcomponent that installs ViewModule and PresenterModule and is
 * created anew for each injected instance.
 */
package com.calrovel.android.vapp.di;

import android.app.Activity;

import com.calrovel.android.vapp.ui.transaction.PendingNotificationListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Adds injection support for the activity {@link PendingNotificationListActivity}.
 */
@dagger.Module(subcomponents = CalrovelBuilderModule_BindPendingNotificationListActivity.PendingNotificationListActivitySubcomponent.class)
public abstract class CalrovelBuilderModule_BindPendingNotificationListActivity {
    private CalrovelBuilderModule_BindPendingNotificationListActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(PendingNotificationListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(PendingNotificationListActivitySubcomponent.Builder builder);

    /**
     * The modules listed here are installed only in this activity's subcomponent. Their bindings
     * therefore do not leak into the parent component or into other activities' subcomponents.
     */
    @Subcomponent(
            modules = {
                    ViewModule.class,
                    PresenterModule.class
            }
    )
    public interface PendingNotificationListActivitySubcomponent extends
            AndroidInjector<PendingNotificationListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<PendingNotificationListActivity> {
        }
    }

}
