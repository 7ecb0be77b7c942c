/*
 * Registers PasswordChallengeActivity in the activity-injector map under its class, with the
 * Builder of a dedicated subcomponent as the value. Each injection request creates that
 * subcomponent for the given instance, with ViewModule and PresenterModule installed.
 */
package com.calrovel.android.vapp.di;

import android.app.Activity;

import com.calrovel.android.vapp.ui.challenge.password.PasswordChallengeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Adds injection support for the activity {@link PasswordChallengeActivity}.
 */
@dagger.Module(subcomponents = CalrovelBuilderModule_BindPasswordChallengeActivity.PasswordChallengeActivitySubcomponent.class)
public abstract class CalrovelBuilderModule_BindPasswordChallengeActivity {
    private CalrovelBuilderModule_BindPasswordChallengeActivity() {
    }

    /**
     * The map key must be the concrete activity class, because the dispatching injector looks up
     * the exact runtime class of the instance being injected.
     */
    @Binds
    @IntoMap
    @ActivityKey(PasswordChallengeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(PasswordChallengeActivitySubcomponent.Builder builder);

    @Subcomponent(
            modules = {
                    ViewModule.class,
                    PresenterModule.class
            }
    )
    public interface PasswordChallengeActivitySubcomponent extends
            AndroidInjector<PasswordChallengeActivity> {
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<PasswordChallengeActivity> {
        }
    }

}
