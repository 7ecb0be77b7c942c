/*
 * Maps PhoneRegistrationActivity's class to its subcomponent Builder in the activity-injector map.
 * Injecting the activity creates a subcomponent for that instance, with ViewModule and
 * PresenterModule installed, and then fills its fields.
 */
package com.calrovel.android.vapp.di;

import android.app.Activity;

import com.calrovel.android.vapp.ui.registration.phonenumber.PhoneRegistrationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Adds injection support for the activity {@link PhoneRegistrationActivity}.
 */
@dagger.Module(subcomponents = CalrovelBuilderModule_BindPhoneRegistrationActivity.PhoneRegistrationActivitySubcomponent.class)
public abstract class CalrovelBuilderModule_BindPhoneRegistrationActivity {
    private CalrovelBuilderModule_BindPhoneRegistrationActivity() {
    }

    /**
     * Because the map value is an AndroidInjector.Factory, the Builder's create both seeds the
     * activity and builds the subcomponent in one step for each injection.
     */
    @Binds
    @IntoMap
    @ActivityKey(PhoneRegistrationActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(PhoneRegistrationActivitySubcomponent.Builder builder);

    @Subcomponent(
            modules = {
                    ViewModule.class,
                    PresenterModule.class
            }
    )
    public interface PhoneRegistrationActivitySubcomponent extends
            AndroidInjector<PhoneRegistrationActivity> {
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<PhoneRegistrationActivity> {
        }
    }

}
