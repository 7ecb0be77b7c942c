/*
 * Sets the presenter's two PermissionEvaluator fields from separate providers: first the real
 * evaluator, then the mocked one. Both are set on every call, whatever the environment, because
 * the presenter picks between them later in getPermissionEvaluator.
 */
package com.calrovel.android.vapp.ui.challenge.pincoderequest;

import com.calrovel.android.vapp.ui.registration.phonenumber.PermissionEvaluator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinCodeRequestPresenter_MembersInjector implements MembersInjector<PinCodeRequestPresenter> {
    private final Provider<PermissionEvaluator> permissionEvaluatorProvider;
    /**
     * Both providers have the same type and differ only by position in the constructor, so passing
     * them in swapped order would swap the real and mocked evaluators.
     */
    private final Provider<PermissionEvaluator> mockPermissionEvaluatorProvider;

    public PinCodeRequestPresenter_MembersInjector(Provider<PermissionEvaluator> permissionEvaluatorProvider,
            Provider<PermissionEvaluator> mockPermissionEvaluatorProvider) {
        this.permissionEvaluatorProvider = permissionEvaluatorProvider;
        this.mockPermissionEvaluatorProvider = mockPermissionEvaluatorProvider;
    }

    public static MembersInjector<PinCodeRequestPresenter> create(
            Provider<PermissionEvaluator> permissionEvaluatorProvider,
            Provider<PermissionEvaluator> mockPermissionEvaluatorProvider) {
        return new PinCodeRequestPresenter_MembersInjector(permissionEvaluatorProvider,
                mockPermissionEvaluatorProvider);
    }

    @Override
    public void injectMembers(PinCodeRequestPresenter instance) {
        injectPermissionEvaluator(instance, permissionEvaluatorProvider.get());
        injectMockPermissionEvaluator(instance, mockPermissionEvaluatorProvider.get());
    }

    /**
     * Static setters allow either field to be set alone; the direct writes rely on the presenter's
     * protected fields in this package.
     */
    public static void injectPermissionEvaluator(PinCodeRequestPresenter instance,
            PermissionEvaluator permissionEvaluator) {
        instance.permissionEvaluator = permissionEvaluator;
    }

    public static void injectMockPermissionEvaluator(PinCodeRequestPresenter instance,
            PermissionEvaluator mockPermissionEvaluator) {
        instance.mockPermissionEvaluator = mockPermissionEvaluator;
    }
}
