/*
 * Injects a PinCodeRequestActivity in two stages. First it sets the four dependencies declared on
 * the AbstractCalrovelActivity base class (profile DAO, notification DAO, security component, API)
 * through that class's injector. Then it sets the activity's own presenter field. Each field comes
 * from its own Provider, and the providers are held for the life of this injector.
 */
package com.calrovel.android.vapp.ui.challenge.pincoderequest;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.security.CalrovelSecurityComponent;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinCodeRequestActivity_MembersInjector implements MembersInjector<PinCodeRequestActivity> {
    private final Provider<VAppProfileDAO> vAppProfileDaoProvider;
    private final Provider<VNotificationDAO> vNotificationDaoProvider;
    private final Provider<CalrovelSecurityComponent> securityComponentProvider;
    private final Provider<CalrovelApi> calrovelApiProvider;
    /**
     * Only this provider feeds a field declared on PinCodeRequestActivity itself; the other four
     * feed base-class fields.
     */
    private final Provider<PinCodeRequestPresenter> presenterProvider;

    public PinCodeRequestActivity_MembersInjector(Provider<VAppProfileDAO> vAppProfileDaoProvider,
            Provider<VNotificationDAO> vNotificationDaoProvider,
            Provider<CalrovelSecurityComponent> securityComponentProvider,
            Provider<CalrovelApi> calrovelApiProvider,
            Provider<PinCodeRequestPresenter> presenterProvider) {
        this.vAppProfileDaoProvider = vAppProfileDaoProvider;
        this.vNotificationDaoProvider = vNotificationDaoProvider;
        this.securityComponentProvider = securityComponentProvider;
        this.calrovelApiProvider = calrovelApiProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PinCodeRequestActivity> create(
            Provider<VAppProfileDAO> vAppProfileDaoProvider,
            Provider<VNotificationDAO> vNotificationDaoProvider,
            Provider<CalrovelSecurityComponent> securityComponentProvider,
            Provider<CalrovelApi> calrovelApiProvider,
            Provider<PinCodeRequestPresenter> presenterProvider) {
        return new PinCodeRequestActivity_MembersInjector(vAppProfileDaoProvider,
                vNotificationDaoProvider, securityComponentProvider, calrovelApiProvider, presenterProvider);
    }

    /**
     * Base-class fields are set before the presenter, and each provider's get() is called once per
     * call, so whether instances are shared depends on how each provider is bound.
     */
    @Override
    public void injectMembers(PinCodeRequestActivity instance) {
        AbstractCalrovelActivity_MembersInjector.injectVAppProfileDao(instance, vAppProfileDaoProvider.get());
        AbstractCalrovelActivity_MembersInjector.injectVNotificationDao(instance, vNotificationDaoProvider.get());
        AbstractCalrovelActivity_MembersInjector.injectSecurityComponent(instance, securityComponentProvider.get());
        AbstractCalrovelActivity_MembersInjector.injectCalrovelApi(instance, calrovelApiProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static so the presenter can be set on its own; the direct write to the protected field works
     * because this class shares the activity's package.
     */
    public static void injectPresenter(PinCodeRequestActivity instance,
            PinCodeRequestPresenter presenter) {
        instance.presenter = presenter;
    }
}
