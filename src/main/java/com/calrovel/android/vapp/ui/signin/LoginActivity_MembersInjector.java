/*
 * Dagger MembersInjector that fills LoginActivity's injected fields. It keeps one Provider per
 * dependency: four for fields declared on AbstractCalrovelActivity and two for LoginActivity's own
 * presenters. injectMembers calls get on each provider and writes the results, superclass fields
 * first, then the sign-in and sign-up presenters.
 */
package com.calrovel.android.vapp.ui.signin;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.security.CalrovelSecurityComponent;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity_MembersInjector;
import com.calrovel.android.vapp.ui.registration.signup.SignUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector
    implements MembersInjector<LoginActivity> {
  private final Provider<VAppProfileDAO> vAppProfileDaoProvider;

  private final Provider<VNotificationDAO> vNotificationDaoProvider;

  private final Provider<CalrovelSecurityComponent> securityComponentProvider;

  private final Provider<CalrovelApi> calrovelApiProvider;

  private final Provider<SignInPresenter> presenterProvider;

  private final Provider<SignUpPresenter> signUpPresenterProvider;

  /**
   * Only stores the providers; no dependency is obtained until injectMembers runs.
   */
  public LoginActivity_MembersInjector(
      Provider<VAppProfileDAO> vAppProfileDaoProvider,
      Provider<VNotificationDAO> vNotificationDaoProvider,
      Provider<CalrovelSecurityComponent> securityComponentProvider,
      Provider<CalrovelApi> calrovelApiProvider,
      Provider<SignInPresenter> presenterProvider,
      Provider<SignUpPresenter> signUpPresenterProvider) {
    this.vAppProfileDaoProvider = vAppProfileDaoProvider;
    this.vNotificationDaoProvider = vNotificationDaoProvider;
    this.securityComponentProvider = securityComponentProvider;
    this.calrovelApiProvider = calrovelApiProvider;
    this.presenterProvider = presenterProvider;
    this.signUpPresenterProvider = signUpPresenterProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor, which it simply
   * calls.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<VAppProfileDAO> vAppProfileDaoProvider,
      Provider<VNotificationDAO> vNotificationDaoProvider,
      Provider<CalrovelSecurityComponent> securityComponentProvider,
      Provider<CalrovelApi> calrovelApiProvider,
      Provider<SignInPresenter> presenterProvider,
      Provider<SignUpPresenter> signUpPresenterProvider) {
    return new LoginActivity_MembersInjector(
        vAppProfileDaoProvider,
        vNotificationDaoProvider,
        securityComponentProvider,
        calrovelApiProvider,
        presenterProvider,
        signUpPresenterProvider);
  }

  /**
   * Superclass fields go through AbstractCalrovelActivity_MembersInjector's static helpers, so
   * this class never touches them itself; each value comes from its provider's get at injection
   * time.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    AbstractCalrovelActivity_MembersInjector
        .injectVAppProfileDao(instance, vAppProfileDaoProvider.get());
    AbstractCalrovelActivity_MembersInjector
        .injectVNotificationDao(instance, vNotificationDaoProvider.get());
    AbstractCalrovelActivity_MembersInjector
        .injectSecurityComponent(instance, securityComponentProvider.get());
    AbstractCalrovelActivity_MembersInjector
        .injectCalrovelApi(instance, calrovelApiProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSignUpPresenter(instance, signUpPresenterProvider.get());
  }

  /**
   * Static so other injection code can set the field without an injector instance; direct
   * assignment works because the field is protected and this class shares its package.
   */
  public static void injectPresenter(LoginActivity instance, SignInPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSignUpPresenter(LoginActivity instance, SignUpPresenter signUpPresenter) {
    instance.signUpPresenter = signUpPresenter;
  }
}
