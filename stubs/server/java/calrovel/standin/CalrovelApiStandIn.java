/*
 * Stand-in for the Calrovel API server (the wallet's backend for payments and sign-in), which
 * can't be had here. A plain in-memory server on 127.0.0.1 that serves the endpoints of the app's
 * api/*.java: it answers from what it is sent and what it holds (members, tokens, devices, keys,
 * transactions and pending actions, seeded from seed.json beside it), with the error codes the
 * app handles. The HTTP part is OkHttp's MockWebServer.
 */
package calrovel.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.spongycastle.jce.provider.BouncyCastleProvider;

public class CalrovelApiStandIn extends Dispatcher {

    private static final ObjectMapper JSON = new ObjectMapper();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A member of the wallet, with the one device it binds. */
    public static class Member {
        public final String email;
        public String password;
        public final String fullName;
        public double balance;
        public final List<ObjectNode> transactions = new ArrayList<>();
        public final Map<String, ObjectNode> actions = new LinkedHashMap<>();
        public final Map<String, String> answers = new HashMap<>();
        public ObjectNode device;
        public String validationCode;
        public boolean activated;
        public byte[] authKey;
        public byte[] tempKey;
        public String encodedAuthComKey;
        public PublicKey publicKey;

        Member(String email, String password, String fullName, double balance) {
            this.email = email;
            this.password = password;
            this.fullName = fullName;
            this.balance = balance;
        }
    }

    private final JsonNode seed;
    private final MockWebServer server = new MockWebServer();
    private final Map<String, Member> membersByEmail = new LinkedHashMap<>();
    private final Map<String, Member> membersByToken = new HashMap<>();
    private final List<String> sms = new ArrayList<>();

    public CalrovelApiStandIn() throws IOException {
        try (InputStream in = CalrovelApiStandIn.class.getResourceAsStream("seed.json")) {
            seed = JSON.readTree(in);
        }
        for (JsonNode m : seed.get("members")) {
            addMember(m.get("email").asText(), m.get("password").asText(), m.get("fullName").asText(),
                    m.get("balance").asDouble());
        }
        server.setDispatcher(this);
    }

    /** Starts listening on 127.0.0.1 and answers the base URL, such as http://127.0.0.1:PORT. */
    public String start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return baseUrl();
    }

    private String baseUrl() {
        return "http://127.0.0.1:" + server.getPort();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** The last SMS the server sent, as the member reads it on the phone. */
    public synchronized String lastSms() {
        return sms.isEmpty() ? null : sms.get(sms.size() - 1);
    }

    /** How many requests the server has had. */
    public int requestCount() {
        return server.getRequestCount();
    }

    public synchronized Member member(String email) {
        return membersByEmail.get(email);
    }

    /** Forgets every token, as when a vApp is disabled on the server. */
    public synchronized void revokeTokens() {
        membersByToken.clear();
    }

    private Member addMember(String email, String password, String fullName, double balance) {
        Member member = new Member(email, password, fullName, balance);
        for (JsonNode tx : seed.get("transactions")) {
            member.transactions.add(tx.deepCopy());
        }
        for (JsonNode action : seed.get("actions")) {
            member.actions.put(action.get("content").asText(), action.deepCopy());
        }
        membersByEmail.put(email, member);
        return member;
    }

    private String newToken(Member member) {
        String token = UUID.randomUUID().toString().replace("-", "");
        membersByToken.put(token, member);
        return token;
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String method = request.getMethod();
        String[] path = request.getPath().replaceFirst("^/(api/)?", "").replaceFirst("\\?.*$", "").split("/");
        try {
            JsonNode body = request.getBodySize() > 0 ? JSON.readTree(request.getBody().readUtf8()) : null;
            if (path[0].equals("gifs")) {
                return gif();
            }
            if (path[0].equals("landing")) {
                return new MockResponse().setHeader("Content-Type", "text/html")
                        .setBody("<html><body><h1>" + path[1] + "</h1></body></html>");
            }
            if (method.equals("POST") && path.length == 1 && path[0].equals("members")) {
                return signUp(body);
            }
            if (method.equals("POST") && path[0].equals("auth")) {
                return path.length == 2 ? login(body) : loginWithToken(path[2], body);
            }
            boolean tokenFirst = !Arrays.asList("members", "devices", "transactions", "ads").contains(path[0]);
            Member member = membersByToken.get(tokenFirst ? path[0] : path[1]);
            if (member == null) {
                return error(403, "This access token is not known.");
            }
            if (tokenFirst) {
                return path.length == 1 ? ok(JSON.createObjectNode()).setHeader("api_version", seed.get("apiVersion").asText())
                        : pendingActions(member);
            }
            switch (path[0]) {
                case "members":
                    return ok(profile(member));
                case "devices":
                    return device(method, path, member, body);
                case "transactions":
                    return transactions(path, member, body);
                case "ads":
                    return method.equals("GET") ? campaign(member, path[2]) : answerVGift(member, body);
                default:
                    return error(404, "Not found.");
            }
        } catch (Exception e) {
            return error(400, "The request could not be read: " + e.getMessage());
        }
    }

    private MockResponse signUp(JsonNode body) {
        String email = body.path("email").asText();
        if (membersByEmail.containsKey(email)) {
            return error(409, "This email is already registered.");
        }
        Member member = addMember(email, body.path("password").asText(), body.path("fullName").asText(), 0);
        return ok(JSON.createObjectNode().put("mobileAccessToken", newToken(member)));
    }

    private MockResponse login(JsonNode body) {
        Member member = membersByEmail.get(body.path("email").asText());
        if (member == null || !member.password.equals(body.path("password").asText())) {
            return error(400, "The email or the password is not correct.");
        }
        return ok(JSON.createObjectNode().put("mobileAccessToken", newToken(member)));
    }

    private MockResponse loginWithToken(String token, JsonNode body) {
        Member member = membersByToken.get(token);
        if (member == null) {
            return error(403, "This access token is not known.");
        }
        if (!member.email.equals(body.path("email").asText()) || !member.password.equals(body.path("password").asText())) {
            return error(400, "The email or the password is not correct.");
        }
        return ok(JSON.createObjectNode().put("mobileAccessToken", token));
    }

    private MockResponse pendingActions(Member member) {
        ObjectNode response = JSON.createObjectNode();
        ArrayNode actions = response.putArray("actions");
        for (ObjectNode action : member.actions.values()) {
            ObjectNode item = actions.addObject();
            for (String field : new String[]{"type", "subType", "title", "detailText", "content", "dateCreated"}) {
                item.set(field, action.get(field));
            }
        }
        return ok(response);
    }

    private ObjectNode profile(Member member) {
        return JSON.createObjectNode().put("fullName", member.fullName).put("email", member.email)
                .put("calrovelBalance", money(member.balance));
    }

    private MockResponse device(String method, String[] path, Member member, JsonNode body) throws Exception {
        if (path.length == 2) {
            member.device = (ObjectNode) body;
            member.validationCode = String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
            member.activated = false;
            sms.add("CALROVEL: " + member.validationCode);
            return ok(JSON.createObjectNode());
        }
        if (path[2].equals("activate")) {
            if (member.device == null || !path[3].equals(member.validationCode)) {
                return error(400, "The validation code is not valid.");
            }
            member.activated = true;
            member.authKey = Arrays.copyOf(MessageDigest.getInstance("SHA-1").digest(path[3].getBytes()), 16);
            String ccpn = member.device.path("ccpn").asText().replaceAll("\\D", "");
            return ok(JSON.createObjectNode().put("ccpn", ccpn.isEmpty() ? 1 : Integer.parseInt(ccpn)));
        }
        if (!member.activated) {
            return error(400, "This device is not registered.");
        }
        if (path[2].equals("signed") && method.equals("POST")) {
            member.encodedAuthComKey = body.path("encodedAuthComKey").asText();
            member.publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(body.path("publicKey").asText())));
            return ok(JSON.createObjectNode().put("authComReset", 0));
        }
        if (member.encodedAuthComKey == null) {
            return error(400, "This device is not registered.");
        }
        if (path[2].equals("auth")) {
            member.tempKey = new byte[16];
            RANDOM.nextBytes(member.tempKey);
            return ok(JSON.createObjectNode().put("encodedAuthComKey", member.encodedAuthComKey)
                    .put("tempAuthComKeyCrypt", Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, member.authKey, member.tempKey))));
        }
        if (member.tempKey == null || !"OK".equals(decrypt(member.authKey, body.path("pinCrypted").asText()))) {
            return error(400, "The PIN is not correct.");
        }
        member.authKey = member.tempKey;
        member.tempKey = null;
        member.encodedAuthComKey = body.path("encodedAuthComKey").asText();
        return ok(JSON.createObjectNode().put("authComReset", 1));
    }

    private MockResponse transactions(String[] path, Member member, JsonNode body) throws Exception {
        if (path[2].equals("detail")) {
            for (ObjectNode tx : member.transactions) {
                if (tx.get("txId").asText().equals(path[3])) {
                    ObjectNode detail = listed(tx);
                    if (tx.has("detail")) {
                        detail.setAll((ObjectNode) tx.get("detail"));
                    }
                    ObjectNode response = JSON.createObjectNode().put("total", 1);
                    response.putArray("data").add(detail);
                    return ok(response);
                }
            }
            return error(404, "This transaction is not known.");
        }
        if (path[2].equals("certification") && path[3].equals("instrument")) {
            return certifyInstrument(member, body);
        }
        if (path[2].equals("certification")) {
            return certifyPayment(member, body);
        }
        if (path[2].equals("confirm")) {
            return confirmPurchase(member, body);
        }
        String type = path[2].toLowerCase(Locale.US);
        List<ObjectNode> chosen = new ArrayList<>();
        for (ObjectNode tx : member.transactions) {
            int vtx = tx.get("vtxTypeId").asInt();
            boolean take = type.equals("all")
                    || (type.equals("sent") && tx.get("amount").asText().startsWith("-"))
                    || (type.equals("received") && tx.get("amount").asText().startsWith("+"))
                    || (type.equals("vgifts") && (vtx == 11 || vtx == 12))
                    || (type.equals("refunds") && vtx >= 20 && vtx <= 24);
            if (take) {
                chosen.add(tx);
            }
        }
        chosen.sort((a, b) -> b.get("date").asText().compareTo(a.get("date").asText()));
        int skip = Math.min(body.path("skip").asInt(), chosen.size());
        int take = Math.min(skip + body.path("take").asInt(chosen.size()), chosen.size());
        ObjectNode response = JSON.createObjectNode().put("total", chosen.size());
        ArrayNode data = response.putArray("data");
        for (ObjectNode tx : chosen.subList(skip, take)) {
            data.add(listed(tx));
        }
        return ok(response);
    }

    private ObjectNode listed(ObjectNode tx) {
        ObjectNode copy = tx.deepCopy();
        copy.remove("detail");
        return copy;
    }

    /** The open action of the given sub types that an encrypted action id names, or null. */
    private ObjectNode openAction(Member member, String encNotiActId, String... subTypes) throws Exception {
        ObjectNode action = member.actions.get(decrypt(member.authKey, encNotiActId));
        return action != null && Arrays.asList(subTypes).contains(action.get("subType").asText()) ? action : null;
    }

    private MockResponse certifyInstrument(Member member, JsonNode body) throws Exception {
        ObjectNode action = openAction(member, body.path("encNotiActId").asText(), "BAC", "CCC");
        if (action == null) {
            return error(400, "This action is not pending.");
        }
        double amount1 = Double.parseDouble(decrypt(member.authKey, body.path("encAmount1").asText()));
        double amount2 = Double.parseDouble(decrypt(member.authKey, body.path("encAmount2").asText()));
        JsonNode deposits = action.get("microDeposits");
        if (Math.abs(amount1 - deposits.get(0).asDouble()) > 0.001 || Math.abs(amount2 - deposits.get(1).asDouble()) > 0.001) {
            return error(400, "The amounts do not match the deposits we made.");
        }
        member.actions.remove(action.get("content").asText());
        return ok(JSON.createObjectNode().put("instrumentConfirmed", true));
    }

    private MockResponse certifyPayment(Member member, JsonNode body) throws Exception {
        ObjectNode action = openAction(member, body.path("encNotiActId").asText(), "OPC");
        if (action == null) {
            return error(400, "This payment is not pending.");
        }
        if (!"YES".equals(decrypt(member.authKey, body.path("encAnswer").asText()))) {
            member.actions.remove(action.get("content").asText());
            return ok(JSON.createObjectNode());
        }
        JsonNode payment = action.get("payment");
        ObjectNode response = JSON.createObjectNode().put("calrovelDiscount", payment.get("discount").asText())
                .put("totalTxAmount", money(payment.get("total").asDouble()));
        response.putObject("vmerchant").put("name", payment.get("merchant").asText());
        ObjectNode vMember = response.putObject("vmember").put("shippingAddress", seed.get("shippingAddress").asText())
                .put("shippingAddressID", 0).put("calrovelBalance", money(member.balance));
        ObjectNode paymethods = vMember.putObject("paymethods");
        paymethods.set("bankAccounts", seed.get("bankAccounts"));
        paymethods.set("creditCards", seed.get("creditCards"));
        return ok(response);
    }

    private MockResponse confirmPurchase(Member member, JsonNode body) throws Exception {
        ObjectNode action = openAction(member, body.path("encNotiActId").asText(), "OPC");
        if (action == null) {
            return error(400, "This payment is not pending.");
        }
        // uuid:amount:shippingId:balanceUsed:instrumentId:token, signed with the device's private key
        String[] signed = openSigned(member, decrypt(member.authKey, body.path("signedAction").asText())).split(":");
        if (!signed[0].equals(action.get("content").asText())) {
            return error(400, "The signature does not match this payment.");
        }
        double total = action.get("payment").get("total").asDouble();
        double balanceUsed = Math.min(Double.parseDouble(signed[3]), total);
        if (balanceUsed < total && Long.parseLong(signed[4]) <= 0) {
            return error(400, "Choose how to pay the rest.");
        }
        member.balance -= balanceUsed;
        member.actions.remove(action.get("content").asText());
        return ok(JSON.createObjectNode().put("responseCode", "200").put("data", true)
                .put("message", "Payment processed.").put("success", true).put("error", false));
    }

    private MockResponse campaign(Member member, String id) {
        ObjectNode action = member.actions.get(id);
        if (action == null || !action.has("campaign")) {
            return error(404, "This campaign is not known.");
        }
        JsonNode campaign = action.get("campaign");
        return ok(JSON.createObjectNode().put("txUuid", id).put("landingPage", baseUrl() + campaign.get("landingPage").asText())
                .put("gifUrl", "/gifs/" + id + ".gif").put("amount", campaign.get("amount").asText())
                .put("merchant", campaign.get("merchant").asText()));
    }

    private MockResponse answerVGift(Member member, JsonNode body) throws Exception {
        ObjectNode action = openAction(member, body.path("encNotiActId").asText(), "VGIFT");
        if (action == null) {
            return error(400, "This v-gift is not pending.");
        }
        String answer = decrypt(member.authKey, body.path("encAnswer").asText());
        String id = action.get("content").asText();
        member.answers.put(id, answer);
        member.actions.remove(id);
        for (ObjectNode tx : member.transactions) {
            if (tx.get("txId").asText().equals(id)) {
                tx.put("statusDescription", "YES".equals(answer) ? "PROCESSED" : "REJECTED");
            }
        }
        if ("YES".equals(answer)) {
            member.balance += Double.parseDouble(action.get("campaign").get("amount").asText().replace("$", ""));
        }
        return ok(JSON.getNodeFactory().textNode("OK"));
    }

    private MockResponse gif() throws IOException {
        try (InputStream in = CalrovelApiStandIn.class.getResourceAsStream("vgift.gif")) {
            return new MockResponse().setHeader("Content-Type", "image/gif").setBody(new Buffer().readFrom(in));
        }
    }

    private String openSigned(Member member, String base64) throws Exception {
        Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding", new BouncyCastleProvider());
        rsa.init(Cipher.DECRYPT_MODE, member.publicKey);
        return new String(rsa.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    private static byte[] aes(int mode, byte[] key, byte[] value) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        return cipher.doFinal(value);
    }

    private static String decrypt(byte[] key, String base64) {
        try {
            return new String(aes(Cipher.DECRYPT_MODE, key, Base64.getDecoder().decode(base64.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static String money(double amount) {
        return String.format(Locale.US, "$%,.2f", amount);
    }

    private static MockResponse ok(JsonNode body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
    }

    private static MockResponse error(int code, String message) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
                .setBody(JSON.getNodeFactory().textNode(message).toString());
    }
}
