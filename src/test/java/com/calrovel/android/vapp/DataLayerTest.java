/*
 * Runs the app's storage, key handling and parsing code directly under Robolectric, without
 * screens. The profile and notification tests work on the local tables through their DAOs. The key
 * tests build a CalrovelSecurityComponent over the profile DAO and check that each wrapped or
 * signed value opens again with the matching key. The routing tests build bare Transaction and
 * CalrovelNotification objects and inspect the intents they produce. The last test feeds canned
 * JSON from a local MockWebServer through CalrovelApi's Retrofit clients.
 */
package com.calrovel.android.vapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.api.dtos.DeviceDTO;
import com.calrovel.android.vapp.api.dtos.PaymentCertificationDTO;
import com.calrovel.android.vapp.api.dtos.TransactionDTO;
import com.calrovel.android.vapp.bd.CalrovelNotification;
import com.calrovel.android.vapp.bd.VAppProfile;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.models.PaymentTransaction;
import com.calrovel.android.vapp.models.Transaction;
import com.calrovel.android.vapp.security.CalrovelSecurityComponent;
import com.calrovel.android.vapp.ui.challenge.pendingaction.PendingActionActivity;
import com.calrovel.android.vapp.ui.confirmation.VGiftConfirmationActivity;
import com.calrovel.android.vapp.ui.detail.VGiftTransactionDetailActivity;
import com.calrovel.android.vapp.ui.detail.bacctx.BankAccountTransactionDetailActivity;
import com.calrovel.android.vapp.ui.detail.certification.BankInstrumentCertificationDetailActivity;
import com.calrovel.android.vapp.ui.detail.sendmoney.SendMoneyTransactionDetailActivity;
import com.calrovel.android.vapp.ui.registration.phonenumber.MockPermissionEvaluator;
import com.calrovel.android.vapp.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.spongycastle.jce.provider.BouncyCastleProvider;

import java.net.InetAddress;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.List;

import javax.crypto.Cipher;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Response;

/** The local profile and notification tables, the device keys, routing of models and the JSON the app reads. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    /**
     * The app instance from VAppHost serves as the context for every DAO and component here.
     */
    private final Context context = VAppHost.app();

    @Test
    public void profileRoundTripAndItsRegistrationRules() {
        VAppProfileDAO dao = new VAppProfileDAO(context);
        // Even with nothing stored, getProfile returns an object. That object reports no valid
        // token, and the DAO reports a new account.
        VAppProfile empty = dao.getProfile();
        assertFalse(empty.hasValidAccessToken());
        assertTrue(dao.isANewAccount());

        empty.setAccessToken("token-1");
        empty.setRequiredPasswordChallenge(true);
        // The trailing line break is stripped when the key is stored, as the second assertion
        // below shows.
        empty.setAuthorizationKey("a2V5\n");
        dao.update(empty);
        VAppProfile stored = dao.getProfile();
        assertEquals("token-1", stored.getAccessToken());
        assertEquals("a2V5", stored.getAuthorizationKey());
        assertTrue(stored.isRequiredPasswordChallenge());
        assertFalse(stored.hasPhoneNumberRegistered());

        stored.setPinCodeRegistered(true);
        dao.update(stored);
        // Setting the pin flag alone does not count: hasPinCodeRegistered stays false until a ccpn
        // is set. After that, both the phone and the pin report as registered.
        assertFalse(dao.getProfile().hasPinCodeRegistered());
        stored.setCcpn(52);
        dao.update(stored);
        assertTrue(dao.getProfile().hasPhoneNumberRegistered());
        assertTrue(dao.getProfile().hasPinCodeRegistered());

        // update leaves the new-account flag alone; only checkIsANewAccount changes it.
        assertTrue(dao.isANewAccount());
        dao.checkIsANewAccount(false);
        assertFalse(dao.isANewAccount());

        // delete clears the stored token, while getProfile still returns an object.
        dao.delete();
        assertNull(dao.getProfile().getAccessToken());

        // The API version number starts as null and is read and written through its own DAO
        // methods.
        assertNull(dao.getVApiVersionNumber());
        dao.updateApiVersionNumber("3");
        assertEquals("3", dao.getVApiVersionNumber());
    }

    /**
     * Builds an ACTION notification; only the sub-type, content and date vary between callers.
     */
    private static CalrovelNotification notification(String subType, String content, long date) {
        CalrovelNotification notification = new CalrovelNotification();
        notification.setType("ACTION");
        notification.setSubType(subType);
        notification.setContent(content);
        notification.setTitle("Title");
        notification.setDateCreated(date);
        return notification;
    }

    @Test
    public void notificationsAreSavedOnceAndPendingUntilProcessed() {
        VNotificationDAO dao = new VNotificationDAO(context);
        // save returns the stored notification, whose id is positive once it has been saved.
        long first = dao.save(notification("CCC", "a", 1000)).getId();
        assertTrue(first > 0);
        // Saving the same sub-type and content again, even with a later date, gives back the first
        // id instead of a new one.
        assertEquals(first, dao.save(notification("CCC", "a", 5000)).getId());
        // The same content under another sub-type is saved as a separate notification.
        long second = dao.save(notification("OPC", "a", 2000)).getId();
        assertNotEquals(first, second);

        List<CalrovelNotification> pending = dao.getAllPending();
        assertEquals(2, pending.size());
        // The OPC notification, saved last, comes first in the pending list.
        assertEquals(second, pending.get(0).getId());
        assertEquals("OPC", pending.get(0).getSubType());

        // Marking one notification processed removes it from getAllPending, while the other stays.
        dao.markNotificationAsProcessed(second);
        assertEquals(1, dao.getAllPending().size());
        assertEquals(first, dao.getAllPending().get(0).getId());

        dao.removeAll();
        assertTrue(dao.getAllPending().isEmpty());
    }

    private CalrovelSecurityComponent security(VAppProfileDAO dao) {
        // Built over the given DAO, so the component reads its key from the same profile the test
        // writes.
        return new CalrovelSecurityComponent(context, dao, new MockPermissionEvaluator());
    }

    @Test
    public void authorizationKeyIsDerivedFromTheCodeAndKeptUnderThePin() {
        CalrovelSecurityComponent security = security(new VAppProfileDAO(context));
        // trim drops any line break at the end of the encoded key, so the length and equality
        // checks see only the key text.
        String authKey = security.generateAuthComCodeKey("123456").trim();
        // The derived key decodes to 16 bytes.
        assertEquals(16, Base64.decode(authKey, Base64.NO_WRAP).length);
        // The same code derives the same key again, and a different code derives a different one.
        assertEquals(authKey, security.generateAuthComCodeKey("123456").trim());
        assertNotEquals(authKey, security.generateAuthComCodeKey("654321").trim());

        // The key is wrapped under the encrypted pin. Opening it with the same pin's encryption
        // returns the key; opening it with another pin's does not.
        String encoded = security.generateEncodedAuthComKey(security.encryptPinCode("2468"), authKey);
        assertEquals(authKey, security.decryptBase64ValueWithKey(encoded, security.encryptPinCode("2468")));
        assertNotEquals(authKey, security.decryptBase64ValueWithKey(encoded, security.encryptPinCode("1357")));
    }

    @Test
    public void valuesCipheredWithTheStoredKeyOpenWithIt() {
        VAppProfileDAO dao = new VAppProfileDAO(context);
        CalrovelSecurityComponent security = security(dao);
        VAppProfile profile = dao.getProfile();
        // The key must be in the profile first, since cipherValueWithAuthComKey reads it from
        // there.
        profile.setAuthorizationKey(security.generateAuthComCodeKey("123456"));
        dao.update(profile);

        String ciphered = security.cipherValueWithAuthComKey("act-ccc-1");
        String opened = security.decryptBase64ValueWithKey(ciphered, dao.getProfile().getAuthorizationKey());
        // Decrypting yields Base64 of the plain text, so a second decode is needed to compare with
        // the input.
        assertEquals("act-ccc-1", new String(Base64.decode(opened, Base64.NO_WRAP)));
        // The same text and key give the same ciphertext, so cipherValueWithKey with the stored
        // key matches the call above.
        assertEquals(ciphered, security.cipherValueWithKey("act-ccc-1", dao.getProfile().getAuthorizationKey()));
    }

    @Test
    public void signedValuesOpenWithTheDevicesPublicKey() throws Exception {
        CalrovelSecurityComponent security = security(new VAppProfileDAO(context));
        PublicKey generated = security.generateRSAKeys(context);
        // Rebuilt from its X.509 encoding, so the check needs nothing but the key's encoded form.
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(generated.getEncoded()));
        // OAEP with SHA-1 and MGF1 through the SpongyCastle provider. With it, the public key
        // opens what the matching private key encrypted.
        Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding", new BouncyCastleProvider());

        rsa.init(Cipher.DECRYPT_MODE, publicKey);
        // The same colon-joined form that VGiftConfirmationActivity builds, here with YES as the
        // answer.
        byte[] signed = Base64.decode(security.encryptSignedAction("act-opc-1:YES:token".getBytes()), Base64.NO_WRAP);
        assertEquals("act-opc-1:YES:token", new String(rsa.doFinal(signed)));

        // Initialised again so the second decryption starts from a fresh cipher.
        rsa.init(Cipher.DECRYPT_MODE, publicKey);
        String combination = new String(rsa.doFinal(Base64.decode(security.generateCombinationSignature(context), Base64.NO_WRAP)));
        // The combination signature opens to exactly three colon-separated parts.
        assertEquals(3, combination.split(":").length);
    }

    private static Transaction transaction(int vtxTypeId, String status) {
        Transaction transaction = new Transaction();
        transaction.setVtxTypeId(vtxTypeId);
        transaction.setStatusDescription(status);
        // The txId embeds the type, so type 11 gives tx-11, which is checked below as the content
        // extra.
        transaction.setTxId("tx-" + vtxTypeId);
        return transaction;
    }

    @Test
    public void transactionsRouteToTheirDetailByType() {
        // get returns the activity without running onCreate, so it serves only as the Context for
        // the intents.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).get();
        Object[][] routes = {
                {1, "PROCESSED", BankAccountTransactionDetailActivity.class},
                {5, "PROCESSED", SendMoneyTransactionDetailActivity.class},
                {11, "PENDING", VGiftConfirmationActivity.class},
                {12, "REJECTED", VGiftTransactionDetailActivity.class},
                {15, "PROCESSED", BankInstrumentCertificationDetailActivity.class}};
        for (Object[] route : routes) {
            Intent intent = transaction((Integer) route[0], (String) route[1]).getDetailClassAsIntent(activity);
            assertEquals(((Class<?>) route[2]).getName(), intent.getComponent().getClassName());
        }
        // A pending v-gift opens the confirmation screen with its txId as "content", the extra
        // that VGiftConfirmationActivity sends to getCampaignInfo.
        assertEquals("tx-11", transaction(11, "PENDING").getDetailClassAsIntent(activity).getStringExtra("content"));
        // Type 3 has no detail screen, so its intent is null.
        assertNull(transaction(3, "PROCESSED").getDetailClassAsIntent(activity));

        // Type 16 counts as a payment. Types 20 and 24 count as refunds and 25 does not, and 20 is
        // not a payment.
        assertTrue(transaction(16, "PROCESSED").isPayment());
        assertFalse(transaction(20, "PROCESSED").isPayment());
        assertTrue(transaction(20, "PROCESSED").isRefund());
        assertTrue(transaction(24, "PROCESSED").isRefund());
        assertFalse(transaction(25, "PROCESSED").isRefund());
    }

    @Test
    public void notificationsOpenTheirScreenUnderTheirId() {
        String[] subTypes = {"BAC", "CCC", "OPC", "VGIFT"};
        // BAC and CCC share system notification id 100; OPC gets 101 and VGIFT 102.
        int[] ids = {100, 100, 101, 102};
        Class<?>[] screens = {PendingActionActivity.class, PendingActionActivity.class, PendingActionActivity.class,
                VGiftConfirmationActivity.class};
        for (int i = 0; i < subTypes.length; i++) {
            CalrovelNotification notification = notification(subTypes[i], "c-" + i, 0);
            // Id 9 comes back as the idNotification extra, the value VGiftConfirmationActivity
            // reads to mark the notification processed.
            notification.setId(9);
            Intent intent = notification.toIntent(context);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals("c-" + i, intent.getStringExtra("content"));
            assertEquals(9, intent.getLongExtra("idNotification", 0));
            assertEquals(ids[i], notification.getNotificationID());
        }
    }

    @Test
    public void apiJsonParsesThroughTheAppsRetrofit() throws Exception {
        MockWebServer server = new MockWebServer();
        // The four responses are served in the order queued, one per call below, so the calls must
        // keep this order.
        server.enqueue(new MockResponse().setBody("{\"total\":12,\"data\":[{\"txId\":\"tx-1\",\"vtxTypeId\":4,\"amount\":\"-$5.00\"}]}"));
        server.enqueue(new MockResponse().setBody("{\"total\":1,\"data\":[{\"txId\":\"tx-2\",\"vtxTypeId\":16,\"addressLine2\":\"\","
                + "\"items\":[{\"quantity\":\"2\",\"description\":\"Apples\",\"amount\":\"$12.00\"}]}]}"));
        server.enqueue(new MockResponse().setBody("{\"calrovelDiscount\":\"$2.00\",\"totalTxAmount\":\"$18.00\",\"vmerchant\":{\"name\":\"Nordic\"},"
                + "\"vmember\":{\"shippingAddress\":\"12 Market\",\"calrovelBalance\":\"$250.00\",\"paymethods\":{\"bankAccounts\":"
                + "[{\"bankName\":\"First\",\"accountNumber\":\"****1\",\"bankAccountId\":31}],\"creditCards\":[]}}}"));
        server.enqueue(new MockResponse().setBody("{\"encodedAuthComKey\":\"enc\",\"tempAuthComKeyCrypt\":\"tmp\"}"));
        // Starting after queuing works because queued responses wait for their requests.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        CalrovelApi api = new CalrovelApi();
        api.configureWithBaseUrl("http://127.0.0.1:" + server.getPort());

        Response<TransactionDTO.TransactionResult> list = api.getTransactionApiClient()
                .getTransactions("t", "all", TransactionDTO.Request.getOverviewRequest(5, 0)).execute();
        assertEquals(12, list.body().getTotal());
        assertEquals(4, list.body().getData().get(0).getVtxTypeId());
        // The token and the filter become path segments. takeRequest returns the first request
        // received, which is the list call.
        assertEquals("/api/transactions/t/all", server.takeRequest().getPath());

        PaymentTransaction payment = api.getTransactionApiClient().getPaymentDetail("t", "tx-2").execute().body().getData().get(0);
        // Items parse into PaymentItem objects whose fields, amounts included, are strings.
        assertEquals("Apples", payment.getItems().get(0).getDescription());

        PaymentCertificationDTO.Response certification = api.getTransactionApiClient()
                .confirmPayment("t", new PaymentCertificationDTO.Request()).execute().body();
        assertEquals("Nordic", certification.getVMerchant().getName());
        // The JSON number 31 is read as a Long id.
        assertEquals(Long.valueOf(31), certification.getVMember().getPaymethods().getBankAccounts().get(0).getBankAccountId());

        DeviceDTO.DeviceAuthorizationKeyResponse authorization = api.getDeviceApiClient()
                .authenticate("t", new DeviceDTO.DeviceCredentials()).execute().body();
        assertEquals("tmp", authorization.getTempAuthComKeyCrypt());
        // With only the two key fields in the body, hasExpired reports true.
        assertTrue(authorization.hasExpired());
        server.shutdown();
    }
}
