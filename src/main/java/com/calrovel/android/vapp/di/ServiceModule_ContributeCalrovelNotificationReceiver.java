/*
 * Registers CalrovelNotificationReceiver in the service-injector map rather than the activity map,
 * keyed by its class with a subcomponent Builder as the value. Each injection creates a
 * subcomponent for that instance, which then fills its fields.
 */
package com.calrovel.android.vapp.di;

import android.app.Service;

import com.calrovel.android.vapp.receivers.CalrovelNotificationReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

/**
 * Adds injection support for the service {@link CalrovelNotificationReceiver}.
 */
@dagger.Module(subcomponents = ServiceModule_ContributeCalrovelNotificationReceiver.CalrovelNotificationReceiverSubcomponent.class)
public abstract class ServiceModule_ContributeCalrovelNotificationReceiver {
    private ServiceModule_ContributeCalrovelNotificationReceiver() {
    }

    @Binds
    @IntoMap
    @ServiceKey(CalrovelNotificationReceiver.class)
    abstract AndroidInjector.Factory<? extends Service>
    bindAndroidInjectorFactory(CalrovelNotificationReceiverSubcomponent.Builder builder);

    /**
     * This subcomponent lists no modules, so it can supply only the parent component's bindings
     * and the seeded CalrovelNotificationReceiver itself. The ServiceKey and the Service-typed
     * factory require that class to be a Service subtype.
     */
    @Subcomponent
    public interface CalrovelNotificationReceiverSubcomponent extends
            AndroidInjector<CalrovelNotificationReceiver> {
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<CalrovelNotificationReceiver> {
        }
    }

}
