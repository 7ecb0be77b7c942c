/*
 * Declares that each of the app's screens gets its own dagger-android injector subcomponent built
 * with ViewModule and PresenterModule. Dagger turns every abstract method into a module that binds
 * a subcomponent builder into the activity-injector map, keyed by the activity class the method
 * returns. When an activity is injected, the dispatching injector looks up its class in that map,
 * creates a fresh subcomponent seeded with that activity instance and fills its fields. These
 * declarations take effect only once this module is installed in a component.
 */
package com.calrovel.android.vapp.di;

import com.calrovel.android.vapp.ui.OverviewActivity;
import com.calrovel.android.vapp.ui.challenge.PaymentSelectionActivity;
import com.calrovel.android.vapp.ui.challenge.password.PasswordChallengeActivity;
import com.calrovel.android.vapp.ui.challenge.pendingaction.PendingActionActivity;
import com.calrovel.android.vapp.ui.challenge.pincoderequest.PinCodeRequestActivity;
import com.calrovel.android.vapp.ui.challenge.purchasing.PurchasingChallengeActivity;
import com.calrovel.android.vapp.ui.confirmation.VGiftConfirmationActivity;
import com.calrovel.android.vapp.ui.confirmation.bacc.BankAccountConfirmationActivity;
import com.calrovel.android.vapp.ui.confirmation.cc.CreditCardConfirmationActivity;
import com.calrovel.android.vapp.ui.detail.PaymentDetailActivity;
import com.calrovel.android.vapp.ui.detail.VGiftDisplayActivity;
import com.calrovel.android.vapp.ui.detail.VGiftTransactionDetailActivity;
import com.calrovel.android.vapp.ui.detail.VWebViewActivity;
import com.calrovel.android.vapp.ui.detail.bacctx.BankAccountTransactionDetailActivity;
import com.calrovel.android.vapp.ui.detail.certification.BankInstrumentCertificationDetailActivity;
import com.calrovel.android.vapp.ui.detail.refund.RefundDetailActivity;
import com.calrovel.android.vapp.ui.detail.sendmoney.SendMoneyTransactionDetailActivity;
import com.calrovel.android.vapp.ui.registration.phonenumber.PhoneRegistrationActivity;
import com.calrovel.android.vapp.ui.registration.pincode.PinCodeRegistrationActivity;
import com.calrovel.android.vapp.ui.registration.validationcode.ValidationCodeActivity;
import com.calrovel.android.vapp.ui.signin.LoginActivity;
import com.calrovel.android.vapp.ui.splash.SplashActivity;
import com.calrovel.android.vapp.ui.transaction.ListTransactionActivity;
import com.calrovel.android.vapp.ui.transaction.PendingNotificationListActivity;

import dagger.android.ContributesAndroidInjector;

/**
 * Abstract and package-private because Dagger only reads the method signatures, and nothing
 * constructs or calls this class. Each activity may appear at most once here: two methods
 * returning the same activity would put two map entries under one class key, which Dagger reports
 * as an error.
 */
@dagger.Module
abstract class CalrovelBuilderModule {

    /**
     * Marked unused because no code calls these methods. The return type names the activity to
     * inject, and the listed modules are installed only in that activity's subcomponent, so their
     * bindings are not visible to the parent component.
     */
    @SuppressWarnings("unused")
    @ContributesAndroidInjector(modules = {ViewModule.class, PresenterModule.class})
    abstract LoginActivity bindLoginActivity();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector(modules = {ViewModule.class, PresenterModule.class})
    abstract ValidationCodeActivity bindValidationCodeActivity();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector(modules = {ViewModule.class, PresenterModule.class})
    abstract PinCodeRegistrationActivity bindPinCodeRegistrationActivity();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector(modules = {ViewModule.class, PresenterModule.class})
    abstract PinCodeRequestActivity bindPinCodeRequestActivity();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector(modules = {ViewModule.class, PresenterModule.class})
    abstract PhoneRegistrationActivity bindPhoneRegistrationActivity();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector(modules = {ViewModule.class, PresenterModule.class})
    abstract SplashActivity bindSplashActivity();

    /**
     * Adding a screen means adding one more method in this pattern. The activity gets its fields
     * only when it asks the framework injector, such as through AndroidInjection.inject.
     */
    @SuppressWarnings("unused")
    @ContributesAndroidInjector(modules = {ViewModule.class, PresenterModule.class})
    abstract OverviewActivity bindOverviewActivity();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector(modules = {ViewModule.class, PresenterModule.class})
    abstract PurchasingChallengeActivity bindPurchasingChallengeActivity();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector(modules = {ViewModule.class, PresenterModule.class})
    abstract PasswordChallengeActivity bindPasswordChallengeActivity();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector(modules = {ViewModule.class, PresenterModule.class})
    abstract PaymentSelectionActivity bindPaymentSelectionActivity();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector(modules = {ViewModule.class, PresenterModule.class})
    abstract VGiftConfirmationActivity bindVGiftConfirmationActivity();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector(modules = {ViewModule.class, PresenterModule.class})
    abstract BankAccountConfirmationActivity bindBankAccountConfirmationActivity();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector(modules = {ViewModule.class, PresenterModule.class})
    abstract CreditCardConfirmationActivity bindCreditCardConfirmationActivity();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector(modules = {ViewModule.class, PresenterModule.class})
    abstract PendingActionActivity bindPendingActionActivity();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector(modules = {ViewModule.class, PresenterModule.class})
    abstract PaymentDetailActivity bindPaymentDetailActivity();

    /**
     * Every entry uses the same two modules, so a binding added to either one becomes reachable
     * from every activity listed here.
     */
    @SuppressWarnings("unused")
    @ContributesAndroidInjector(modules = {ViewModule.class, PresenterModule.class})
    abstract ListTransactionActivity bindListTransactionActivity();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector(modules = {ViewModule.class, PresenterModule.class})
    abstract VGiftDisplayActivity bindVGiftDisplayActivity();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector(modules = {ViewModule.class, PresenterModule.class})
    abstract SendMoneyTransactionDetailActivity bindSendMoneyTransactionDetailActivity();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector(modules = {ViewModule.class, PresenterModule.class})
    abstract VGiftTransactionDetailActivity bindVGiftTransactionDetailActivity();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector(modules = {ViewModule.class, PresenterModule.class})
    abstract BankAccountTransactionDetailActivity bindBankAccountTransactionDetailActivity();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector(modules = {ViewModule.class, PresenterModule.class})
    abstract PendingNotificationListActivity bindPendingNotificationListActivity();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector(modules = {ViewModule.class, PresenterModule.class})
    abstract RefundDetailActivity bindRefundDetailActivity();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector(modules = {ViewModule.class, PresenterModule.class})
    abstract VWebViewActivity bindVWebViewActivity();

    /**
     * This method name lacks the bind prefix used above. Dagger derives the contributed module's
     * name from the method name, so renaming any method here also renames the module built for it.
     */
    @SuppressWarnings("unused")
    @ContributesAndroidInjector(modules = {ViewModule.class, PresenterModule.class})
    abstract BankInstrumentCertificationDetailActivity bankInstrumentCertificationDetailActivity();
}
