/*
 * Drives the member-binding screens under Robolectric: sign-in, sign-up, the password challenge,
 * phone registration, SMS validation, PIN registration and PIN requests. Each test types and taps
 * through VAppHost helpers, then checks three things: the next started activity, the stored
 * profile, and the members and request count recorded by host.api. A new VAppHost is built before
 * each test and stopped after it, so no member, SMS or request count carries over from one test to
 * the next. The helpers build on each other: validationScreen starts from host.signIn and
 * pinRequest from host.readyMember. receiveSms hands a PDU built by deliverPdu straight to the
 * app's SMS receiver.
 */
package com.calrovel.android.vapp;

import static com.calrovel.android.vapp.VAppHost.alert;
import static com.calrovel.android.vapp.VAppHost.closeAlert;
import static com.calrovel.android.vapp.VAppHost.launch;
import static com.calrovel.android.vapp.VAppHost.next;
import static com.calrovel.android.vapp.VAppHost.tap;
import static com.calrovel.android.vapp.VAppHost.text;
import static com.calrovel.android.vapp.VAppHost.type;
import static com.calrovel.android.vapp.VAppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.widget.Spinner;

import com.calrovel.android.vapp.bd.VAppProfile;
import com.calrovel.android.vapp.models.Phone;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity;
import com.calrovel.android.vapp.ui.OverviewActivity;
import com.calrovel.android.vapp.ui.challenge.password.PasswordChallengeActivity;
import com.calrovel.android.vapp.ui.challenge.pincoderequest.PinCodeRequestActivity;
import com.calrovel.android.vapp.ui.confirmation.cc.CreditCardConfirmationActivity;
import com.calrovel.android.vapp.ui.registration.phonenumber.PhoneRegistrationActivity;
import com.calrovel.android.vapp.ui.registration.pincode.PinCodeRegistrationActivity;
import com.calrovel.android.vapp.ui.registration.validationcode.ValidationCodeActivity;
import com.calrovel.android.vapp.ui.registration.validationcode.ValidationCodeManager;
import com.calrovel.android.vapp.ui.signin.LoginActivity;
import com.calrovel.android.vapp.ui.splash.SplashActivity;
import com.calrovel.android.vapp.utils.Utilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;

/** The jobs that bind a member and a phone, from their screens against the stand-in API. */
@RunWith(RobolectricTestRunner.class)
public class MemberBindingJobsTest {

    /**
     * Rebuilt for every test by startApi. Its api field holds the members, the last SMS and the
     * request count that the assertions read.
     */
    private VAppHost host;

    @Before
    public void startApi() throws Exception {
        host = new VAppHost();
    }

    @After
    public void stopApi() throws Exception {
        host.stop();
    }

    /**
     * Reads the stored profile through the activity's DAO. The cast means this only works on
     * activities that extend AbstractCalrovelActivity.
     */
    private static VAppProfile profile(Activity activity) {
        return ((AbstractCalrovelActivity) activity).getVAppProfileDao().getProfile();
    }

    /**
     * Expected alert texts are resolved from the app's own string resources, so a wording change
     * in the resources does not break these tests.
     */
    private String message(int id) {
        return VAppHost.app().getString(id);
    }

    /**
     * Checks every captured log message, so one leaked occurrence of the secret anywhere fails the
     * test. With no log entries, the check passes.
     */
    private static void assertNotLogged(String secret) {
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            assertFalse(log.msg.contains(secret));
        }
    }

    @Test
    public void signInStoresTheTokenAndOpensPhoneRegistration() throws Exception {
        // host.signIn is expected to end on phone registration with a valid token stored, and with
        // the password challenge still flagged as required.
        Activity phone = host.signIn();
        assertTrue(phone instanceof PhoneRegistrationActivity);
        assertTrue(profile(phone).hasValidAccessToken());
        assertTrue(profile(phone).isRequiredPasswordChallenge());
    }

    @Test
    public void signInChecksEmailAndPasswordBeforeSendingAndShowsTheServersRefusal() throws Exception {
        Activity login = launch(LoginActivity.class);
        // Each row holds an email, a password and the expected alert. The rows cover an empty
        // email, an email with no @, and an empty password with a valid email.
        String[][] cases = {
                {"", "x", message(R.string.message_error_email_required)},
                {"ana.ruiz", "x", message(R.string.message_error_email_invalid)},
                {VAppHost.EMAIL, "", message(R.string.message_error_password_required)}};
        for (String[] c : cases) {
            type(login, R.id.input_sign_in_email, c[0]);
            type(login, R.id.input_sign_in_password, c[1]);
            tap(login, R.id.button_sign_in_login);
            assertEquals(c[2], alert());
            closeAlert();
        }
        // Every row above must be rejected on the device, so not one request reaches the API and
        // the count stays at zero.
        assertEquals(0, host.api.requestCount());

        // Only when both fields pass the local checks does the wrong password reach the API. Its
        // refusal text must be shown and no next screen may start.
        type(login, R.id.input_sign_in_email, VAppHost.EMAIL);
        type(login, R.id.input_sign_in_password, "NotMyPassword");
        tap(login, R.id.button_sign_in_login);
        assertEquals("The email or the password is not correct.", alert());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void signInLinksOpenTheEnvironmentsSite() throws Exception {
        Activity login = launch(LoginActivity.class);
        // Each link's URL must both equal its Utilities constant and begin with the emulator
        // environment's site URL.
        String site = MainApplication.Environment.EMULATOR.getSiteUrl();
        // links and urls are parallel arrays: index i pairs a view id with the URL that tapping it
        // must open in an ACTION_VIEW intent.
        int[] links = {R.id.button_forgot_password, R.id.lbl_terms, R.id.lbl_conditions};
        String[] urls = {Utilities.URL_FORGOT_PASSWORD, Utilities.URL_PAGE_TERMS, Utilities.URL_PAGE_PRIVACY};
        for (int i = 0; i < links.length; i++) {
            tap(login, links[i]);
            Intent browser = shadowOf(login).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals(urls[i], browser.getDataString());
            assertTrue(urls[i].startsWith(site));
        }
    }

    @Test
    public void signUpStoresTheNewMembersTokenAndRefusesTheSameEmailTwice() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        tap(login, R.id.button_sign_in_create_account);
        type(login, R.id.input_sign_up_name, "Luis Ortega");
        type(login, R.id.input_sign_up_email, "luis@calrovel.example");
        type(login, R.id.input_sign_up_password, "Secret99");
        tap(login, R.id.button_sign_up_create);
        Activity phone = next(login);
        assertTrue(phone instanceof PhoneRegistrationActivity);
        assertTrue(profile(phone).hasValidAccessToken());
        // Sign-up, unlike sign-in, must also mark the stored account as new, and the API must now
        // know the member by email.
        assertTrue(((AbstractCalrovelActivity) phone).getVAppProfileDao().isANewAccount());
        assertNotNull(host.api.member("luis@calrovel.example"));

        // A second sign-up with the same email on a fresh login screen must be refused with the
        // API's duplicate-email text.
        login = launch(LoginActivity.class);
        tap(login, R.id.button_sign_in_create_account);
        type(login, R.id.input_sign_up_name, "Luis Ortega");
        type(login, R.id.input_sign_up_email, "luis@calrovel.example");
        type(login, R.id.input_sign_up_password, "Secret99");
        tap(login, R.id.button_sign_up_create);
        assertEquals("This email is already registered.", alert());
        closeAlert();

        // Pressing back from the sign-up form must return to the sign-in form. The main looper is
        // idled first so the switch has run before the login button is looked up.
        login.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(login.findViewById(R.id.button_sign_in_login));
    }

    @Test
    public void passwordChallengeChecksThePasswordThenGoesOnByProfile() throws Exception {
        host.signIn();
        // With the profile left by signIn, the splash screen must route to the password challenge.
        Activity challenge = next(launch(SplashActivity.class));
        assertTrue(challenge instanceof PasswordChallengeActivity);

        type(challenge, R.id.input_challenge_email, VAppHost.EMAIL);
        type(challenge, R.id.input_challenge_password, "NotMyPassword");
        tap(challenge, R.id.button_challenge_login);
        assertEquals("The email or the password is not correct.", alert());
        closeAlert();

        // Only the password is retyped: the email typed before the refusal must still be in its
        // field for the retry to pass.
        type(challenge, R.id.input_challenge_password, VAppHost.PASSWORD);
        tap(challenge, R.id.button_challenge_login);
        assertTrue(next(challenge) instanceof PhoneRegistrationActivity);
    }

    @Test
    public void phoneRegistrationSendsTheFullNumberWithTheCountryCode() throws Exception {
        Activity phone = host.signIn();
        ((Spinner) phone.findViewById(R.id.phone_number_prefix)).setSelection(2);
        type(phone, R.id.input_verification_phone, "0612345678");
        tap(phone, R.id.bt_register_phone_continue);
        // Continuing opens a confirmation dialog, and its OK button must be tapped before the
        // validation screen starts.
        VAppHost.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog(), R.id.ok_dialog_phone_button);
        Activity validation = next(phone);

        assertTrue(validation instanceof ValidationCodeActivity);
        // The API must receive the full number under phoneNumber and the bare country code under
        // ccpn.
        assertEquals("+34612345678", host.api.member(VAppHost.EMAIL).device.get("phoneNumber").asText());
        assertEquals("+34", host.api.member(VAppHost.EMAIL).device.get("ccpn").asText());
        // The validation screen gets the same full number in its phoneData extra.
        Phone phoneData = validation.getIntent().getParcelableExtra("phoneData");
        assertEquals("+34612345678", phoneData.getPhoneNumber());
    }

    @Test
    public void phoneRegistrationAsksForTheSmsPermissionAndExplainsARefusal() throws Exception {
        Activity phone = host.signIn();
        // With the production environment selected and READ_PHONE_STATE granted, continuing must
        // request RECEIVE_SMS and report the permissions as not yet granted.
        VAppHost.app().setCurrentEnvironment(MainApplication.Environment.PRODUCTION);
        shadowOf(VAppHost.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        type(phone, R.id.input_verification_phone, "5512345678");
        tap(phone, R.id.bt_register_phone_continue);
        assertEquals(Manifest.permission.RECEIVE_SMS, shadowOf(phone).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(((PhoneRegistrationActivity) phone).getPresenter().getPermissionEvaluator().permissionsHaveBeenGranted());

        // With the rationale flag set and a denial delivered, the screen must show an AlertDialog
        // explaining the refusal. The last permission requested must still be RECEIVE_SMS.
        shadowOf(phone.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true);
        phone.onRequestPermissionsResult(1000, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED});
        Dialog notice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof AlertDialog && notice.isShowing());
        assertEquals(Manifest.permission.RECEIVE_SMS, shadowOf(phone).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void phoneRegistrationRefusesAnEmptyOrMalformedNumber() throws Exception {
        Activity phone = host.signIn();
        int before = host.api.requestCount();
        // Each row holds a typed number and its alert: an empty field, then a malformed number
        // with a dash.
        String[][] cases = {{"", message(R.string.message_error_phone_required)}, {"55-12", message(R.string.message_error_phone_invalid)}};
        for (String[] c : cases) {
            type(phone, R.id.input_verification_phone, c[0]);
            tap(phone, R.id.bt_register_phone_continue);
            assertEquals(c[1], alert());
            closeAlert();
        }
        // The count is compared with the value taken after signIn, so only requests made by this
        // screen are measured.
        assertEquals(before, host.api.requestCount());
    }

    /**
     * Signs in, registers 5512345678 with the default prefix, confirms the dialog and returns the
     * validation screen. The validation and PIN-registration tests below start from here.
     */
    private Activity validationScreen() throws Exception {
        Activity phone = host.signIn();
        type(phone, R.id.input_verification_phone, "5512345678");
        tap(phone, R.id.bt_register_phone_continue);
        VAppHost.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog(), R.id.ok_dialog_phone_button);
        return next(phone);
    }

    @Test
    public void typedValidationCodeActivatesTheDeviceAndStoresTheCcpn() throws Exception {
        Activity validation = validationScreen();
        // host.smsCode() is the code in the SMS the API sent. Typing it and submitting must
        // activate the device and open PIN registration.
        type(validation, R.id.input_enter_validation_code, host.smsCode());
        tap(validation, R.id.button_submit_validation_code);
        Activity pin = next(validation);
        assertTrue(pin instanceof PinCodeRegistrationActivity);
        // After activation, the profile must hold a ccpn of 1 and the code that was typed.
        assertEquals(1, profile(pin).getCcpn());
        assertEquals(host.smsCode(), profile(pin).getValidationCode());
    }

    @Test
    public void validationCodeRefusesEmptyAndWrongCodesAndRequestsANewOne() throws Exception {
        Activity validation = validationScreen();
        // Submitting an empty field must raise the required-code alert before any wrong code is
        // tried.
        tap(validation, R.id.button_submit_validation_code);
        assertEquals(message(R.string.message_error_validation_code_required), alert());
        closeAlert();

        // The first SMS is kept so the final wait can tell when a different one has been recorded.
        String first = host.api.lastSms();
        // Picks a six-digit code that cannot match the real one: 000000, unless that is the real
        // code, in which case 111111.
        String wrong = host.smsCode().equals("000000") ? "111111" : "000000";
        type(validation, R.id.input_enter_validation_code, wrong);
        tap(validation, R.id.button_submit_validation_code);
        assertEquals("The validation code is not valid.", alert());
        closeAlert();

        tap(validation, R.id.button_request_new_validation_code);
        // Passes once the API's last SMS differs from the first, which shows that tapping the
        // button made a new code be sent.
        waitFor(() -> !first.equals(host.api.lastSms()));
    }

    /**
     * Builds the SMS_RECEIVED intent with one PDU in pdus and 3gpp as the format. It calls a new
     * ValidationCodeManager.SmsReceiver directly with the activity as context, with no broadcast
     * registration involved.
     */
    private static void receiveSms(Activity activity, String body) {
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
        sms.putExtra("pdus", new Object[]{deliverPdu("+15550100", body)});
        sms.putExtra("format", "3gpp");
        new ValidationCodeManager.SmsReceiver().onReceive(activity, sms);
    }

    @Test
    public void validationCodeArrivingBySmsFillsTheFieldAndActivates() throws Exception {
        Activity validation = validationScreen();
        // The whole SMS text is delivered. With no tap, the receiver must pull out the code, fill
        // the field and submit it.
        receiveSms(validation, host.api.lastSms());

        Activity pin = next(validation);
        // The field's text is read from the old screen after next() returns, which shows that the
        // code was written into the field and not only submitted.
        assertEquals(host.smsCode(), text(validation, R.id.input_enter_validation_code));
        assertTrue(pin instanceof PinCodeRegistrationActivity);
    }

    @Test
    public void validationCodeFromANewSmsIsTakenAfterAWrongOne() throws Exception {
        Activity validation = validationScreen();
        String wrong = host.smsCode().equals("000000") ? "111111" : "000000";
        // The real code in the SMS text is swapped for a wrong one, so the app submits it and must
        // show the API's refusal.
        receiveSms(validation, host.api.lastSms().replace(host.smsCode(), wrong));
        assertEquals("The validation code is not valid.", alert());
        closeAlert();

        // A second validationScreen signs in and registers again. That screen must then accept the
        // genuine SMS.
        Activity again = validationScreen();
        receiveSms(again, host.api.lastSms());
        assertTrue(next(again) instanceof PinCodeRegistrationActivity);
    }

    /** An SMS-DELIVER PDU (GSM 7-bit) as a phone receives it. */
    private static byte[] deliverPdu(String from, String body) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        // The plus sign is dropped. The length field then counts digits, not bytes, so eight
        // digits write 8.
        String digits = from.replace("+", "");
        pdu.write(0x00);
        pdu.write(0x04);
        pdu.write(digits.length());
        pdu.write(0x91);
        // Digits are packed two to a byte, so an odd count gets an F filler to make the last pair
        // whole.
        String padded = digits.length() % 2 == 0 ? digits : digits + "F";
        for (int i = 0; i < padded.length(); i += 2) {
            // Each pair is written with its digits swapped: for +15550100 the pair 15 is parsed
            // from "51" and written as 0x51.
            pdu.write(Integer.parseInt("" + padded.charAt(i + 1) + padded.charAt(i), 16));
        }
        pdu.write(0x00);
        pdu.write(0x00);
        pdu.write(new byte[]{0x62, 0x21, 0x11, 0x01, 0x00, 0x00, 0x00}, 0, 7);
        // The length written is the number of characters (septets), not the number of packed bytes
        // that follow.
        pdu.write(body.length());
        int bits = 0;
        int value = 0;
        // Packs the low seven bits of each char into an accumulator, starting at the low end, and
        // writes a byte whenever eight bits are ready. For AB: A fills bits 0 to 6; B shifted by 7
        // gives 0x2141; byte 0x41 is written, and 0x21 stays with six bits pending.
        for (char c : body.toCharArray()) {
            value |= (c & 0x7f) << bits;
            bits += 7;
            while (bits >= 8) {
                pdu.write(value & 0xff);
                value >>= 8;
                bits -= 8;
            }
        }
        // Writes the bits still pending after the last char. A one-char body has only 7 bits and
        // writes nothing in the loop, so without this step it would be lost.
        if (bits > 0) {
            pdu.write(value & 0xff);
        }
        return pdu.toByteArray();
    }

    @Test
    public void pinRegistrationSendsTheKeysAndStoresTheAuthorizationKey() throws Exception {
        // readyMember runs the whole binding. The profile must then hold a PIN and an
        // authorization key, the API must hold the public key and the encoded key, and no log
        // message may contain the encoded key.
        Activity overview = host.readyMember();
        assertTrue(overview instanceof OverviewActivity);
        VAppProfile profile = profile(overview);
        assertTrue(profile.hasPinCodeRegistered());
        assertNotNull(profile.getAuthorizationKey());
        assertNotNull(host.api.member(VAppHost.EMAIL).publicKey);
        assertNotNull(host.api.member(VAppHost.EMAIL).encodedAuthComKey);
        assertNotLogged(host.api.member(VAppHost.EMAIL).encodedAuthComKey);
    }

    @Test
    public void pinRegistrationRefusesAMismatchOrMalformedPinBeforeSending() throws Exception {
        Activity validation = validationScreen();
        type(validation, R.id.input_enter_validation_code, host.smsCode());
        tap(validation, R.id.button_submit_validation_code);
        Activity pin = next(validation);
        // The count taken on the PIN screen isolates requests from this screen. None of the rows
        // below may add to it.
        int before = host.api.requestCount();
        // Each row holds a PIN, its confirmation and the alert: a mismatch, a non-digit PIN, then
        // both fields empty.
        String[][] cases = {{"2468", "2469", message(R.string.message_error_pin_code_mismatch)},
                {"24a", "24a", message(R.string.message_error_pin_code_invalid)},
                {"", "", message(R.string.message_error_pin_code_required)}};
        for (String[] c : cases) {
            type(pin, R.id.input_pin_code_registration, c[0]);
            type(pin, R.id.input_pin_code_confirmation, c[1]);
            tap(pin, R.id.bt_register_pin);
            assertEquals(c[2], alert());
            closeAlert();
        }
        assertEquals(before, host.api.requestCount());
    }

    /**
     * Opens the PIN request screen for a ready member with the given subType, content and
     * notification id. The next screen must carry the content and id forward.
     */
    private Activity pinRequest(String subType) throws Exception {
        host.readyMember();
        Intent intent = new Intent(VAppHost.app(), PinCodeRequestActivity.class);
        intent.putExtra("subType", subType);
        intent.putExtra("content", "act-ccc-1");
        intent.putExtra("idNotification", 7L);
        return launch(PinCodeRequestActivity.class, intent);
    }

    @Test
    public void rightPinExchangesTheKeyAndOpensTheActionsScreen() throws Exception {
        Activity request = pinRequest("CCC");
        // The key is read before the PIN is entered so the test can show that a successful
        // exchange replaces it.
        String keyBefore = profile(request).getAuthorizationKey();
        type(request, R.id.input_pin_code_request, VAppHost.PIN);
        tap(request, R.id.bt_enter_pin);
        Activity confirmation = next(request);

        // With subType CCC, the right PIN must lead to the credit-card confirmation screen with
        // the same content and notification id.
        assertTrue(confirmation instanceof CreditCardConfirmationActivity);
        assertEquals("act-ccc-1", confirmation.getIntent().getStringExtra("content"));
        assertEquals(7L, confirmation.getIntent().getLongExtra("idNotification", 0));
        // A new authorization key must be stored after the exchange, and the encoded key must
        // still never appear in a log.
        assertNotEquals(keyBefore, profile(confirmation).getAuthorizationKey());
        assertNotLogged(host.api.member(VAppHost.EMAIL).encodedAuthComKey);
    }

    @Test
    public void wrongPinIsRefusedAndTheMemberStaysOnThePinScreen() throws Exception {
        // A null subType is used here. A wrong PIN must raise the refusal alert, start no screen
        // and leave the stored key unchanged.
        Activity request = pinRequest(null);
        String keyBefore = profile(request).getAuthorizationKey();
        type(request, R.id.input_pin_code_request, "1357");
        tap(request, R.id.bt_enter_pin);
        assertEquals("The PIN is not correct.", alert());
        assertNull(shadowOf(request).getNextStartedActivity());
        assertEquals(keyBefore, profile(request).getAuthorizationKey());
    }

    @Test
    public void deviceTheServerNoLongerKnowsResetsTheApp() throws Exception {
        Activity request = pinRequest(null);
        // With the member's encoded key cleared on the API side, a correct PIN must show the
        // data-corrupted alert. It must then return to the splash screen and drop the stored
        // access token.
        host.api.member(VAppHost.EMAIL).encodedAuthComKey = null;
        type(request, R.id.input_pin_code_request, VAppHost.PIN);
        tap(request, R.id.bt_enter_pin);
        assertEquals(message(R.string.message_error_pin_code_data_corrupted), alert());
        closeAlert();
        assertTrue(next(request) instanceof SplashActivity);
        assertNull(profile(request).getAccessToken());
    }
}
