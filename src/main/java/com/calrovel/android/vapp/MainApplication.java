/*
 * Sets up the app process: the system calls attachBaseContext first, which installs MultiDex, and
 * then onCreate, which starts Fresco, stores this object and its application context in static
 * fields, and builds the Dagger graph for the PRODUCTION environment. The injected dispatching
 * injectors are then returned to Android for activities and services. Environment maps each
 * display name to an API host and a site URL. The static getters are only usable once onCreate has
 * run.
 */
package com.calrovel.android.vapp;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.res.Resources;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.calrovel.android.vapp.di.CommonModule;
import com.calrovel.android.vapp.di.DaggerCalrovelComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

import javax.inject.Inject;

/**
 * Extended Application with custom dependency injection object graph.
 *
 */
public class MainApplication extends MultiDexApplication implements HasActivityInjector, HasServiceInjector {
    /** Setting that points every environment's API host elsewhere, such as a server on this machine. */
    public static final String API_HOST_SETTING = "calrovel.api.host";
    /**
     * Set in onCreate from getApplicationContext and read by getResourcesStatic.
     */
    private static Context context;
    private static MainApplication instance;

    public enum Environment {
        QA("QA Dev", "https://qa.api.vendor.example", "https://qa.vendor.example"),
        STAGING("Staging", "https://staging.api.vendor.example", "https://staging.vendor.example"),
        PRODUCTION("Live Web Site", "https://api.vendor.example", "https://www.vendor.example"),
        TEST("Test", "https://test.api", "https://test"),
        EMULATOR("QA Emulator", "https://qa.api.vendor.example", "https://qa.vendor.example");


        private String environmentName;
        private String apiHostUrl;
        private String siteUrl;

        private Environment(String envName, String api, String site) {
            this.environmentName = envName;
            this.apiHostUrl = api;
            this.siteUrl = site;
        }

        /**
         * Matches the display name, not the constant name, ignoring case: "qa dev" returns QA, and
         * a name that matches nothing returns null.
         */
        public static Environment fromName(String name) {
            for (Environment environment : values()) {
                if (environment.environmentName.equalsIgnoreCase(name)) {
                    return environment;
                }
            }
            return null;
        }

        public String getApiHostUrl() {
            // The system property wins when it is set, so one setting redirects the API host of
            // every constant; when it is unset, the constant's own URL is returned.
            return System.getProperty(API_HOST_SETTING, this.apiHostUrl);
        }

        public String getSiteUrl() {
            return this.siteUrl;
        }

        @Override
        public String toString() {
            return environmentName;
        }
    }

    private Environment currentEnvironment;

    @Inject
    DispatchingAndroidInjector<Activity> dispatchingActivityInjector;

    @Inject
    DispatchingAndroidInjector<Service> dispatchingServiceInjector;

    /**
     * The environment is stored before the graph is built. The component is built around the
     * static instance, so that field must already be assigned, as onCreate does just before
     * calling this.
     */
    public void injectDependencies(Environment environment){
        currentEnvironment = environment;
        DaggerCalrovelComponent.builder().commonModule(new CommonModule(instance)).build().inject(instance);
    }

    /**
     * Get the instance of the {@link MainApplication}.
     *
     * @return {@link MainApplication}
     */
    public static MainApplication getInstance() {
        return instance;
    }

    public Environment getCurrentEnvironment() {
        return currentEnvironment;
    }

    public void setCurrentEnvironment(Environment currentEnvironment) {
        this.currentEnvironment = currentEnvironment;
    }



    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        // Must come before injectDependencies, which reads this static field.
        MainApplication.instance = this;
        this.injectDependencies(Environment.PRODUCTION);
        this.context = getApplicationContext();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so the extra dex files load before any code in them is used.
        MultiDex.install(this);
    }


    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingActivityInjector;
    }


    /**
     * Returns display names that fromName can map back to constants. In TEST only TEST is offered;
     * otherwise QA, STAGING and EMULATOR are offered, and PRODUCTION never appears. Requires a
     * non-null current environment.
     */
    public CharSequence[] getDevelopmentEnvironments() {
        if (this.currentEnvironment.equals(Environment.TEST)) {
            return new CharSequence[]{
                    Environment.TEST.toString()
            };
        } else {
            return new CharSequence[]{
                    Environment.QA.toString(),
                    Environment.STAGING.toString(),
                    Environment.EMULATOR.toString()
            };
        }
    }

    /**
     * Works only after onCreate has stored the application context.
     */
    public static Resources getResourcesStatic() {
      return context.getResources();
    }
    @Override
    public AndroidInjector<Service> serviceInjector() {
        return dispatchingServiceInjector;
    }
}
