/*
 * Dagger module that supplies the app-wide objects: the application context, the API client, the
 * two DAOs, the security component and, under @Named qualifiers, real and mock versions of the FCM
 * manager, permission evaluator and SMS manager. Every binding except the context is @Singleton,
 * so within a component of that scope each is built once and then shared. Injection points pick
 * the real or mock variant by the name they ask for. The security component is wired to the real
 * "permissionEvaluator".
 */
package com.calrovel.android.vapp.di;

import android.content.Context;

import com.calrovel.android.vapp.MainApplication;
import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.security.CalrovelSecurityComponent;
import com.calrovel.android.vapp.ui.registration.phonenumber.FcmManager;
import com.calrovel.android.vapp.ui.registration.phonenumber.FcmManagerImpl;
import com.calrovel.android.vapp.ui.registration.phonenumber.MockFcmManager;
import com.calrovel.android.vapp.ui.registration.phonenumber.MockPermissionEvaluator;
import com.calrovel.android.vapp.ui.registration.phonenumber.PermissionEvaluator;
import com.calrovel.android.vapp.ui.registration.phonenumber.PermissionEvaluatorImpl;
import com.calrovel.android.vapp.ui.registration.validationcode.MockSmsManager;
import com.calrovel.android.vapp.ui.registration.validationcode.ValidationCodeManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class CommonModule {
    /**
     * Held for the module's lifetime; both the injected context and the API environment are read
     * from it.
     */
    private final MainApplication mApplication;

    public CommonModule(MainApplication mApplication) {
        this.mApplication = mApplication;
    }

    /**
     * Returns the application context, not an activity's, so the DAOs and managers built from it
     * are not tied to a screen's lifecycle.
     */
    @Provides
    public Context provideContext() {
        return mApplication.getApplicationContext();
    }
    @Provides
    @Singleton
    public CalrovelApi provideCalrovelApi() {
        // configureBy runs once, when the singleton is first built, with whatever environment the
        // application reports at that moment.
        CalrovelApi calrovelApi = new CalrovelApi();
        calrovelApi.configureBy(mApplication.getCurrentEnvironment());
        return calrovelApi;
    }
    @Provides
    @Singleton
    public VAppProfileDAO provideVAppProfileDAO(Context context) {
        return new VAppProfileDAO(context);
    }
    @Provides
    @Singleton
    public VNotificationDAO provideVNotificationDAO(Context context) {
        return new VNotificationDAO(context);
    }
    @Provides
    @Singleton
    public CalrovelSecurityComponent provideCalrovelSecurityComponent(Context context,
                                                           VAppProfileDAO vAppProfileDAO,
                                                           @Named("permissionEvaluator") PermissionEvaluator permissionEvaluator) {
        return new CalrovelSecurityComponent(context, vAppProfileDAO, permissionEvaluator);
    }
    @Provides
    @Singleton
    @Named("fcmManager")
    public FcmManager provideFcmManager(Context context) {
        return new FcmManagerImpl(context);
    }
    @Provides
    @Singleton
    @Named("permissionEvaluator")
    public PermissionEvaluator providePermissionEvaluator() {
        return new PermissionEvaluatorImpl();
    }
    @Provides
    @Singleton
    @Named("smsManager")
    public ValidationCodeManager.SmsManager provideSmsManager(Context context) {
        return new ValidationCodeManager.SmsManagerImpl(context);
    }
    /**
     * The Context argument is accepted but not used; MockFcmManager is built without it.
     */
    @Provides
    @Singleton
    @Named("mockedFcmManager")
    public FcmManager provideMockFcmManager(Context context) {
        return new MockFcmManager();
    }
    @Provides
    @Singleton
    @Named("mockedPermissionEvaluator")
    public PermissionEvaluator provideMockPermissionEvaluator() {
        return new MockPermissionEvaluator();
    }
    @Provides
    @Singleton
    @Named("mockedSmsManager")
    public ValidationCodeManager.SmsManager provideMockSmsManager(Context context) {
        // As with the FCM mock, the context is ignored and MockSmsManager takes no arguments.
        return new MockSmsManager();
    }
}
