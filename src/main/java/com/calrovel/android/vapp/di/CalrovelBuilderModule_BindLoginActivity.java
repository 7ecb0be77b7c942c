/*
 * Maps LoginActivity's class to its subcomponent Builder in the activity-injector map. Injecting a
 * LoginActivity creates a subcomponent for that instance with ViewModule and PresenterModule, then
 * fills its fields.
 */
package com.calrovel.android.vapp.di;

import android.app.Activity;

import com.calrovel.android.vapp.ui.signin.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Adds injection support for the activity {@link LoginActivity}.
 */
@dagger.Module(subcomponents = CalrovelBuilderModule_BindLoginActivity.LoginActivitySubcomponent.class)
public abstract class CalrovelBuilderModule_BindLoginActivity {
    private CalrovelBuilderModule_BindLoginActivity() {
    }

    /**
     * Exactly one entry is added under LoginActivity.class. A second entry with the same key
     * elsewhere would be a duplicate map key, which Dagger rejects.
     */
    @Binds
    @IntoMap
    @ActivityKey(LoginActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

    @Subcomponent(
            modules = {
                    ViewModule.class,
                    PresenterModule.class
            }
    )
    public interface LoginActivitySubcomponent extends
            AndroidInjector<LoginActivity> {
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<LoginActivity> {
        }
    }

}
