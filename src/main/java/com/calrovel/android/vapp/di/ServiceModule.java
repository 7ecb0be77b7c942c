/*
 * Declares, via @ContributesAndroidInjector, an injector for CalrovelNotificationReceiver so
 * dagger.android can fill its injected members.
 */
package com.calrovel.android.vapp.di;

import com.calrovel.android.vapp.receivers.CalrovelNotificationReceiver;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Services that receive their dependencies through dagger.android.
 */
@Module
public abstract class ServiceModule {

    @ContributesAndroidInjector
    abstract CalrovelNotificationReceiver contributeCalrovelNotificationReceiver();
}
