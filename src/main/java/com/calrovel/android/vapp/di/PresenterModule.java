/*
 * Tells Dagger how to build each screen's presenter. Every @Provides method receives its view plus
 * the shared profile DAO, notification DAO and CalrovelApi from the dependency graph, passes those
 * four to the presenter's constructor and returns the new object. Some presenters need more than
 * those four constructor arguments. For them the method also calls setters with extra bindings,
 * such as the security component, the SMS manager or the qualified FCM and permission helpers,
 * before returning. None of the methods carries a scope annotation, so Dagger calls a method
 * again, and a new presenter is built, each time that presenter is requested. The per-presenter
 * factory classes in this package call these methods and reject a null return.
 */
package com.calrovel.android.vapp.di;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.security.CalrovelSecurityComponent;
import com.calrovel.android.vapp.ui.challenge.password.PasswordChallengePresenter;
import com.calrovel.android.vapp.ui.challenge.password.PasswordChallengeView;
import com.calrovel.android.vapp.ui.challenge.pincoderequest.PinCodeRequestPresenter;
import com.calrovel.android.vapp.ui.challenge.pincoderequest.PinCodeRequestView;
import com.calrovel.android.vapp.ui.challenge.purchasing.PurchasingChallengePresenter;
import com.calrovel.android.vapp.ui.challenge.purchasing.PurchasingChallengeView;
import com.calrovel.android.vapp.ui.confirmation.bacc.BankAccountConfirmationPresenter;
import com.calrovel.android.vapp.ui.confirmation.bacc.BankAccountConfirmationView;
import com.calrovel.android.vapp.ui.confirmation.cc.CreditCardConfirmationPresenter;
import com.calrovel.android.vapp.ui.confirmation.cc.CreditCardConfirmationView;
import com.calrovel.android.vapp.ui.detail.bacctx.BankAccountTransactionDetailPresenter;
import com.calrovel.android.vapp.ui.detail.bacctx.BankAccountTransactionDetailView;
import com.calrovel.android.vapp.ui.detail.certification.BankInstrumentCertificationDetailPresenter;
import com.calrovel.android.vapp.ui.detail.certification.BankInstrumentCertificationDetailView;
import com.calrovel.android.vapp.ui.detail.refund.RefundDetailPresenter;
import com.calrovel.android.vapp.ui.detail.refund.RefundDetailView;
import com.calrovel.android.vapp.ui.detail.sendmoney.SendMoneyTransactionDetailPresenter;
import com.calrovel.android.vapp.ui.detail.sendmoney.SendMoneyTransactionDetailView;
import com.calrovel.android.vapp.ui.registration.phonenumber.FcmManager;
import com.calrovel.android.vapp.ui.registration.phonenumber.PermissionEvaluator;
import com.calrovel.android.vapp.ui.registration.phonenumber.PhoneNumberRegistrationPresenter;
import com.calrovel.android.vapp.ui.registration.phonenumber.PhoneRegistrationView;
import com.calrovel.android.vapp.ui.registration.pincode.PinCodeRegistrationPresenter;
import com.calrovel.android.vapp.ui.registration.pincode.PinCodeRegistrationView;
import com.calrovel.android.vapp.ui.registration.signup.SignUpPresenter;
import com.calrovel.android.vapp.ui.registration.signup.SignUpView;
import com.calrovel.android.vapp.ui.registration.validationcode.ValidationCodeManager;
import com.calrovel.android.vapp.ui.registration.validationcode.ValidationCodePresenter;
import com.calrovel.android.vapp.ui.registration.validationcode.ValidationCodeView;
import com.calrovel.android.vapp.ui.signin.SignInPresenter;
import com.calrovel.android.vapp.ui.signin.SignInView;
import com.calrovel.android.vapp.ui.splash.SplashPresenter;
import com.calrovel.android.vapp.ui.splash.SplashView;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class PresenterModule {

    /**
     * Plain case: the four shared collaborators go straight into the constructor and nothing else
     * is set. The sign-in, sign-up, password challenge and detail-screen providers below use the
     * same shape.
     */
    @Provides
    public SplashPresenter provideSplashPresenter(SplashView view, VAppProfileDAO vappProfileDAO, VNotificationDAO notificationDAO, CalrovelApi api) {
        return new SplashPresenter(view, vappProfileDAO, notificationDAO, api);
    }

    @Provides
    public SignInPresenter provideSignInPresenter(SignInView view, VAppProfileDAO vappProfileDAO, VNotificationDAO notificationDAO, CalrovelApi api) {
        return new SignInPresenter(view, vappProfileDAO, notificationDAO, api);
    }

    @Provides
    public SignUpPresenter provideSignUpPresenter(SignUpView view, VAppProfileDAO vappProfileDAO, VNotificationDAO notificationDAO, CalrovelApi api) {
        return new SignUpPresenter(view, vappProfileDAO, notificationDAO, api);
    }

    @Provides
    public PhoneNumberRegistrationPresenter providePhoneNumberRegistrationPresenter(PhoneRegistrationView view, VAppProfileDAO vappProfileDAO, VNotificationDAO notificationDAO, CalrovelApi api, @Named("fcmManager") FcmManager fcmManager, @Named("permissionEvaluator") PermissionEvaluator permissionEvaluator, @Named("mockedFcmManager") FcmManager mockedFcmManager, @Named("mockedPermissionEvaluator") PermissionEvaluator mockedPermissionEvaluator) {
        // The constructor takes only the four shared collaborators, so the helpers have to be set
        // afterwards. The presenter is returned only after all four setters have run, so whoever
        // receives it finds both the real and the mocked helpers already in place.
        PhoneNumberRegistrationPresenter presenter = new PhoneNumberRegistrationPresenter(view, vappProfileDAO, notificationDAO, api);
        presenter.setFcmManager(fcmManager);
        presenter.setPermissionEvaluator(permissionEvaluator);
        presenter.setMockFcmManager(mockedFcmManager);
        presenter.setMockPermissionEvaluator(mockedPermissionEvaluator);
        return presenter;
    }

    /**
     * The SMS manager is the nested ValidationCodeManager.SmsManager type bound under the name
     * smsManager. It reaches the presenter through a setter after construction, not through the
     * constructor.
     */
    @Provides
    public ValidationCodePresenter provideValidationCodePresenter(ValidationCodeView view, VAppProfileDAO vappProfileDAO, VNotificationDAO notificationDAO, CalrovelApi api, @Named("smsManager") ValidationCodeManager.SmsManager smsManager) {
        ValidationCodePresenter presenter = new ValidationCodePresenter(view, vappProfileDAO, notificationDAO, api);
        presenter.setSmsManager(smsManager);
        return presenter;
    }

    /**
     * The security component has no qualifier, so the single unqualified binding of that type in
     * the component is what is passed here. The same applies to the other presenters that take it.
     */
    @Provides
    public PurchasingChallengePresenter providePurchasingChallengePresenter(PurchasingChallengeView view, VAppProfileDAO vappProfileDAO, VNotificationDAO notificationDAO, CalrovelApi api, CalrovelSecurityComponent securityComponent) {
        PurchasingChallengePresenter presenter = new PurchasingChallengePresenter(view, vappProfileDAO, notificationDAO, api);
        presenter.setSecurityComponent(securityComponent);
        return presenter;
    }

    /**
     * Takes the real and mocked permission evaluators under the same names as the phone-number
     * provider, but no FcmManager, plus the security component. All three are set before the
     * presenter is returned.
     */
    @Provides
    public PinCodeRequestPresenter providePinCodeRequestPresenter(PinCodeRequestView view, VAppProfileDAO vappProfileDAO, VNotificationDAO notificationDAO, CalrovelApi api, @Named("permissionEvaluator") PermissionEvaluator permissionEvaluator, @Named("mockedPermissionEvaluator") PermissionEvaluator mockedPermissionEvaluator, CalrovelSecurityComponent securityComponent) {
        PinCodeRequestPresenter presenter = new PinCodeRequestPresenter(view, vappProfileDAO, notificationDAO, api);
        presenter.setPermissionEvaluator(permissionEvaluator);
        presenter.setMockPermissionEvaluator(mockedPermissionEvaluator);
        presenter.setSecurityComponent(securityComponent);
        return presenter;
    }

    @Provides
    public PasswordChallengePresenter providePasswordChallengePresenter(PasswordChallengeView view, VAppProfileDAO vappProfileDAO, VNotificationDAO notificationDAO, CalrovelApi api) {
        return new PasswordChallengePresenter(view, vappProfileDAO, notificationDAO, api);
    }

    @Provides
    public BankAccountTransactionDetailPresenter provideBankAccountTransactionDetailPresenter(BankAccountTransactionDetailView view, VAppProfileDAO vappProfileDAO, VNotificationDAO notificationDAO, CalrovelApi api) {
        return new BankAccountTransactionDetailPresenter(view, vappProfileDAO, notificationDAO, api);
    }

    /**
     * Like the purchasing challenge, this presenter gets the security component only through a
     * setter that follows the four-argument constructor.
     */
    @Provides
    public PinCodeRegistrationPresenter providePinCodeRegistrationPresenter(PinCodeRegistrationView view, VAppProfileDAO vappProfileDAO, VNotificationDAO notificationDAO, CalrovelApi api, CalrovelSecurityComponent securityComponent) {
        PinCodeRegistrationPresenter presenter = new PinCodeRegistrationPresenter(view, vappProfileDAO, notificationDAO, api);
        presenter.setSecurityComponent(securityComponent);
        return presenter;
    }

    /**
     * Bank-account and credit-card confirmation follow the same construct-then-set pattern with
     * the security component. The bank-account factory in this package therefore takes a sixth
     * provider for it.
     */
    @Provides
    public BankAccountConfirmationPresenter provideBankAccountConfirmationPresenter(BankAccountConfirmationView view, VAppProfileDAO vappProfileDAO, VNotificationDAO notificationDAO, CalrovelApi api, CalrovelSecurityComponent securityComponent) {
        BankAccountConfirmationPresenter presenter = new BankAccountConfirmationPresenter(view, vappProfileDAO, notificationDAO, api);
        presenter.setSecurityComponent(securityComponent);
        return presenter;
    }

    @Provides
    public CreditCardConfirmationPresenter provideCreditCardConfirmationPresenter(CreditCardConfirmationView view, VAppProfileDAO vappProfileDAO, VNotificationDAO notificationDAO, CalrovelApi api, CalrovelSecurityComponent securityComponent) {
        CreditCardConfirmationPresenter presenter = new CreditCardConfirmationPresenter(view, vappProfileDAO, notificationDAO, api);
        presenter.setSecurityComponent(securityComponent);
        return presenter;
    }

    @Provides
    public BankInstrumentCertificationDetailPresenter provideBankInstrumentCertificationDetailPresenter(BankInstrumentCertificationDetailView view, VAppProfileDAO vappProfileDAO, VNotificationDAO notificationDAO, CalrovelApi api) {
        return new BankInstrumentCertificationDetailPresenter(view, vappProfileDAO, notificationDAO, api);
    }

    @Provides
    public RefundDetailPresenter provideRefundDetailPresenter(RefundDetailView view, VAppProfileDAO vappProfileDAO, VNotificationDAO notificationDAO, CalrovelApi api) {
        return new RefundDetailPresenter(view, vappProfileDAO, notificationDAO, api);
    }

    /**
     * Last plain provider: no setter runs, so the presenter returned is exactly what its
     * four-argument constructor builds.
     */
    @Provides
    public SendMoneyTransactionDetailPresenter provideSendMoneyTransactionDetailPresenter(SendMoneyTransactionDetailView view, VAppProfileDAO vappProfileDAO, VNotificationDAO notificationDAO, CalrovelApi api) {
        return new SendMoneyTransactionDetailPresenter(view, vappProfileDAO, notificationDAO, api);
    }
}
