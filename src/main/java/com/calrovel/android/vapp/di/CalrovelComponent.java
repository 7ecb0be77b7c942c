/*
 * Root graph of the app: @Singleton bindings in the listed modules live once per component, and
 * inject(MainApplication) fills that application's @Inject members.
 */
package com.calrovel.android.vapp.di;

import com.calrovel.android.vapp.MainApplication;

import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AndroidInjectionModule.class, CommonModule.class, CalrovelBuilderModule.class, ServiceModule.class})
public interface CalrovelComponent {

    void inject(MainApplication app);
}
