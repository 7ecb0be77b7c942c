/*
 * Wires the app's object graph: one root component owns lazily built objects that are shared for
 * its whole life, plus one child injector for each of 24 activities and one for the notification
 * receiver. Setup is builder(), then commonModule(...), then build(), then
 * inject(MainApplication), which hands the application an activity dispatcher and a service
 * dispatcher, each built over a class-keyed map of child-builder providers. When an activity or
 * the receiver is injected, its dispatcher looks up the instance's class, takes a fresh child
 * builder, seeds it with the instance and builds it. The child fills the base-class fields from
 * the root's cached providers and, on screens that have one, creates a new presenter from a
 * PresenterModule and the seeded instance. Children read the root's provider fields directly, so
 * initialize must finish before any child is used.
 */
package com.calrovel.android.vapp.di;

import android.app.Activity;
import android.app.Service;

import com.calrovel.android.vapp.MainApplication;
import com.calrovel.android.vapp.MainApplication_MembersInjector;
import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.di.ServiceModule_ContributeCalrovelNotificationReceiver.CalrovelNotificationReceiverSubcomponent;
import com.calrovel.android.vapp.di.CalrovelBuilderModule_BankInstrumentCertificationDetailActivity.BankInstrumentCertificationDetailActivitySubcomponent;
import com.calrovel.android.vapp.di.CalrovelBuilderModule_BindBankAccountConfirmationActivity.BankAccountConfirmationActivitySubcomponent;
import com.calrovel.android.vapp.di.CalrovelBuilderModule_BindBankAccountTransactionDetailActivity.BankAccountTransactionDetailActivitySubcomponent;
import com.calrovel.android.vapp.di.CalrovelBuilderModule_BindCreditCardConfirmationActivity.CreditCardConfirmationActivitySubcomponent;
import com.calrovel.android.vapp.di.CalrovelBuilderModule_BindListTransactionActivity.ListTransactionActivitySubcomponent;
import com.calrovel.android.vapp.di.CalrovelBuilderModule_BindLoginActivity.LoginActivitySubcomponent;
import com.calrovel.android.vapp.di.CalrovelBuilderModule_BindOverviewActivity.OverviewActivitySubcomponent;
import com.calrovel.android.vapp.di.CalrovelBuilderModule_BindPasswordChallengeActivity.PasswordChallengeActivitySubcomponent;
import com.calrovel.android.vapp.di.CalrovelBuilderModule_BindPaymentDetailActivity.PaymentDetailActivitySubcomponent;
import com.calrovel.android.vapp.di.CalrovelBuilderModule_BindPaymentSelectionActivity.PaymentSelectionActivitySubcomponent;
import com.calrovel.android.vapp.di.CalrovelBuilderModule_BindPendingActionActivity.PendingActionActivitySubcomponent;
import com.calrovel.android.vapp.di.CalrovelBuilderModule_BindPendingNotificationListActivity.PendingNotificationListActivitySubcomponent;
import com.calrovel.android.vapp.di.CalrovelBuilderModule_BindPhoneRegistrationActivity.PhoneRegistrationActivitySubcomponent;
import com.calrovel.android.vapp.di.CalrovelBuilderModule_BindPinCodeRegistrationActivity.PinCodeRegistrationActivitySubcomponent;
import com.calrovel.android.vapp.di.CalrovelBuilderModule_BindPinCodeRequestActivity.PinCodeRequestActivitySubcomponent;
import com.calrovel.android.vapp.di.CalrovelBuilderModule_BindPurchasingChallengeActivity.PurchasingChallengeActivitySubcomponent;
import com.calrovel.android.vapp.di.CalrovelBuilderModule_BindRefundDetailActivity.RefundDetailActivitySubcomponent;
import com.calrovel.android.vapp.di.CalrovelBuilderModule_BindSendMoneyTransactionDetailActivity.SendMoneyTransactionDetailActivitySubcomponent;
import com.calrovel.android.vapp.di.CalrovelBuilderModule_BindSplashActivity.SplashActivitySubcomponent;
import com.calrovel.android.vapp.di.CalrovelBuilderModule_BindVGiftConfirmationActivity.VGiftConfirmationActivitySubcomponent;
import com.calrovel.android.vapp.di.CalrovelBuilderModule_BindVGiftDisplayActivity.VGiftDisplayActivitySubcomponent;
import com.calrovel.android.vapp.di.CalrovelBuilderModule_BindVGiftTransactionDetailActivity.VGiftTransactionDetailActivitySubcomponent;
import com.calrovel.android.vapp.di.CalrovelBuilderModule_BindVWebViewActivity.VWebViewActivitySubcomponent;
import com.calrovel.android.vapp.di.CalrovelBuilderModule_BindValidationCodeActivity.ValidationCodeActivitySubcomponent;
import com.calrovel.android.vapp.receivers.CalrovelNotificationReceiver;
import com.calrovel.android.vapp.receivers.CalrovelNotificationReceiver_MembersInjector;
import com.calrovel.android.vapp.security.CalrovelSecurityComponent;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity_MembersInjector;
import com.calrovel.android.vapp.ui.OverviewActivity;
import com.calrovel.android.vapp.ui.challenge.PaymentSelectionActivity;
import com.calrovel.android.vapp.ui.challenge.password.PasswordChallengeActivity;
import com.calrovel.android.vapp.ui.challenge.password.PasswordChallengeActivity_MembersInjector;
import com.calrovel.android.vapp.ui.challenge.password.PasswordChallengePresenter;
import com.calrovel.android.vapp.ui.challenge.pendingaction.PendingActionActivity;
import com.calrovel.android.vapp.ui.challenge.pincoderequest.PinCodeRequestActivity;
import com.calrovel.android.vapp.ui.challenge.pincoderequest.PinCodeRequestActivity_MembersInjector;
import com.calrovel.android.vapp.ui.challenge.pincoderequest.PinCodeRequestPresenter;
import com.calrovel.android.vapp.ui.challenge.purchasing.PurchasingChallengeActivity;
import com.calrovel.android.vapp.ui.challenge.purchasing.PurchasingChallengeActivity_MembersInjector;
import com.calrovel.android.vapp.ui.challenge.purchasing.PurchasingChallengePresenter;
import com.calrovel.android.vapp.ui.confirmation.VGiftConfirmationActivity;
import com.calrovel.android.vapp.ui.confirmation.bacc.BankAccountConfirmationActivity;
import com.calrovel.android.vapp.ui.confirmation.bacc.BankAccountConfirmationActivity_MembersInjector;
import com.calrovel.android.vapp.ui.confirmation.bacc.BankAccountConfirmationPresenter;
import com.calrovel.android.vapp.ui.confirmation.cc.CreditCardConfirmationActivity;
import com.calrovel.android.vapp.ui.confirmation.cc.CreditCardConfirmationActivity_MembersInjector;
import com.calrovel.android.vapp.ui.confirmation.cc.CreditCardConfirmationPresenter;
import com.calrovel.android.vapp.ui.detail.PaymentDetailActivity;
import com.calrovel.android.vapp.ui.detail.VGiftDisplayActivity;
import com.calrovel.android.vapp.ui.detail.VGiftTransactionDetailActivity;
import com.calrovel.android.vapp.ui.detail.VWebViewActivity;
import com.calrovel.android.vapp.ui.detail.bacctx.BankAccountTransactionDetailActivity;
import com.calrovel.android.vapp.ui.detail.bacctx.BankAccountTransactionDetailActivity_MembersInjector;
import com.calrovel.android.vapp.ui.detail.bacctx.BankAccountTransactionDetailPresenter;
import com.calrovel.android.vapp.ui.detail.certification.BankInstrumentCertificationDetailActivity;
import com.calrovel.android.vapp.ui.detail.certification.BankInstrumentCertificationDetailActivity_MembersInjector;
import com.calrovel.android.vapp.ui.detail.certification.BankInstrumentCertificationDetailPresenter;
import com.calrovel.android.vapp.ui.detail.refund.RefundDetailActivity;
import com.calrovel.android.vapp.ui.detail.refund.RefundDetailActivity_MembersInjector;
import com.calrovel.android.vapp.ui.detail.refund.RefundDetailPresenter;
import com.calrovel.android.vapp.ui.detail.sendmoney.SendMoneyTransactionDetailActivity;
import com.calrovel.android.vapp.ui.detail.sendmoney.SendMoneyTransactionDetailActivity_MembersInjector;
import com.calrovel.android.vapp.ui.detail.sendmoney.SendMoneyTransactionDetailPresenter;
import com.calrovel.android.vapp.ui.registration.phonenumber.FcmManager;
import com.calrovel.android.vapp.ui.registration.phonenumber.PermissionEvaluator;
import com.calrovel.android.vapp.ui.registration.phonenumber.PhoneNumberRegistrationPresenter;
import com.calrovel.android.vapp.ui.registration.phonenumber.PhoneRegistrationActivity;
import com.calrovel.android.vapp.ui.registration.phonenumber.PhoneRegistrationActivity_MembersInjector;
import com.calrovel.android.vapp.ui.registration.pincode.PinCodeRegistrationActivity;
import com.calrovel.android.vapp.ui.registration.pincode.PinCodeRegistrationActivity_MembersInjector;
import com.calrovel.android.vapp.ui.registration.pincode.PinCodeRegistrationPresenter;
import com.calrovel.android.vapp.ui.registration.signup.SignUpPresenter;
import com.calrovel.android.vapp.ui.registration.validationcode.ValidationCodeActivity;
import com.calrovel.android.vapp.ui.registration.validationcode.ValidationCodeActivity_MembersInjector;
import com.calrovel.android.vapp.ui.registration.validationcode.ValidationCodeManager;
import com.calrovel.android.vapp.ui.registration.validationcode.ValidationCodePresenter;
import com.calrovel.android.vapp.ui.signin.LoginActivity;
import com.calrovel.android.vapp.ui.signin.LoginActivity_MembersInjector;
import com.calrovel.android.vapp.ui.signin.SignInPresenter;
import com.calrovel.android.vapp.ui.splash.SplashActivity;
import com.calrovel.android.vapp.ui.splash.SplashActivity_MembersInjector;
import com.calrovel.android.vapp.ui.splash.SplashPresenter;
import com.calrovel.android.vapp.ui.transaction.ListTransactionActivity;
import com.calrovel.android.vapp.ui.transaction.PendingNotificationListActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Implements CalrovelComponent; the only instance entry point shown is inject(MainApplication).
 * Every other member is private and is reached only through the two dispatchers that the
 * application receives.
 */
public final class DaggerCalrovelComponent implements CalrovelComponent {
    /**
     * One provider field per child injector, with 25 in all: 24 for activities and one for the
     * receiver. Each get() returns a new, unseeded builder, and each field must be a value in one
     * of the two injector maps or its screen gets no injector.
     */
    private Provider<SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

    private Provider<PinCodeRequestActivitySubcomponent.Builder> pinCodeRequestActivitySubcomponentBuilderProvider;

    private Provider<PasswordChallengeActivitySubcomponent.Builder> passwordChallengeActivitySubcomponentBuilderProvider;

    private Provider<PhoneRegistrationActivitySubcomponent.Builder> phoneRegistrationActivitySubcomponentBuilderProvider;

    private Provider<OverviewActivitySubcomponent.Builder> overviewActivitySubcomponentBuilderProvider;

    private Provider<LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

    private Provider<ValidationCodeActivitySubcomponent.Builder> validationCodeActivitySubcomponentBuilderProvider;

    private Provider<PinCodeRegistrationActivitySubcomponent.Builder> pinCodeRegistrationActivitySubcomponentBuilderProvider;

    private Provider<PendingNotificationListActivitySubcomponent.Builder> pendingNotificationListActivitySubcomponentBuilderProvider;

    private Provider<BankAccountConfirmationActivitySubcomponent.Builder> bankAccountConfirmationActivitySubcomponentBuilderProvider;

    private Provider<CreditCardConfirmationActivitySubcomponent.Builder> creditCardConfirmationActivitySubcomponentBuilderProvider;

    private Provider<PaymentSelectionActivitySubcomponent.Builder> paymentSelectionActivitySubcomponentBuilderProvider;

    private Provider<PendingActionActivitySubcomponent.Builder> pendingActionActivitySubcomponentBuilderProvider;

    private Provider<PurchasingChallengeActivitySubcomponent.Builder> purchasingChallengeActivitySubcomponentBuilderProvider;

    private Provider<VGiftConfirmationActivitySubcomponent.Builder> vGiftConfirmationActivitySubcomponentBuilderProvider;

    private Provider<BankAccountTransactionDetailActivitySubcomponent.Builder> bankAccountTransactionDetailActivitySubcomponentBuilderProvider;

    /**
     * Split over two lines only because of length; it follows the same one-provider-per-screen
     * rule as its neighbours.
     */
    private Provider<BankInstrumentCertificationDetailActivitySubcomponent.Builder>
            bankInstrumentCertificationDetailActivitySubcomponentBuilderProvider;

    private Provider<PaymentDetailActivitySubcomponent.Builder> paymentDetailActivitySubcomponentBuilderProvider;

    private Provider<RefundDetailActivitySubcomponent.Builder> refundDetailActivitySubcomponentBuilderProvider;

    private Provider<SendMoneyTransactionDetailActivitySubcomponent.Builder>
            sendMoneyTransactionDetailActivitySubcomponentBuilderProvider;

    private Provider<VGiftDisplayActivitySubcomponent.Builder> vGiftDisplayActivitySubcomponentBuilderProvider;

    private Provider<VGiftTransactionDetailActivitySubcomponent.Builder>
            vGiftTransactionDetailActivitySubcomponentBuilderProvider;

    private Provider<VWebViewActivitySubcomponent.Builder> vWebViewActivitySubcomponentBuilderProvider;

    private Provider<ListTransactionActivitySubcomponent.Builder> listTransactionActivitySubcomponentBuilderProvider;

    /**
     * Its builder extends the Builder nested in
     * ServiceModule_ContributeCalrovelNotificationReceiver, not one from CalrovelBuilderModule,
     * and it is keyed into the Service map instead of the activity map.
     */
    private Provider<CalrovelNotificationReceiverSubcomponent.Builder>
            calrovelNotificationReceiverSubcomponentBuilderProvider;

    /**
     * Held as the concrete factory and not wrapped in DoubleCheck, so every get() calls
     * CommonModule for the context again. Only the objects built from the context are cached; the
     * context itself is not.
     */
    private CommonModule_ProvideContextFactory provideContextProvider;

    /**
     * Becomes a DoubleCheck provider in initialize. The first get() from any child builds the DAO,
     * and every later get() returns that same object for as long as this component exists.
     */
    private Provider<VAppProfileDAO> provideVAppProfileDAOProvider;

    /**
     * Cached the same way as the profile DAO. Besides the activities, the notification receiver
     * reads only this provider.
     */
    private Provider<VNotificationDAO> provideVNotificationDAOProvider;

    /**
     * Real permission evaluator. The security component and two presenters (PIN-code request and
     * phone registration) all receive this one cached instance.
     */
    private Provider<PermissionEvaluator> providePermissionEvaluatorProvider;

    /**
     * Its factory takes the context, the cached profile DAO and the cached real permission
     * evaluator, so the security component holds the same DAO object that the activities are
     * given.
     */
    private Provider<CalrovelSecurityComponent> provideCalrovelSecurityComponentProvider;

    /**
     * API client built from CommonModule alone, with no context. Every activity gets it through
     * its base class, and every presenter receives it as an argument.
     */
    private Provider<CalrovelApi> provideCalrovelApiProvider;

    /**
     * Cached apart from the real evaluator. Presenters that take evaluators receive both objects,
     * and nothing in this class picks one over the other.
     */
    private Provider<PermissionEvaluator> provideMockPermissionEvaluatorProvider;

    /**
     * Built from the context on first get(). Only the phone-registration presenter asks for it.
     */
    private Provider<FcmManager> provideFcmManagerProvider;

    /**
     * Has its own cache, separate from the real FCM manager; the phone-registration presenter is
     * again its only consumer, and it receives both managers.
     */
    private Provider<FcmManager> provideMockFcmManagerProvider;

    /**
     * Nested type of ValidationCodeManager. It is requested only when the validation-code
     * presenter is built, so until that screen is injected for the first time it has not been
     * constructed.
     */
    private Provider<ValidationCodeManager.SmsManager> provideSmsManagerProvider;

    /**
     * Private, so the only way to get an instance is Builder.build, which has already confirmed
     * that commonModule is set.
     */
    private DaggerCalrovelComponent(Builder builder) {
        // Every provider field is assigned before the constructor returns, so child injectors
        // created later can read the fields without null checks.
        initialize(builder);
    }

    /**
     * Static entry point. The returned builder needs a CommonModule before build(), or build()
     * throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns the fields in dependency order: first the 25 child-builder providers, which need
     * nothing, then the context factory, then the cached providers that take the context or one
     * another as input.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Each child gets its own anonymous provider, not one shared builder. Seeding stores the
        // activity in a field of the builder, so a reused builder would still hold the previous
        // activity until it was overwritten.
        this.splashActivitySubcomponentBuilderProvider =
                new Provider<SplashActivitySubcomponent.Builder>() {
                    @Override
                    public SplashActivitySubcomponent.Builder get() {
                        return new SplashActivitySubcomponentBuilder();
                    }
                };
        this.pinCodeRequestActivitySubcomponentBuilderProvider =
                new Provider<PinCodeRequestActivitySubcomponent.Builder>() {
                    @Override
                    public PinCodeRequestActivitySubcomponent.Builder get() {
                        return new PinCodeRequestActivitySubcomponentBuilder();
                    }
                };
        this.passwordChallengeActivitySubcomponentBuilderProvider =
                new Provider<PasswordChallengeActivitySubcomponent.Builder>() {
                    @Override
                    public PasswordChallengeActivitySubcomponent.Builder get() {
                        return new PasswordChallengeActivitySubcomponentBuilder();
                    }
                };
        // Same pattern. The builder returned here leads to the presenter with the most inputs,
        // nine arguments in all.
        this.phoneRegistrationActivitySubcomponentBuilderProvider =
                new Provider<PhoneRegistrationActivitySubcomponent.Builder>() {
                    @Override
                    public PhoneRegistrationActivitySubcomponent.Builder get() {
                        return new PhoneRegistrationActivitySubcomponentBuilder();
                    }
                };
        // Overview's builder has no PresenterModule field; its child only fills base-class fields.
        this.overviewActivitySubcomponentBuilderProvider =
                new Provider<OverviewActivitySubcomponent.Builder>() {
                    @Override
                    public OverviewActivitySubcomponent.Builder get() {
                        return new OverviewActivitySubcomponentBuilder();
                    }
                };
        // The login builder leads to the only child here that builds two presenters.
        this.loginActivitySubcomponentBuilderProvider =
                new Provider<LoginActivitySubcomponent.Builder>() {
                    @Override
                    public LoginActivitySubcomponent.Builder get() {
                        return new LoginActivitySubcomponentBuilder();
                    }
                };
        this.validationCodeActivitySubcomponentBuilderProvider =
                new Provider<ValidationCodeActivitySubcomponent.Builder>() {
                    @Override
                    public ValidationCodeActivitySubcomponent.Builder get() {
                        return new ValidationCodeActivitySubcomponentBuilder();
                    }
                };
        this.pinCodeRegistrationActivitySubcomponentBuilderProvider =
                new Provider<PinCodeRegistrationActivitySubcomponent.Builder>() {
                    @Override
                    public PinCodeRegistrationActivitySubcomponent.Builder get() {
                        return new PinCodeRegistrationActivitySubcomponentBuilder();
                    }
                };
        this.pendingNotificationListActivitySubcomponentBuilderProvider =
                new Provider<PendingNotificationListActivitySubcomponent.Builder>() {
                    @Override
                    public PendingNotificationListActivitySubcomponent.Builder get() {
                        return new PendingNotificationListActivitySubcomponentBuilder();
                    }
                };
        this.bankAccountConfirmationActivitySubcomponentBuilderProvider =
                new Provider<BankAccountConfirmationActivitySubcomponent.Builder>() {
                    @Override
                    public BankAccountConfirmationActivitySubcomponent.Builder get() {
                        return new BankAccountConfirmationActivitySubcomponentBuilder();
                    }
                };
        this.creditCardConfirmationActivitySubcomponentBuilderProvider =
                new Provider<CreditCardConfirmationActivitySubcomponent.Builder>() {
                    @Override
                    public CreditCardConfirmationActivitySubcomponent.Builder get() {
                        return new CreditCardConfirmationActivitySubcomponentBuilder();
                    }
                };
        this.paymentSelectionActivitySubcomponentBuilderProvider =
                new Provider<PaymentSelectionActivitySubcomponent.Builder>() {
                    @Override
                    public PaymentSelectionActivitySubcomponent.Builder get() {
                        return new PaymentSelectionActivitySubcomponentBuilder();
                    }
                };
        this.pendingActionActivitySubcomponentBuilderProvider =
                new Provider<PendingActionActivitySubcomponent.Builder>() {
                    @Override
                    public PendingActionActivitySubcomponent.Builder get() {
                        return new PendingActionActivitySubcomponentBuilder();
                    }
                };
        this.purchasingChallengeActivitySubcomponentBuilderProvider =
                new Provider<PurchasingChallengeActivitySubcomponent.Builder>() {
                    @Override
                    public PurchasingChallengeActivitySubcomponent.Builder get() {
                        return new PurchasingChallengeActivitySubcomponentBuilder();
                    }
                };
        this.vGiftConfirmationActivitySubcomponentBuilderProvider =
                new Provider<VGiftConfirmationActivitySubcomponent.Builder>() {
                    @Override
                    public VGiftConfirmationActivitySubcomponent.Builder get() {
                        return new VGiftConfirmationActivitySubcomponentBuilder();
                    }
                };
        this.bankAccountTransactionDetailActivitySubcomponentBuilderProvider =
                new Provider<BankAccountTransactionDetailActivitySubcomponent.Builder>() {
                    @Override
                    public BankAccountTransactionDetailActivitySubcomponent.Builder get() {
                        return new BankAccountTransactionDetailActivitySubcomponentBuilder();
                    }
                };
        this.bankInstrumentCertificationDetailActivitySubcomponentBuilderProvider =
                new Provider<BankInstrumentCertificationDetailActivitySubcomponent.Builder>() {
                    @Override
                    public BankInstrumentCertificationDetailActivitySubcomponent.Builder get() {
                        return new BankInstrumentCertificationDetailActivitySubcomponentBuilder();
                    }
                };
        this.paymentDetailActivitySubcomponentBuilderProvider =
                new Provider<PaymentDetailActivitySubcomponent.Builder>() {
                    @Override
                    public PaymentDetailActivitySubcomponent.Builder get() {
                        return new PaymentDetailActivitySubcomponentBuilder();
                    }
                };
        this.refundDetailActivitySubcomponentBuilderProvider =
                new Provider<RefundDetailActivitySubcomponent.Builder>() {
                    @Override
                    public RefundDetailActivitySubcomponent.Builder get() {
                        return new RefundDetailActivitySubcomponentBuilder();
                    }
                };
        this.sendMoneyTransactionDetailActivitySubcomponentBuilderProvider =
                new Provider<SendMoneyTransactionDetailActivitySubcomponent.Builder>() {
                    @Override
                    public SendMoneyTransactionDetailActivitySubcomponent.Builder get() {
                        return new SendMoneyTransactionDetailActivitySubcomponentBuilder();
                    }
                };
        this.vGiftDisplayActivitySubcomponentBuilderProvider =
                new Provider<VGiftDisplayActivitySubcomponent.Builder>() {
                    @Override
                    public VGiftDisplayActivitySubcomponent.Builder get() {
                        return new VGiftDisplayActivitySubcomponentBuilder();
                    }
                };
        this.vGiftTransactionDetailActivitySubcomponentBuilderProvider =
                new Provider<VGiftTransactionDetailActivitySubcomponent.Builder>() {
                    @Override
                    public VGiftTransactionDetailActivitySubcomponent.Builder get() {
                        return new VGiftTransactionDetailActivitySubcomponentBuilder();
                    }
                };
        this.vWebViewActivitySubcomponentBuilderProvider =
                new Provider<VWebViewActivitySubcomponent.Builder>() {
                    @Override
                    public VWebViewActivitySubcomponent.Builder get() {
                        return new VWebViewActivitySubcomponentBuilder();
                    }
                };
        this.listTransactionActivitySubcomponentBuilderProvider =
                new Provider<ListTransactionActivitySubcomponent.Builder>() {
                    @Override
                    public ListTransactionActivitySubcomponent.Builder get() {
                        return new ListTransactionActivitySubcomponentBuilder();
                    }
                };
        // The only provider whose builder targets a non-activity type. Its subcomponent type is
        // nested in ServiceModule_ContributeCalrovelNotificationReceiver.
        this.calrovelNotificationReceiverSubcomponentBuilderProvider =
                new Provider<CalrovelNotificationReceiverSubcomponent.Builder>() {
                    @Override
                    public CalrovelNotificationReceiverSubcomponent.Builder get() {
                        return new CalrovelNotificationReceiverSubcomponentBuilder();
                    }
                };
        // Must be assigned before the cached providers below. Their factories keep this reference
        // when create() is called, so moving this line later would hand them null, which surfaces
        // on their first get().
        this.provideContextProvider =
                CommonModule_ProvideContextFactory.create(builder.commonModule);
        // DoubleCheck makes the factory lazy and memoizing. Nothing is built at this point; the
        // first get() builds the DAO once, even if two threads race for it, and later calls return
        // that same object.
        this.provideVAppProfileDAOProvider =
                DoubleCheck.provider(
                        CommonModule_ProvideVAppProfileDAOFactory.create(
                                builder.commonModule, provideContextProvider));
        // Uses the same caching as the profile DAO. The two DAOs do not depend on each other, so
        // either can be built first.
        this.provideVNotificationDAOProvider =
                DoubleCheck.provider(
                        CommonModule_ProvideVNotificationDAOFactory.create(
                                builder.commonModule, provideContextProvider));
        // Takes no context, only the module. It must be assigned before the security component
        // line, which captures it.
        this.providePermissionEvaluatorProvider =
                DoubleCheck.provider(
                        CommonModule_ProvidePermissionEvaluatorFactory.create(builder.commonModule));
        // Must come after the context, profile DAO and permission evaluator assignments, because
        // those three provider references are captured here. Because they are the cached
        // providers, the security component shares those exact objects with the activities.
        this.provideCalrovelSecurityComponentProvider =
                DoubleCheck.provider(
                        CommonModule_ProvideCalrovelSecurityComponentFactory.create(
                                builder.commonModule,
                                provideContextProvider,
                                provideVAppProfileDAOProvider,
                                providePermissionEvaluatorProvider));
        // Built from the module alone. Caching means every screen and every presenter works
        // through one API object per component.
        this.provideCalrovelApiProvider =
                DoubleCheck.provider(CommonModule_ProvideCalrovelApiFactory.create(builder.commonModule));
        // Cached separately from the real evaluator, so the two are distinct objects unless
        // CommonModule returns the same one.
        this.provideMockPermissionEvaluatorProvider =
                DoubleCheck.provider(
                        CommonModule_ProvideMockPermissionEvaluatorFactory.create(
                                builder.commonModule));
        // Each FCM manager has its own cache, and asking for one does not build the other. The
        // phone-registration presenter asks for both, though, so both are built on that screen's
        // first injection.
        this.provideFcmManagerProvider =
                DoubleCheck.provider(
                        CommonModule_ProvideFcmManagerFactory.create(
                                builder.commonModule, provideContextProvider));
        // Takes the same context argument as the real manager. Reordering these two lines changes
        // nothing, since neither captures the other.
        this.provideMockFcmManagerProvider =
                DoubleCheck.provider(
                        CommonModule_ProvideMockFcmManagerFactory.create(
                                builder.commonModule, provideContextProvider));
        // Last in order only because nothing here depends on it. On first get() it is built from
        // the context and then reused.
        this.provideSmsManagerProvider =
                DoubleCheck.provider(
                        CommonModule_ProvideSmsManagerFactory.create(
                                builder.commonModule, provideContextProvider));
    }

    /**
     * The call that starts injection. It must run after build() and before any activity or the
     * receiver is injected, because it is what places the dispatchers on the application.
     */
    @Override
    public void inject(MainApplication mainApplication) {
        injectMainApplication(mainApplication);
    }

    /**
     * Builds a new dispatcher over a new map on each call. The map values are builder providers,
     * so no child injector exists until an activity is actually injected.
     */
    private DispatchingAndroidInjector<Activity> getDispatchingActivityInjector() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                getActivityInjectorMap());
    }

    /**
     * Same as the activity dispatcher, but over the service map, whose single entry is the
     * notification receiver.
     */
    private DispatchingAndroidInjector<Service> getDispatchingServiceInjector() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getServiceInjectorMap());
    }

    /**
     * Keys are activity classes and values are child-builder providers viewed as
     * AndroidInjector.Factory. The dispatcher looks up the injected instance's class, so an
     * activity without an entry here gets no injector and fails when it asks for injection.
     */
    private Map<Class<? extends Activity>, javax.inject.Provider<AndroidInjector.Factory<? extends Activity>>>
    getActivityInjectorMap() {
        // The capacity of 24 matches the 24 put calls below, and MapBuilder sizes its map from it.
        // Each value is cast to the raw Provider because a provider of a subcomponent builder is
        // not, as a generic type, a provider of AndroidInjector.Factory, although each builder is
        // such a factory.
        return MapBuilder
                .<Class<? extends Activity>, javax.inject.Provider<AndroidInjector.Factory<? extends Activity>>>
                        newMapBuilder(24)
                .put(SplashActivity.class, (javax.inject.Provider) splashActivitySubcomponentBuilderProvider)
                .put(
                        PinCodeRequestActivity.class,
                        (javax.inject.Provider) pinCodeRequestActivitySubcomponentBuilderProvider)
                .put(
                        PasswordChallengeActivity.class,
                        (javax.inject.Provider) passwordChallengeActivitySubcomponentBuilderProvider)
                .put(
                        PhoneRegistrationActivity.class,
                        (javax.inject.Provider) phoneRegistrationActivitySubcomponentBuilderProvider)
                .put(
                        OverviewActivity.class,
                        (javax.inject.Provider) overviewActivitySubcomponentBuilderProvider)
                .put(LoginActivity.class, (javax.inject.Provider) loginActivitySubcomponentBuilderProvider)
                .put(
                        ValidationCodeActivity.class,
                        (javax.inject.Provider) validationCodeActivitySubcomponentBuilderProvider)
                .put(
                        PinCodeRegistrationActivity.class,
                        (javax.inject.Provider) pinCodeRegistrationActivitySubcomponentBuilderProvider)
                .put(
                        PendingNotificationListActivity.class,
                        (javax.inject.Provider) pendingNotificationListActivitySubcomponentBuilderProvider)
                .put(
                        BankAccountConfirmationActivity.class,
                        (javax.inject.Provider) bankAccountConfirmationActivitySubcomponentBuilderProvider)
                .put(
                        CreditCardConfirmationActivity.class,
                        (javax.inject.Provider) creditCardConfirmationActivitySubcomponentBuilderProvider)
                .put(
                        PaymentSelectionActivity.class,
                        (javax.inject.Provider) paymentSelectionActivitySubcomponentBuilderProvider)
                .put(
                        PendingActionActivity.class,
                        (javax.inject.Provider) pendingActionActivitySubcomponentBuilderProvider)
                .put(
                        PurchasingChallengeActivity.class,
                        (javax.inject.Provider) purchasingChallengeActivitySubcomponentBuilderProvider)
                .put(
                        VGiftConfirmationActivity.class,
                        (javax.inject.Provider) vGiftConfirmationActivitySubcomponentBuilderProvider)
                .put(
                        BankAccountTransactionDetailActivity.class,
                        (javax.inject.Provider) bankAccountTransactionDetailActivitySubcomponentBuilderProvider)
                .put(
                        BankInstrumentCertificationDetailActivity.class,
                        (javax.inject.Provider)
                                bankInstrumentCertificationDetailActivitySubcomponentBuilderProvider)
                .put(
                        PaymentDetailActivity.class,
                        (javax.inject.Provider) paymentDetailActivitySubcomponentBuilderProvider)
                .put(
                        RefundDetailActivity.class,
                        (javax.inject.Provider) refundDetailActivitySubcomponentBuilderProvider)
                .put(
                        SendMoneyTransactionDetailActivity.class,
                        (javax.inject.Provider) sendMoneyTransactionDetailActivitySubcomponentBuilderProvider)
                .put(
                        VGiftDisplayActivity.class,
                        (javax.inject.Provider) vGiftDisplayActivitySubcomponentBuilderProvider)
                .put(
                        VGiftTransactionDetailActivity.class,
                        (javax.inject.Provider) vGiftTransactionDetailActivitySubcomponentBuilderProvider)
                .put(
                        VWebViewActivity.class,
                        (javax.inject.Provider) vWebViewActivitySubcomponentBuilderProvider)
                .put(
                        ListTransactionActivity.class,
                        (javax.inject.Provider) listTransactionActivitySubcomponentBuilderProvider)
                .build();
    }

    /**
     * Uses a singleton map because the receiver is the only entry keyed under Service. Adding a
     * second type would need a regular map.
     */
    private Map<Class<? extends Service>, javax.inject.Provider<AndroidInjector.Factory<? extends Service>>>
    getServiceInjectorMap() {
        return Collections.<Class<? extends Service>,
                javax.inject.Provider<AndroidInjector.Factory<? extends Service>>>singletonMap(
                CalrovelNotificationReceiver.class,
                (javax.inject.Provider) calrovelNotificationReceiverSubcomponentBuilderProvider);
    }

    /**
     * Sets exactly two members on the application, the activity dispatcher and the service
     * dispatcher, and returns the same instance.
     */
    private MainApplication injectMainApplication(MainApplication instance) {
        // The activity dispatcher is set first and the service dispatcher second. Neither call
        // depends on the other, and each builds its own map.
        MainApplication_MembersInjector.injectDispatchingActivityInjector(
                instance, getDispatchingActivityInjector());
        MainApplication_MembersInjector.injectDispatchingServiceInjector(
                instance, getDispatchingServiceInjector());
        return instance;
    }

    /**
     * Root builder. CommonModule is its only input, so every shared object in the graph comes from
     * that one module instance.
     */
    public static final class Builder {
        /**
         * Stays null until commonModule(...) is called; build() refuses to go on while it is null.
         */
        private CommonModule commonModule;

        /**
         * Private, so builders are obtained only through DaggerCalrovelComponent.builder().
         */
        private Builder() {
        }

        /**
         * Returns the interface type, which keeps callers away from the private providers.
         */
        public CalrovelComponent build() {
            // Checked before construction, so a missing module fails here with a message naming
            // CommonModule and not later as a null inside a factory.
            if (commonModule == null) {
                throw new IllegalStateException(CommonModule.class.getCanonicalName() + " must be set");
            }
            // The new component runs initialize in its constructor, so all providers exist by the
            // time this returns.
            return new DaggerCalrovelComponent(this);
        }

        public Builder commonModule(CommonModule commonModule) {
            // A null argument fails right away in checkNotNull with a NullPointerException.
            // Calling this again replaces the module set earlier.
            this.commonModule = Preconditions.checkNotNull(commonModule);
            // Returns the builder so calls can be chained, for example
            // builder().commonModule(module).build().
            return this;
        }
    }

    /**
     * Builds the splash child. This class has no setter for presenterModule, so build() always
     * finds it null and creates a new PresenterModule, giving each splash child its own module
     * instance.
     */
    private final class SplashActivitySubcomponentBuilder
            extends SplashActivitySubcomponent.Builder {
        private PresenterModule presenterModule;

        private SplashActivity seedInstance;

        @Override
        public SplashActivitySubcomponent build() {
            if (presenterModule == null) {
                this.presenterModule = new PresenterModule();
            }
            // The seed is required. AndroidInjector.Builder.create calls seedInstance before
            // build, so this exception is reached only when build() is called directly without a
            // seed.
            if (seedInstance == null) {
                throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
            }
            return new SplashActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SplashActivity instance) {
            // Rejects null at seeding time, so a null activity fails here and never reaches the
            // presenter factory.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Splash child. It keeps the module and seed copied from its builder and reads every shared
     * dependency straight from the enclosing component's provider fields.
     */
    private final class SplashActivitySubcomponentImpl
            implements SplashActivitySubcomponent {
        private PresenterModule presenterModule;

        private SplashActivity seedInstance;

        private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Builds a new presenter on each call, with no caching. The arguments, in order, are the
         * module, the seeded activity, both DAOs and the API client.
         */
        private SplashPresenter getSplashPresenter() {
            return PresenterModule_ProvideSplashPresenterFactory.proxyProvideSplashPresenter(
                    presenterModule,
                    seedInstance,
                    provideVAppProfileDAOProvider.get(),
                    provideVNotificationDAOProvider.get(),
                    provideCalrovelApiProvider.get());
        }

        /**
         * Copies the builder's two fields; the builder itself is not kept, so changing it later
         * has no effect on this child.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final SplashActivitySubcomponentBuilder builder) {

            this.presenterModule = builder.presenterModule;
            this.seedInstance = builder.seedInstance;
        }

        /**
         * The argument is not checked against the seed. The presenter is built from the seed,
         * which is the same object whenever the child was created through the dispatcher.
         */
        @Override
        public void inject(SplashActivity arg0) {
            injectSplashActivity(arg0);
        }

        /**
         * Fills the four base-class fields first and the presenter last, so the activity already
         * holds its DAOs, security component and API when the presenter is assigned. Each get()
         * returns the component's cached object.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            AbstractCalrovelActivity_MembersInjector.injectVAppProfileDao(
                    instance, provideVAppProfileDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectVNotificationDao(
                    instance, provideVNotificationDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectSecurityComponent(
                    instance, provideCalrovelSecurityComponentProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectCalrovelApi(
                    instance, provideCalrovelApiProvider.get());
            SplashActivity_MembersInjector.injectPresenter(instance, getSplashPresenter());
            return instance;
        }
    }

    /**
     * Builder for the PIN-code-request child. It follows the splash rules: a new PresenterModule
     * on each build and a required, non-null seed.
     */
    private final class PinCodeRequestActivitySubcomponentBuilder
            extends PinCodeRequestActivitySubcomponent.Builder {
        private PresenterModule presenterModule;

        private PinCodeRequestActivity seedInstance;

        @Override
        public PinCodeRequestActivitySubcomponent build() {
            if (presenterModule == null) {
                this.presenterModule = new PresenterModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        PinCodeRequestActivity.class.getCanonicalName() + " must be set");
            }
            return new PinCodeRequestActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PinCodeRequestActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * PIN-code-request child. Its presenter is the only one here that gets both permission
     * evaluators together with the security component.
     */
    private final class PinCodeRequestActivitySubcomponentImpl
            implements PinCodeRequestActivitySubcomponent {
        private PresenterModule presenterModule;

        private PinCodeRequestActivity seedInstance;

        private PinCodeRequestActivitySubcomponentImpl(PinCodeRequestActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private PinCodeRequestPresenter getPinCodeRequestPresenter() {
            // Eight positional arguments. The real evaluator comes before the mock; both have type
            // PermissionEvaluator, so swapping them would still compile but would swap their roles
            // inside the presenter. The security component comes last.
            return PresenterModule_ProvidePinCodeRequestPresenterFactory.proxyProvidePinCodeRequestPresenter(
                    presenterModule,
                    seedInstance,
                    provideVAppProfileDAOProvider.get(),
                    provideVNotificationDAOProvider.get(),
                    provideCalrovelApiProvider.get(),
                    providePermissionEvaluatorProvider.get(),
                    provideMockPermissionEvaluatorProvider.get(),
                    provideCalrovelSecurityComponentProvider.get());
        }

        /**
         * Same copy-in step as every presenter-backed child: the module and seed are read once,
         * when the child is created.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final PinCodeRequestActivitySubcomponentBuilder builder) {

            this.presenterModule = builder.presenterModule;
            this.seedInstance = builder.seedInstance;
        }

        @Override
        public void inject(PinCodeRequestActivity arg0) {
            injectPinCodeRequestActivity(arg0);
        }

        /**
         * Base fields first, then the presenter. The security component given to the activity and
         * the one passed to the presenter are the same cached object.
         */
        private PinCodeRequestActivity injectPinCodeRequestActivity(PinCodeRequestActivity instance) {
            AbstractCalrovelActivity_MembersInjector.injectVAppProfileDao(
                    instance, provideVAppProfileDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectVNotificationDao(
                    instance, provideVNotificationDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectSecurityComponent(
                    instance, provideCalrovelSecurityComponentProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectCalrovelApi(
                    instance, provideCalrovelApiProvider.get());
            PinCodeRequestActivity_MembersInjector.injectPresenter(
                    instance, getPinCodeRequestPresenter());
            return instance;
        }
    }

    /**
     * Builder for the password-challenge child. It defaults the module and requires the seed, in
     * the same way as the other presenter-backed builders.
     */
    private final class PasswordChallengeActivitySubcomponentBuilder
            extends PasswordChallengeActivitySubcomponent.Builder {
        private PresenterModule presenterModule;

        private PasswordChallengeActivity seedInstance;

        @Override
        public PasswordChallengeActivitySubcomponent build() {
            if (presenterModule == null) {
                this.presenterModule = new PresenterModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        PasswordChallengeActivity.class.getCanonicalName() + " must be set");
            }
            return new PasswordChallengeActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PasswordChallengeActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Password-challenge child. Its presenter gets only the five common inputs: module, seed, both
     * DAOs and the API client.
     */
    private final class PasswordChallengeActivitySubcomponentImpl
            implements PasswordChallengeActivitySubcomponent {
        private PresenterModule presenterModule;

        private PasswordChallengeActivity seedInstance;

        private PasswordChallengeActivitySubcomponentImpl(
                PasswordChallengeActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private PasswordChallengePresenter getPasswordChallengePresenter() {
            // No security component or evaluator is passed here, although the activity receives
            // the security component through its base class during injection.
            return PresenterModule_ProvidePasswordChallengePresenterFactory.proxyProvidePasswordChallengePresenter(
                    presenterModule,
                    seedInstance,
                    provideVAppProfileDAOProvider.get(),
                    provideVNotificationDAOProvider.get(),
                    provideCalrovelApiProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final PasswordChallengeActivitySubcomponentBuilder builder) {

            this.presenterModule = builder.presenterModule;
            this.seedInstance = builder.seedInstance;
        }

        @Override
        public void inject(PasswordChallengeActivity arg0) {
            injectPasswordChallengeActivity(arg0);
        }

        /**
         * Four base-class injections, then the presenter. The activity and its presenter see the
         * same DAO and API instances.
         */
        private PasswordChallengeActivity injectPasswordChallengeActivity(
                PasswordChallengeActivity instance) {
            AbstractCalrovelActivity_MembersInjector.injectVAppProfileDao(
                    instance, provideVAppProfileDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectVNotificationDao(
                    instance, provideVNotificationDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectSecurityComponent(
                    instance, provideCalrovelSecurityComponentProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectCalrovelApi(
                    instance, provideCalrovelApiProvider.get());
            PasswordChallengeActivity_MembersInjector.injectPresenter(
                    instance, getPasswordChallengePresenter());
            return instance;
        }
    }

    /**
     * Builder for the phone-registration child. A missing seed fails with an IllegalStateException
     * naming PhoneRegistrationActivity.
     */
    private final class PhoneRegistrationActivitySubcomponentBuilder
            extends PhoneRegistrationActivitySubcomponent.Builder {
        private PresenterModule presenterModule;

        private PhoneRegistrationActivity seedInstance;

        @Override
        public PhoneRegistrationActivitySubcomponent build() {
            if (presenterModule == null) {
                this.presenterModule = new PresenterModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        PhoneRegistrationActivity.class.getCanonicalName() + " must be set");
            }
            return new PhoneRegistrationActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PhoneRegistrationActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Phone-registration child. It is the only child that reaches either FCM provider.
     */
    private final class PhoneRegistrationActivitySubcomponentImpl
            implements PhoneRegistrationActivitySubcomponent {
        private PresenterModule presenterModule;

        private PhoneRegistrationActivity seedInstance;

        private PhoneRegistrationActivitySubcomponentImpl(
                PhoneRegistrationActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private PhoneNumberRegistrationPresenter getPhoneNumberRegistrationPresenter() {
            // Nine positional arguments, the most of any presenter here. Two pairs share a type:
            // FcmManager, real then mock (positions 6 and 8), and PermissionEvaluator, real then
            // mock (positions 7 and 9); reordering within a pair compiles without error. The first
            // injection of this screen builds both FCM managers if they do not exist yet.
            return PresenterModule_ProvidePhoneNumberRegistrationPresenterFactory
                    .proxyProvidePhoneNumberRegistrationPresenter(
                            presenterModule,
                            seedInstance,
                            provideVAppProfileDAOProvider.get(),
                            provideVNotificationDAOProvider.get(),
                            provideCalrovelApiProvider.get(),
                            provideFcmManagerProvider.get(),
                            providePermissionEvaluatorProvider.get(),
                            provideMockFcmManagerProvider.get(),
                            provideMockPermissionEvaluatorProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final PhoneRegistrationActivitySubcomponentBuilder builder) {

            this.presenterModule = builder.presenterModule;
            this.seedInstance = builder.seedInstance;
        }

        @Override
        public void inject(PhoneRegistrationActivity arg0) {
            injectPhoneRegistrationActivity(arg0);
        }

        /**
         * The presenter is built only after the base fields are set. The evaluators and FCM
         * managers it receives are not injected into the activity itself.
         */
        private PhoneRegistrationActivity injectPhoneRegistrationActivity(
                PhoneRegistrationActivity instance) {
            AbstractCalrovelActivity_MembersInjector.injectVAppProfileDao(
                    instance, provideVAppProfileDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectVNotificationDao(
                    instance, provideVNotificationDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectSecurityComponent(
                    instance, provideCalrovelSecurityComponentProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectCalrovelApi(
                    instance, provideCalrovelApiProvider.get());
            PhoneRegistrationActivity_MembersInjector.injectPresenter(
                    instance, getPhoneNumberRegistrationPresenter());
            return instance;
        }
    }

    /**
     * Overview's builder has no PresenterModule because its screen gets no presenter; build() only
     * checks the seed.
     */
    private final class OverviewActivitySubcomponentBuilder
            extends OverviewActivitySubcomponent.Builder {
        private OverviewActivity seedInstance;

        @Override
        public OverviewActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        OverviewActivity.class.getCanonicalName() + " must be set");
            }
            return new OverviewActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OverviewActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds no state: the constructor ignores the builder, and inject uses only the enclosing
     * component's providers.
     */
    private final class OverviewActivitySubcomponentImpl
            implements OverviewActivitySubcomponent {
        private OverviewActivitySubcomponentImpl(OverviewActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(OverviewActivity arg0) {
            injectOverviewActivity(arg0);
        }

        /**
         * Fills only the four base-class fields; this injector gives the overview activity no
         * presenter.
         */
        private OverviewActivity injectOverviewActivity(OverviewActivity instance) {
            AbstractCalrovelActivity_MembersInjector.injectVAppProfileDao(
                    instance, provideVAppProfileDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectVNotificationDao(
                    instance, provideVNotificationDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectSecurityComponent(
                    instance, provideCalrovelSecurityComponentProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectCalrovelApi(
                    instance, provideCalrovelApiProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the login child. The module it creates is shared by both of that child's
     * presenters.
     */
    private final class LoginActivitySubcomponentBuilder
            extends LoginActivitySubcomponent.Builder {
        private PresenterModule presenterModule;

        private LoginActivity seedInstance;

        @Override
        public LoginActivitySubcomponent build() {
            if (presenterModule == null) {
                this.presenterModule = new PresenterModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
            }
            return new LoginActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LoginActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Login child. Unlike the others it builds two presenters, one for sign-in and one for
     * sign-up, from one module and one seed.
     */
    private final class LoginActivitySubcomponentImpl
            implements LoginActivitySubcomponent {
        private PresenterModule presenterModule;

        private LoginActivity seedInstance;

        private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * A new sign-in presenter on each call, built from the module, the seed and the shared
         * DAOs and API.
         */
        private SignInPresenter getSignInPresenter() {
            return PresenterModule_ProvideSignInPresenterFactory.proxyProvideSignInPresenter(
                    presenterModule,
                    seedInstance,
                    provideVAppProfileDAOProvider.get(),
                    provideVNotificationDAOProvider.get(),
                    provideCalrovelApiProvider.get());
        }

        /**
         * Takes the same argument list as the sign-in presenter. The two are separate objects that
         * share the cached dependencies and the same seed activity.
         */
        private SignUpPresenter getSignUpPresenter() {
            return PresenterModule_ProvideSignUpPresenterFactory.proxyProvideSignUpPresenter(
                    presenterModule,
                    seedInstance,
                    provideVAppProfileDAOProvider.get(),
                    provideVNotificationDAOProvider.get(),
                    provideCalrovelApiProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final LoginActivitySubcomponentBuilder builder) {

            this.presenterModule = builder.presenterModule;
            this.seedInstance = builder.seedInstance;
        }

        @Override
        public void inject(LoginActivity arg0) {
            injectLoginActivity(arg0);
        }

        /**
         * The sign-in presenter goes into the presenter field and the sign-up presenter into its
         * own field, both after the base-class fields. Each is created once per injection.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            AbstractCalrovelActivity_MembersInjector.injectVAppProfileDao(
                    instance, provideVAppProfileDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectVNotificationDao(
                    instance, provideVNotificationDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectSecurityComponent(
                    instance, provideCalrovelSecurityComponentProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectCalrovelApi(
                    instance, provideCalrovelApiProvider.get());
            LoginActivity_MembersInjector.injectPresenter(instance, getSignInPresenter());
            LoginActivity_MembersInjector.injectSignUpPresenter(instance, getSignUpPresenter());
            return instance;
        }
    }

    /**
     * Builder for the validation-code child; it has the same default-module and required-seed
     * rules.
     */
    private final class ValidationCodeActivitySubcomponentBuilder
            extends ValidationCodeActivitySubcomponent.Builder {
        private PresenterModule presenterModule;

        private ValidationCodeActivity seedInstance;

        @Override
        public ValidationCodeActivitySubcomponent build() {
            if (presenterModule == null) {
                this.presenterModule = new PresenterModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        ValidationCodeActivity.class.getCanonicalName() + " must be set");
            }
            return new ValidationCodeActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ValidationCodeActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Validation-code child. It is the only consumer of the SMS manager provider.
     */
    private final class ValidationCodeActivitySubcomponentImpl
            implements ValidationCodeActivitySubcomponent {
        private PresenterModule presenterModule;

        private ValidationCodeActivity seedInstance;

        private ValidationCodeActivitySubcomponentImpl(ValidationCodeActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private ValidationCodePresenter getValidationCodePresenter() {
            // Passes the cached SMS manager after the API client. On this screen's first
            // injection, that get() is what builds the SMS manager from the context.
            return PresenterModule_ProvideValidationCodePresenterFactory.proxyProvideValidationCodePresenter(
                    presenterModule,
                    seedInstance,
                    provideVAppProfileDAOProvider.get(),
                    provideVNotificationDAOProvider.get(),
                    provideCalrovelApiProvider.get(),
                    provideSmsManagerProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ValidationCodeActivitySubcomponentBuilder builder) {

            this.presenterModule = builder.presenterModule;
            this.seedInstance = builder.seedInstance;
        }

        @Override
        public void inject(ValidationCodeActivity arg0) {
            injectValidationCodeActivity(arg0);
        }

        /**
         * Base fields first, then the presenter. The SMS manager reaches only the presenter, never
         * the activity.
         */
        private ValidationCodeActivity injectValidationCodeActivity(ValidationCodeActivity instance) {
            AbstractCalrovelActivity_MembersInjector.injectVAppProfileDao(
                    instance, provideVAppProfileDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectVNotificationDao(
                    instance, provideVNotificationDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectSecurityComponent(
                    instance, provideCalrovelSecurityComponentProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectCalrovelApi(
                    instance, provideCalrovelApiProvider.get());
            ValidationCodeActivity_MembersInjector.injectPresenter(
                    instance, getValidationCodePresenter());
            return instance;
        }
    }

    /**
     * Builder for the PIN-code-registration child. It creates a new PresenterModule because no
     * module setter exists.
     */
    private final class PinCodeRegistrationActivitySubcomponentBuilder
            extends PinCodeRegistrationActivitySubcomponent.Builder {
        private PresenterModule presenterModule;

        private PinCodeRegistrationActivity seedInstance;

        @Override
        public PinCodeRegistrationActivitySubcomponent build() {
            if (presenterModule == null) {
                this.presenterModule = new PresenterModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        PinCodeRegistrationActivity.class.getCanonicalName() + " must be set");
            }
            return new PinCodeRegistrationActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PinCodeRegistrationActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * PIN-code-registration child. Its presenter receives the security component, unlike the
     * password-challenge presenter.
     */
    private final class PinCodeRegistrationActivitySubcomponentImpl
            implements PinCodeRegistrationActivitySubcomponent {
        private PresenterModule presenterModule;

        private PinCodeRegistrationActivity seedInstance;

        private PinCodeRegistrationActivitySubcomponentImpl(
                PinCodeRegistrationActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private PinCodeRegistrationPresenter getPinCodeRegistrationPresenter() {
            // The security component is the sixth argument, after the API client, the same place
            // used by the two confirmation presenters and the purchasing-challenge presenter.
            return PresenterModule_ProvidePinCodeRegistrationPresenterFactory
                    .proxyProvidePinCodeRegistrationPresenter(
                            presenterModule,
                            seedInstance,
                            provideVAppProfileDAOProvider.get(),
                            provideVNotificationDAOProvider.get(),
                            provideCalrovelApiProvider.get(),
                            provideCalrovelSecurityComponentProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final PinCodeRegistrationActivitySubcomponentBuilder builder) {

            this.presenterModule = builder.presenterModule;
            this.seedInstance = builder.seedInstance;
        }

        @Override
        public void inject(PinCodeRegistrationActivity arg0) {
            injectPinCodeRegistrationActivity(arg0);
        }

        /**
         * The activity and the presenter receive the same security component object, because both
         * calls read one cached provider.
         */
        private PinCodeRegistrationActivity injectPinCodeRegistrationActivity(
                PinCodeRegistrationActivity instance) {
            AbstractCalrovelActivity_MembersInjector.injectVAppProfileDao(
                    instance, provideVAppProfileDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectVNotificationDao(
                    instance, provideVNotificationDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectSecurityComponent(
                    instance, provideCalrovelSecurityComponentProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectCalrovelApi(
                    instance, provideCalrovelApiProvider.get());
            PinCodeRegistrationActivity_MembersInjector.injectPresenter(
                    instance, getPinCodeRegistrationPresenter());
            return instance;
        }
    }

    /**
     * Builder for the pending-notification-list child. It has no module field, since this screen
     * has no presenter.
     */
    private final class PendingNotificationListActivitySubcomponentBuilder
            extends PendingNotificationListActivitySubcomponent.Builder {
        private PendingNotificationListActivity seedInstance;

        @Override
        public PendingNotificationListActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        PendingNotificationListActivity.class.getCanonicalName() + " must be set");
            }
            return new PendingNotificationListActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PendingNotificationListActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds no state. Its map entry is still needed so that the activity's base-class fields get
     * filled.
     */
    private final class PendingNotificationListActivitySubcomponentImpl
            implements PendingNotificationListActivitySubcomponent {
        private PendingNotificationListActivitySubcomponentImpl(
                PendingNotificationListActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(PendingNotificationListActivity arg0) {
            injectPendingNotificationListActivity(arg0);
        }

        /**
         * Fills the two DAOs, the security component and the API client, and nothing more.
         */
        private PendingNotificationListActivity injectPendingNotificationListActivity(
                PendingNotificationListActivity instance) {
            AbstractCalrovelActivity_MembersInjector.injectVAppProfileDao(
                    instance, provideVAppProfileDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectVNotificationDao(
                    instance, provideVNotificationDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectSecurityComponent(
                    instance, provideCalrovelSecurityComponentProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectCalrovelApi(
                    instance, provideCalrovelApiProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the bank-account confirmation child. A new PresenterModule is made on each
     * build.
     */
    private final class BankAccountConfirmationActivitySubcomponentBuilder
            extends BankAccountConfirmationActivitySubcomponent.Builder {
        private PresenterModule presenterModule;

        private BankAccountConfirmationActivity seedInstance;

        @Override
        public BankAccountConfirmationActivitySubcomponent build() {
            if (presenterModule == null) {
                this.presenterModule = new PresenterModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        BankAccountConfirmationActivity.class.getCanonicalName() + " must be set");
            }
            return new BankAccountConfirmationActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BankAccountConfirmationActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Bank-account confirmation child. It keeps its module and seed for the presenter call.
     */
    private final class BankAccountConfirmationActivitySubcomponentImpl
            implements BankAccountConfirmationActivitySubcomponent {
        private PresenterModule presenterModule;

        private BankAccountConfirmationActivity seedInstance;

        private BankAccountConfirmationActivitySubcomponentImpl(
                BankAccountConfirmationActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Module, seed, both DAOs, API client, then the security component. Its argument list
         * matches the credit-card confirmation presenter's.
         */
        private BankAccountConfirmationPresenter getBankAccountConfirmationPresenter() {
            return PresenterModule_ProvideBankAccountConfirmationPresenterFactory
                    .proxyProvideBankAccountConfirmationPresenter(
                            presenterModule,
                            seedInstance,
                            provideVAppProfileDAOProvider.get(),
                            provideVNotificationDAOProvider.get(),
                            provideCalrovelApiProvider.get(),
                            provideCalrovelSecurityComponentProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final BankAccountConfirmationActivitySubcomponentBuilder builder) {

            this.presenterModule = builder.presenterModule;
            this.seedInstance = builder.seedInstance;
        }

        @Override
        public void inject(BankAccountConfirmationActivity arg0) {
            injectBankAccountConfirmationActivity(arg0);
        }

        /**
         * The presenter is injected last, after every base-class field.
         */
        private BankAccountConfirmationActivity injectBankAccountConfirmationActivity(
                BankAccountConfirmationActivity instance) {
            AbstractCalrovelActivity_MembersInjector.injectVAppProfileDao(
                    instance, provideVAppProfileDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectVNotificationDao(
                    instance, provideVNotificationDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectSecurityComponent(
                    instance, provideCalrovelSecurityComponentProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectCalrovelApi(
                    instance, provideCalrovelApiProvider.get());
            BankAccountConfirmationActivity_MembersInjector.injectPresenter(
                    instance, getBankAccountConfirmationPresenter());
            return instance;
        }
    }

    /**
     * Builder for the credit-card confirmation child; the seed is required and the module
     * defaults.
     */
    private final class CreditCardConfirmationActivitySubcomponentBuilder
            extends CreditCardConfirmationActivitySubcomponent.Builder {
        private PresenterModule presenterModule;

        private CreditCardConfirmationActivity seedInstance;

        @Override
        public CreditCardConfirmationActivitySubcomponent build() {
            if (presenterModule == null) {
                this.presenterModule = new PresenterModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        CreditCardConfirmationActivity.class.getCanonicalName() + " must be set");
            }
            return new CreditCardConfirmationActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CreditCardConfirmationActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Credit-card confirmation child. It is built the same way as the bank-account child but has
     * its own presenter factory.
     */
    private final class CreditCardConfirmationActivitySubcomponentImpl
            implements CreditCardConfirmationActivitySubcomponent {
        private PresenterModule presenterModule;

        private CreditCardConfirmationActivity seedInstance;

        private CreditCardConfirmationActivitySubcomponentImpl(
                CreditCardConfirmationActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Same six arguments and order as the bank-account confirmation presenter, including the
         * cached security component as the sixth.
         */
        private CreditCardConfirmationPresenter getCreditCardConfirmationPresenter() {
            return PresenterModule_ProvideCreditCardConfirmationPresenterFactory
                    .proxyProvideCreditCardConfirmationPresenter(
                            presenterModule,
                            seedInstance,
                            provideVAppProfileDAOProvider.get(),
                            provideVNotificationDAOProvider.get(),
                            provideCalrovelApiProvider.get(),
                            provideCalrovelSecurityComponentProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final CreditCardConfirmationActivitySubcomponentBuilder builder) {

            this.presenterModule = builder.presenterModule;
            this.seedInstance = builder.seedInstance;
        }

        @Override
        public void inject(CreditCardConfirmationActivity arg0) {
            injectCreditCardConfirmationActivity(arg0);
        }

        /**
         * Each injection makes a new presenter while the DAOs, API and security component stay
         * shared.
         */
        private CreditCardConfirmationActivity injectCreditCardConfirmationActivity(
                CreditCardConfirmationActivity instance) {
            AbstractCalrovelActivity_MembersInjector.injectVAppProfileDao(
                    instance, provideVAppProfileDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectVNotificationDao(
                    instance, provideVNotificationDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectSecurityComponent(
                    instance, provideCalrovelSecurityComponentProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectCalrovelApi(
                    instance, provideCalrovelApiProvider.get());
            CreditCardConfirmationActivity_MembersInjector.injectPresenter(
                    instance, getCreditCardConfirmationPresenter());
            return instance;
        }
    }

    /**
     * Builder for the payment-selection child. It has no module field because the screen has no
     * presenter here.
     */
    private final class PaymentSelectionActivitySubcomponentBuilder
            extends PaymentSelectionActivitySubcomponent.Builder {
        private PaymentSelectionActivity seedInstance;

        @Override
        public PaymentSelectionActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        PaymentSelectionActivity.class.getCanonicalName() + " must be set");
            }
            return new PaymentSelectionActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PaymentSelectionActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds no state; it exists so that the dispatcher has an entry for PaymentSelectionActivity.
     */
    private final class PaymentSelectionActivitySubcomponentImpl
            implements PaymentSelectionActivitySubcomponent {
        private PaymentSelectionActivitySubcomponentImpl(
                PaymentSelectionActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(PaymentSelectionActivity arg0) {
            injectPaymentSelectionActivity(arg0);
        }

        /**
         * Only the four base-class fields; any other dependency of this activity is not supplied
         * by this injector.
         */
        private PaymentSelectionActivity injectPaymentSelectionActivity(PaymentSelectionActivity instance) {
            AbstractCalrovelActivity_MembersInjector.injectVAppProfileDao(
                    instance, provideVAppProfileDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectVNotificationDao(
                    instance, provideVNotificationDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectSecurityComponent(
                    instance, provideCalrovelSecurityComponentProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectCalrovelApi(
                    instance, provideCalrovelApiProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the pending-action child. Only the seed is checked.
     */
    private final class PendingActionActivitySubcomponentBuilder
            extends PendingActionActivitySubcomponent.Builder {
        private PendingActionActivity seedInstance;

        @Override
        public PendingActionActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        PendingActionActivity.class.getCanonicalName() + " must be set");
            }
            return new PendingActionActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PendingActionActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds no state. The constructor's builder argument is not used.
     */
    private final class PendingActionActivitySubcomponentImpl
            implements PendingActionActivitySubcomponent {
        private PendingActionActivitySubcomponentImpl(
                PendingActionActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(PendingActionActivity arg0) {
            injectPendingActionActivity(arg0);
        }

        /**
         * Same four injections as every other activity, in the same order.
         */
        private PendingActionActivity injectPendingActionActivity(PendingActionActivity instance) {
            AbstractCalrovelActivity_MembersInjector.injectVAppProfileDao(
                    instance, provideVAppProfileDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectVNotificationDao(
                    instance, provideVNotificationDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectSecurityComponent(
                    instance, provideCalrovelSecurityComponentProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectCalrovelApi(
                    instance, provideCalrovelApiProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the purchasing-challenge child, with the usual default module and required seed.
     */
    private final class PurchasingChallengeActivitySubcomponentBuilder
            extends PurchasingChallengeActivitySubcomponent.Builder {
        private PresenterModule presenterModule;

        private PurchasingChallengeActivity seedInstance;

        @Override
        public PurchasingChallengeActivitySubcomponent build() {
            if (presenterModule == null) {
                this.presenterModule = new PresenterModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        PurchasingChallengeActivity.class.getCanonicalName() + " must be set");
            }
            return new PurchasingChallengeActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PurchasingChallengeActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Purchasing-challenge child. Its presenter takes the security component, unlike the
     * password-challenge presenter.
     */
    private final class PurchasingChallengeActivitySubcomponentImpl
            implements PurchasingChallengeActivitySubcomponent {
        private PresenterModule presenterModule;

        private PurchasingChallengeActivity seedInstance;

        private PurchasingChallengeActivitySubcomponentImpl(
                PurchasingChallengeActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Six arguments, with the security component as the sixth. That component was built from
         * the same cached profile DAO that is passed as the third argument.
         */
        private PurchasingChallengePresenter getPurchasingChallengePresenter() {
            return PresenterModule_ProvidePurchasingChallengePresenterFactory
                    .proxyProvidePurchasingChallengePresenter(
                            presenterModule,
                            seedInstance,
                            provideVAppProfileDAOProvider.get(),
                            provideVNotificationDAOProvider.get(),
                            provideCalrovelApiProvider.get(),
                            provideCalrovelSecurityComponentProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final PurchasingChallengeActivitySubcomponentBuilder builder) {

            this.presenterModule = builder.presenterModule;
            this.seedInstance = builder.seedInstance;
        }

        @Override
        public void inject(PurchasingChallengeActivity arg0) {
            injectPurchasingChallengeActivity(arg0);
        }

        /**
         * Base fields first, then the presenter.
         */
        private PurchasingChallengeActivity injectPurchasingChallengeActivity(
                PurchasingChallengeActivity instance) {
            AbstractCalrovelActivity_MembersInjector.injectVAppProfileDao(
                    instance, provideVAppProfileDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectVNotificationDao(
                    instance, provideVNotificationDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectSecurityComponent(
                    instance, provideCalrovelSecurityComponentProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectCalrovelApi(
                    instance, provideCalrovelApiProvider.get());
            PurchasingChallengeActivity_MembersInjector.injectPresenter(
                    instance, getPurchasingChallengePresenter());
            return instance;
        }
    }

    /**
     * Builder for the gift-confirmation child. Unlike the two other confirmation builders, it has
     * no module field.
     */
    private final class VGiftConfirmationActivitySubcomponentBuilder
            extends VGiftConfirmationActivitySubcomponent.Builder {
        private VGiftConfirmationActivity seedInstance;

        @Override
        public VGiftConfirmationActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        VGiftConfirmationActivity.class.getCanonicalName() + " must be set");
            }
            return new VGiftConfirmationActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VGiftConfirmationActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds no state. This confirmation screen gets no presenter from this injector.
     */
    private final class VGiftConfirmationActivitySubcomponentImpl
            implements VGiftConfirmationActivitySubcomponent {
        private VGiftConfirmationActivitySubcomponentImpl(
                VGiftConfirmationActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(VGiftConfirmationActivity arg0) {
            injectVGiftConfirmationActivity(arg0);
        }

        /**
         * Only the base-class fields are filled.
         */
        private VGiftConfirmationActivity injectVGiftConfirmationActivity(
                VGiftConfirmationActivity instance) {
            AbstractCalrovelActivity_MembersInjector.injectVAppProfileDao(
                    instance, provideVAppProfileDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectVNotificationDao(
                    instance, provideVNotificationDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectSecurityComponent(
                    instance, provideCalrovelSecurityComponentProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectCalrovelApi(
                    instance, provideCalrovelApiProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the bank-account transaction-detail child. It defaults the module.
     */
    private final class BankAccountTransactionDetailActivitySubcomponentBuilder
            extends BankAccountTransactionDetailActivitySubcomponent.Builder {
        private PresenterModule presenterModule;

        private BankAccountTransactionDetailActivity seedInstance;

        @Override
        public BankAccountTransactionDetailActivitySubcomponent build() {
            if (presenterModule == null) {
                this.presenterModule = new PresenterModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        BankAccountTransactionDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new BankAccountTransactionDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BankAccountTransactionDetailActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Bank-account transaction-detail child.
     */
    private final class BankAccountTransactionDetailActivitySubcomponentImpl
            implements BankAccountTransactionDetailActivitySubcomponent {
        private PresenterModule presenterModule;

        private BankAccountTransactionDetailActivity seedInstance;

        private BankAccountTransactionDetailActivitySubcomponentImpl(
                BankAccountTransactionDetailActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Takes only the five common inputs, with no security component, like the other detail
         * presenters here.
         */
        private BankAccountTransactionDetailPresenter getBankAccountTransactionDetailPresenter() {
            return PresenterModule_ProvideBankAccountTransactionDetailPresenterFactory
                    .proxyProvideBankAccountTransactionDetailPresenter(
                            presenterModule,
                            seedInstance,
                            provideVAppProfileDAOProvider.get(),
                            provideVNotificationDAOProvider.get(),
                            provideCalrovelApiProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final BankAccountTransactionDetailActivitySubcomponentBuilder builder) {

            this.presenterModule = builder.presenterModule;
            this.seedInstance = builder.seedInstance;
        }

        @Override
        public void inject(BankAccountTransactionDetailActivity arg0) {
            injectBankAccountTransactionDetailActivity(arg0);
        }

        /**
         * Base fields, then the presenter, created once per injection.
         */
        private BankAccountTransactionDetailActivity injectBankAccountTransactionDetailActivity(
                BankAccountTransactionDetailActivity instance) {
            AbstractCalrovelActivity_MembersInjector.injectVAppProfileDao(
                    instance, provideVAppProfileDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectVNotificationDao(
                    instance, provideVNotificationDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectSecurityComponent(
                    instance, provideCalrovelSecurityComponentProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectCalrovelApi(
                    instance, provideCalrovelApiProvider.get());
            BankAccountTransactionDetailActivity_MembersInjector.injectPresenter(
                    instance, getBankAccountTransactionDetailPresenter());
            return instance;
        }
    }

    /**
     * Builder for the certification-detail child. Its error message is built across two lines but
     * still names the activity class.
     */
    private final class BankInstrumentCertificationDetailActivitySubcomponentBuilder
            extends BankInstrumentCertificationDetailActivitySubcomponent.Builder {
        private PresenterModule presenterModule;

        private BankInstrumentCertificationDetailActivity seedInstance;

        @Override
        public BankInstrumentCertificationDetailActivitySubcomponent build() {
            if (presenterModule == null) {
                this.presenterModule = new PresenterModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        BankInstrumentCertificationDetailActivity.class.getCanonicalName()
                                + " must be set");
            }
            return new BankInstrumentCertificationDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BankInstrumentCertificationDetailActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Certification-detail child; its module and seed come from the builder.
     */
    private final class BankInstrumentCertificationDetailActivitySubcomponentImpl
            implements BankInstrumentCertificationDetailActivitySubcomponent {
        private PresenterModule presenterModule;

        private BankInstrumentCertificationDetailActivity seedInstance;

        private BankInstrumentCertificationDetailActivitySubcomponentImpl(
                BankInstrumentCertificationDetailActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Module, seed, both DAOs and the API client, the same shape as the refund and send-money
         * detail presenters.
         */
        private BankInstrumentCertificationDetailPresenter
        getBankInstrumentCertificationDetailPresenter() {
            return PresenterModule_ProvideBankInstrumentCertificationDetailPresenterFactory
                    .proxyProvideBankInstrumentCertificationDetailPresenter(
                            presenterModule,
                            seedInstance,
                            provideVAppProfileDAOProvider.get(),
                            provideVNotificationDAOProvider.get(),
                            provideCalrovelApiProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(
                final BankInstrumentCertificationDetailActivitySubcomponentBuilder builder) {

            this.presenterModule = builder.presenterModule;
            this.seedInstance = builder.seedInstance;
        }

        @Override
        public void inject(BankInstrumentCertificationDetailActivity arg0) {
            injectBankInstrumentCertificationDetailActivity(arg0);
        }

        /**
         * Same injection order as the other detail screens.
         */
        private BankInstrumentCertificationDetailActivity
        injectBankInstrumentCertificationDetailActivity(
                BankInstrumentCertificationDetailActivity instance) {
            AbstractCalrovelActivity_MembersInjector.injectVAppProfileDao(
                    instance, provideVAppProfileDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectVNotificationDao(
                    instance, provideVNotificationDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectSecurityComponent(
                    instance, provideCalrovelSecurityComponentProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectCalrovelApi(
                    instance, provideCalrovelApiProvider.get());
            BankInstrumentCertificationDetailActivity_MembersInjector.injectPresenter(
                    instance, getBankInstrumentCertificationDetailPresenter());
            return instance;
        }
    }

    /**
     * Builder for the payment-detail child. Unlike the other detail builders it has no module,
     * because this screen gets no presenter.
     */
    private final class PaymentDetailActivitySubcomponentBuilder
            extends PaymentDetailActivitySubcomponent.Builder {
        private PaymentDetailActivity seedInstance;

        @Override
        public PaymentDetailActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        PaymentDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new PaymentDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PaymentDetailActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds no state; the builder argument only enforces that a seed was given.
     */
    private final class PaymentDetailActivitySubcomponentImpl
            implements PaymentDetailActivitySubcomponent {
        private PaymentDetailActivitySubcomponentImpl(PaymentDetailActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(PaymentDetailActivity arg0) {
            injectPaymentDetailActivity(arg0);
        }

        /**
         * Base-class fields only.
         */
        private PaymentDetailActivity injectPaymentDetailActivity(PaymentDetailActivity instance) {
            AbstractCalrovelActivity_MembersInjector.injectVAppProfileDao(
                    instance, provideVAppProfileDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectVNotificationDao(
                    instance, provideVNotificationDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectSecurityComponent(
                    instance, provideCalrovelSecurityComponentProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectCalrovelApi(
                    instance, provideCalrovelApiProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the refund-detail child, with the default module and required seed.
     */
    private final class RefundDetailActivitySubcomponentBuilder
            extends RefundDetailActivitySubcomponent.Builder {
        private PresenterModule presenterModule;

        private RefundDetailActivity seedInstance;

        @Override
        public RefundDetailActivitySubcomponent build() {
            if (presenterModule == null) {
                this.presenterModule = new PresenterModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        RefundDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new RefundDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RefundDetailActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Refund-detail child.
     */
    private final class RefundDetailActivitySubcomponentImpl
            implements RefundDetailActivitySubcomponent {
        private PresenterModule presenterModule;

        private RefundDetailActivity seedInstance;

        private RefundDetailActivitySubcomponentImpl(RefundDetailActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * A new presenter from the five common inputs on each call.
         */
        private RefundDetailPresenter getRefundDetailPresenter() {
            return PresenterModule_ProvideRefundDetailPresenterFactory.proxyProvideRefundDetailPresenter(
                    presenterModule,
                    seedInstance,
                    provideVAppProfileDAOProvider.get(),
                    provideVNotificationDAOProvider.get(),
                    provideCalrovelApiProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final RefundDetailActivitySubcomponentBuilder builder) {

            this.presenterModule = builder.presenterModule;
            this.seedInstance = builder.seedInstance;
        }

        @Override
        public void inject(RefundDetailActivity arg0) {
            injectRefundDetailActivity(arg0);
        }

        /**
         * The presenter is set last, as on every presenter-backed screen.
         */
        private RefundDetailActivity injectRefundDetailActivity(RefundDetailActivity instance) {
            AbstractCalrovelActivity_MembersInjector.injectVAppProfileDao(
                    instance, provideVAppProfileDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectVNotificationDao(
                    instance, provideVNotificationDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectSecurityComponent(
                    instance, provideCalrovelSecurityComponentProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectCalrovelApi(
                    instance, provideCalrovelApiProvider.get());
            RefundDetailActivity_MembersInjector.injectPresenter(
                    instance, getRefundDetailPresenter());
            return instance;
        }
    }

    /**
     * Builder for the send-money detail child; it creates its own PresenterModule.
     */
    private final class SendMoneyTransactionDetailActivitySubcomponentBuilder
            extends SendMoneyTransactionDetailActivitySubcomponent.Builder {
        private PresenterModule presenterModule;

        private SendMoneyTransactionDetailActivity seedInstance;

        @Override
        public SendMoneyTransactionDetailActivitySubcomponent build() {
            if (presenterModule == null) {
                this.presenterModule = new PresenterModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        SendMoneyTransactionDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new SendMoneyTransactionDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SendMoneyTransactionDetailActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Send-money detail child.
     */
    private final class SendMoneyTransactionDetailActivitySubcomponentImpl
            implements SendMoneyTransactionDetailActivitySubcomponent {
        private PresenterModule presenterModule;

        private SendMoneyTransactionDetailActivity seedInstance;

        private SendMoneyTransactionDetailActivitySubcomponentImpl(
                SendMoneyTransactionDetailActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Five common inputs; the seeded activity is passed as the second argument.
         */
        private SendMoneyTransactionDetailPresenter getSendMoneyTransactionDetailPresenter() {
            return PresenterModule_ProvideSendMoneyTransactionDetailPresenterFactory
                    .proxyProvideSendMoneyTransactionDetailPresenter(
                            presenterModule,
                            seedInstance,
                            provideVAppProfileDAOProvider.get(),
                            provideVNotificationDAOProvider.get(),
                            provideCalrovelApiProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SendMoneyTransactionDetailActivitySubcomponentBuilder builder) {

            this.presenterModule = builder.presenterModule;
            this.seedInstance = builder.seedInstance;
        }

        @Override
        public void inject(SendMoneyTransactionDetailActivity arg0) {
            injectSendMoneyTransactionDetailActivity(arg0);
        }

        /**
         * Base fields, then the presenter.
         */
        private SendMoneyTransactionDetailActivity injectSendMoneyTransactionDetailActivity(
                SendMoneyTransactionDetailActivity instance) {
            AbstractCalrovelActivity_MembersInjector.injectVAppProfileDao(
                    instance, provideVAppProfileDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectVNotificationDao(
                    instance, provideVNotificationDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectSecurityComponent(
                    instance, provideCalrovelSecurityComponentProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectCalrovelApi(
                    instance, provideCalrovelApiProvider.get());
            SendMoneyTransactionDetailActivity_MembersInjector.injectPresenter(
                    instance, getSendMoneyTransactionDetailPresenter());
            return instance;
        }
    }

    /**
     * Builder for the gift-display child. Only the seed is required.
     */
    private final class VGiftDisplayActivitySubcomponentBuilder
            extends VGiftDisplayActivitySubcomponent.Builder {
        private VGiftDisplayActivity seedInstance;

        @Override
        public VGiftDisplayActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        VGiftDisplayActivity.class.getCanonicalName() + " must be set");
            }
            return new VGiftDisplayActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VGiftDisplayActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds no state; it has no presenter and keeps no module.
     */
    private final class VGiftDisplayActivitySubcomponentImpl
            implements VGiftDisplayActivitySubcomponent {
        private VGiftDisplayActivitySubcomponentImpl(VGiftDisplayActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(VGiftDisplayActivity arg0) {
            injectVGiftDisplayActivity(arg0);
        }

        /**
         * The four shared objects only, read from the root's cached providers.
         */
        private VGiftDisplayActivity injectVGiftDisplayActivity(VGiftDisplayActivity instance) {
            AbstractCalrovelActivity_MembersInjector.injectVAppProfileDao(
                    instance, provideVAppProfileDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectVNotificationDao(
                    instance, provideVNotificationDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectSecurityComponent(
                    instance, provideCalrovelSecurityComponentProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectCalrovelApi(
                    instance, provideCalrovelApiProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the gift transaction-detail child. This detail screen has no presenter here, so
     * there is no module field.
     */
    private final class VGiftTransactionDetailActivitySubcomponentBuilder
            extends VGiftTransactionDetailActivitySubcomponent.Builder {
        private VGiftTransactionDetailActivity seedInstance;

        @Override
        public VGiftTransactionDetailActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        VGiftTransactionDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new VGiftTransactionDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VGiftTransactionDetailActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds no state.
     */
    private final class VGiftTransactionDetailActivitySubcomponentImpl
            implements VGiftTransactionDetailActivitySubcomponent {
        private VGiftTransactionDetailActivitySubcomponentImpl(
                VGiftTransactionDetailActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(VGiftTransactionDetailActivity arg0) {
            injectVGiftTransactionDetailActivity(arg0);
        }

        /**
         * Base-class fields only, in the standard order.
         */
        private VGiftTransactionDetailActivity injectVGiftTransactionDetailActivity(
                VGiftTransactionDetailActivity instance) {
            AbstractCalrovelActivity_MembersInjector.injectVAppProfileDao(
                    instance, provideVAppProfileDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectVNotificationDao(
                    instance, provideVNotificationDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectSecurityComponent(
                    instance, provideCalrovelSecurityComponentProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectCalrovelApi(
                    instance, provideCalrovelApiProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the web-view child; a missing seed throws IllegalStateException.
     */
    private final class VWebViewActivitySubcomponentBuilder
            extends VWebViewActivitySubcomponent.Builder {
        private VWebViewActivity seedInstance;

        @Override
        public VWebViewActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        VWebViewActivity.class.getCanonicalName() + " must be set");
            }
            return new VWebViewActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VWebViewActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds no state. The web-view screen receives only the base-class fields.
     */
    private final class VWebViewActivitySubcomponentImpl
            implements VWebViewActivitySubcomponent {
        private VWebViewActivitySubcomponentImpl(VWebViewActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(VWebViewActivity arg0) {
            injectVWebViewActivity(arg0);
        }

        /**
         * The same four cached objects as every other activity.
         */
        private VWebViewActivity injectVWebViewActivity(VWebViewActivity instance) {
            AbstractCalrovelActivity_MembersInjector.injectVAppProfileDao(
                    instance, provideVAppProfileDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectVNotificationDao(
                    instance, provideVNotificationDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectSecurityComponent(
                    instance, provideCalrovelSecurityComponentProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectCalrovelApi(
                    instance, provideCalrovelApiProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the transaction-list child. It is the last activity entry in the map.
     */
    private final class ListTransactionActivitySubcomponentBuilder
            extends ListTransactionActivitySubcomponent.Builder {
        private ListTransactionActivity seedInstance;

        @Override
        public ListTransactionActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        ListTransactionActivity.class.getCanonicalName() + " must be set");
            }
            return new ListTransactionActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ListTransactionActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds no state; the builder argument only guarantees a seed existed.
     */
    private final class ListTransactionActivitySubcomponentImpl
            implements ListTransactionActivitySubcomponent {
        private ListTransactionActivitySubcomponentImpl(
                ListTransactionActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(ListTransactionActivity arg0) {
            injectListTransactionActivity(arg0);
        }

        /**
         * Fills the base-class fields; this injector builds no presenter or list helper.
         */
        private ListTransactionActivity injectListTransactionActivity(ListTransactionActivity instance) {
            AbstractCalrovelActivity_MembersInjector.injectVAppProfileDao(
                    instance, provideVAppProfileDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectVNotificationDao(
                    instance, provideVNotificationDAOProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectSecurityComponent(
                    instance, provideCalrovelSecurityComponentProvider.get());
            AbstractCalrovelActivity_MembersInjector.injectCalrovelApi(
                    instance, provideCalrovelApiProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the receiver child. It extends the nested Builder by its full name; the imported
     * short name refers to the same subcomponent.
     */
    private final class CalrovelNotificationReceiverSubcomponentBuilder
            extends ServiceModule_ContributeCalrovelNotificationReceiver
            .CalrovelNotificationReceiverSubcomponent.Builder {
        private CalrovelNotificationReceiver seedInstance;

        @Override
        public CalrovelNotificationReceiverSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        CalrovelNotificationReceiver.class.getCanonicalName() + " must be set");
            }
            return new CalrovelNotificationReceiverSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CalrovelNotificationReceiver instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Receiver child. Unlike the activities it uses no base-class members injector.
     */
    private final class CalrovelNotificationReceiverSubcomponentImpl
            implements CalrovelNotificationReceiverSubcomponent {
        private CalrovelNotificationReceiverSubcomponentImpl(
                CalrovelNotificationReceiverSubcomponentBuilder builder) {
        }

        @Override
        public void inject(CalrovelNotificationReceiver arg0) {
            injectCalrovelNotificationReceiver(arg0);
        }

        /**
         * Injects a single dependency: no profile DAO, security component or API client reaches
         * the receiver.
         */
        private CalrovelNotificationReceiver injectCalrovelNotificationReceiver(
                CalrovelNotificationReceiver instance) {
            // Reads the same cached notification DAO that the activities get, so the receiver and
            // the screens work on one DAO object.
            CalrovelNotificationReceiver_MembersInjector.injectVNotificationDAO(
                    instance, provideVNotificationDAOProvider.get());
            return instance;
        }
    }
}
