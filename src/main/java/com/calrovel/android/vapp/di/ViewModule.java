/*
 * Maps each screen's view interface to the activity that implements it, so code asking for a view
 * interface receives the concrete activity. Each binding returns the activity instance it is
 * given, with no scope and no wrapping. The module is installed in the per-activity subcomponents,
 * where the seeded activity is the only activity available. So in a given subcomponent, only the
 * binding for that activity can be satisfied. LoginActivity is the one activity bound to two
 * interfaces.
 */
package com.calrovel.android.vapp.di;

import com.calrovel.android.vapp.ui.challenge.password.PasswordChallengeActivity;
import com.calrovel.android.vapp.ui.challenge.password.PasswordChallengeView;
import com.calrovel.android.vapp.ui.challenge.pincoderequest.PinCodeRequestActivity;
import com.calrovel.android.vapp.ui.challenge.pincoderequest.PinCodeRequestView;
import com.calrovel.android.vapp.ui.challenge.purchasing.PurchasingChallengeActivity;
import com.calrovel.android.vapp.ui.challenge.purchasing.PurchasingChallengeView;
import com.calrovel.android.vapp.ui.confirmation.bacc.BankAccountConfirmationActivity;
import com.calrovel.android.vapp.ui.confirmation.bacc.BankAccountConfirmationView;
import com.calrovel.android.vapp.ui.confirmation.cc.CreditCardConfirmationActivity;
import com.calrovel.android.vapp.ui.confirmation.cc.CreditCardConfirmationView;
import com.calrovel.android.vapp.ui.detail.bacctx.BankAccountTransactionDetailActivity;
import com.calrovel.android.vapp.ui.detail.bacctx.BankAccountTransactionDetailView;
import com.calrovel.android.vapp.ui.detail.certification.BankInstrumentCertificationDetailActivity;
import com.calrovel.android.vapp.ui.detail.certification.BankInstrumentCertificationDetailView;
import com.calrovel.android.vapp.ui.detail.refund.RefundDetailActivity;
import com.calrovel.android.vapp.ui.detail.refund.RefundDetailView;
import com.calrovel.android.vapp.ui.detail.sendmoney.SendMoneyTransactionDetailActivity;
import com.calrovel.android.vapp.ui.detail.sendmoney.SendMoneyTransactionDetailView;
import com.calrovel.android.vapp.ui.registration.phonenumber.PhoneRegistrationActivity;
import com.calrovel.android.vapp.ui.registration.phonenumber.PhoneRegistrationView;
import com.calrovel.android.vapp.ui.registration.pincode.PinCodeRegistrationActivity;
import com.calrovel.android.vapp.ui.registration.pincode.PinCodeRegistrationView;
import com.calrovel.android.vapp.ui.registration.signup.SignUpView;
import com.calrovel.android.vapp.ui.registration.validationcode.ValidationCodeActivity;
import com.calrovel.android.vapp.ui.registration.validationcode.ValidationCodeView;
import com.calrovel.android.vapp.ui.signin.LoginActivity;
import com.calrovel.android.vapp.ui.signin.SignInView;
import com.calrovel.android.vapp.ui.splash.SplashActivity;
import com.calrovel.android.vapp.ui.splash.SplashView;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ViewModule {
    /**
     * Dagger keys each binding by its return type here; the parameter type names the
     * implementation, and the method name plays no part.
     */
    @Binds
    abstract BankAccountConfirmationView providesBankAccountConfirmationView(BankAccountConfirmationActivity activity);

    @Binds
    abstract CreditCardConfirmationView providesCreditCardConfirmationView(CreditCardConfirmationActivity activity);

    @Binds
    abstract SplashView provideSplashView(SplashActivity activity);

    /**
     * SignInView and SignUpView both resolve to the same LoginActivity instance within its
     * subcomponent, so sign-in and sign-up code talk to one activity.
     */
    @Binds
    abstract SignInView providesSignInView(LoginActivity activity);

    @Binds
    abstract SignUpView providesSignUpView(LoginActivity activity);

    @Binds
    abstract PhoneRegistrationView providesPhoneRegistrationView(PhoneRegistrationActivity activity);

    @Binds
    abstract ValidationCodeView providesValidationCodeView(ValidationCodeActivity activity);

    @Binds
    abstract PinCodeRegistrationView providesPinCodeRegistrationView(PinCodeRegistrationActivity activity);

    @Binds
    abstract PinCodeRequestView providesPinCodeRequestView(PinCodeRequestActivity activity);

    @Binds
    abstract PasswordChallengeView providesPasswordChallengeView(PasswordChallengeActivity activity);

    @Binds
    abstract PurchasingChallengeView providesPurchasingChallengeView(PurchasingChallengeActivity activity);

    /**
     * Each parameter activity must implement the returned interface, or Dagger rejects the binding
     * at compile time.
     */
    @Binds
    abstract RefundDetailView providesRefundDetailView(RefundDetailActivity activity);

    @Binds
    abstract BankAccountTransactionDetailView providesBankAccountTransactionDetailView(BankAccountTransactionDetailActivity activity);

    @Binds
    abstract BankInstrumentCertificationDetailView providesBankInstrumentCertificationDetailView(BankInstrumentCertificationDetailActivity
                                                                                                         activity);

    /**
     * Adding a screen takes a binding here plus a builder module that registers its activity;
     * without that activity's subcomponent, this binding has nothing to receive.
     */
    @Binds
    abstract SendMoneyTransactionDetailView providesSendMoneyTransactionDetailView(SendMoneyTransactionDetailActivity activity);

}
