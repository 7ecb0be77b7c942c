/*
 * Handles the app's keys. It builds AES keys from SHA-1 hashes of a validation code or PIN,
 * encrypts values and keys with AES, and creates a 2048-bit RSA pair whose PEM text is kept in a
 * private SharedPreferences file. The stored private key is read back, stripped of its PEM markers
 * and parsed as PKCS#8, then used to RSA-encrypt either an action payload or a device identity
 * string. Every public method catches its own failures, logs them and returns null, so callers
 * must check for null. The RSA methods return null until generateRSAKeys has stored a private key.
 */
package com.calrovel.android.vapp.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.models.Phone;
import com.calrovel.android.vapp.presenter.BasePresenter;
import com.calrovel.android.vapp.ui.registration.phonenumber.PermissionEvaluator;

import java.io.IOException;
import java.io.StringWriter;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.spongycastle.jce.provider.BouncyCastleProvider;
import org.spongycastle.util.Arrays;
import org.spongycastle.util.io.pem.PemObject;
import org.spongycastle.util.io.pem.PemWriter;

public class CalrovelSecurityComponent {

    /**
     * Modulus size in bits. With OAEP over SHA-1, a 2048-bit (256-byte) key accepts at most 256 -
     * 2*20 - 2 = 214 input bytes and always yields 256 output bytes, which is 344 Base64
     * characters.
     */
    private static int RSA_KEY_SIZE = 2048;

    private static String RSA_KEY_FILE = "CalrovelKeyStore";

    private static String SP_KEY_PUBLIC = "PublicKey";

    private static String SP_KEY_PRIVATE = "PrivateKey";

    private Context context;

    private VAppProfileDAO vAppProfileDAO;

    private PermissionEvaluator permissionEvaluator;

    public CalrovelSecurityComponent(Context context, VAppProfileDAO vAppProfileDAO, PermissionEvaluator permissionEvaluator) {
        // Position 1 puts the Spongy Castle provider ahead of the platform providers, and the
        // lookups that name "SC" are served by it; a later instance leaves the list unchanged,
        // since an installed provider is not added twice.
        Security.insertProviderAt(new BouncyCastleProvider(), 1);
        this.context = context;
        this.vAppProfileDAO = vAppProfileDAO;
        this.permissionEvaluator = permissionEvaluator;
    }

    public String cipherValueWithAuthComKey(String valueToCipher) {

        try {

            // The profile's authorization key must be Base64 of raw AES key bytes. A decoded
            // length of 16, 24 or 32 bytes selects AES-128, -192 or -256; any other length makes
            // init throw, and the method returns null.
            byte[] decodeAuthComKey = Base64.decode(vAppProfileDAO.getProfile().getAuthorizationKey(), Base64.NO_WRAP);
            Key mKey = new SecretKeySpec(decodeAuthComKey, 0, decodeAuthComKey.length, "AES");
            Cipher cipher = Cipher.getInstance("AES", "BC");
            cipher.init(Cipher.ENCRYPT_MODE, mKey);
            byte[] cipheredBytes = cipher.doFinal(valueToCipher.getBytes());
            Log.i(BasePresenter.LOG_APP_TAG, "Generated value with authComKey: " + Base64.encodeToString(cipheredBytes, Base64.NO_WRAP));

            return Base64.encodeToString(cipheredBytes, Base64.NO_WRAP);

        } catch (Exception e) {
            Log.e(BasePresenter.LOG_APP_TAG, "Error generating a cypher value with the AuthComKey, message=" + e.getMessage());
        }

        return null;
    }

    /**
     * Reduces PEM text to its bare Base64 body. A BEGIN line, several body lines and an END line
     * become the body lines joined with no separators, ready for Base64.decode with NO_WRAP.
     */
    private String stripPrivateKeyHeaders(String key) {
        // Strip the PEM header, footer and blank lines
        StringBuilder strippedKey = new StringBuilder();
        String lines[] = key.split("\n");
        for (String line : lines) {
            // Only lines containing the private-key markers are dropped, so this handles the
            // PRIVATE KEY PEM written by setPrivateKey and no other PEM label.
            if (!line.contains("BEGIN PRIVATE KEY") && !line.contains("END PRIVATE KEY") && !line.trim().isEmpty()) {
                strippedKey.append(line.trim());
            }
        }
        return strippedKey.toString().trim();
    }

    public String encryptSignedAction(byte[] toBeCipher) {

        // Reads the PEM saved by setPrivateKey; when no private key is stored, the method returns
        // null without attempting any encryption.
        SharedPreferences sharedPreferences = context.getSharedPreferences(RSA_KEY_FILE, Context.MODE_PRIVATE);
        String privateKeyPreferences = sharedPreferences.getString(SP_KEY_PRIVATE, null);

        if (privateKeyPreferences != null) {
            String privateKeyPEM = stripPrivateKeyHeaders(privateKeyPreferences);

            try {

                KeyFactory keyFactory = KeyFactory.getInstance("RSA", "SC");
                byte clear[];

                clear = Base64.decode(privateKeyPEM, Base64.NO_WRAP);

                // The stored body is the private key's getEncoded output, which for RSA is PKCS#8,
                // so a PKCS8EncodedKeySpec parses it back.
                PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(clear);
                PrivateKey privateKey = keyFactory.generatePrivate(keySpec);

                Cipher rsaCipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding", "SC");
                // The payload is encrypted with RSA and OAEP padding under the private key; a
                // payload over 214 bytes makes doFinal throw, and the method returns null.
                rsaCipher.init(Cipher.ENCRYPT_MODE, privateKey);

                String signedValue = Base64.encodeToString(rsaCipher.doFinal(toBeCipher), Base64.NO_WRAP);
                Log.i(BasePresenter.LOG_APP_TAG, "Signed value with publicKey: " + signedValue);
                return signedValue;

            } catch (Exception e) {
                Log.e(BasePresenter.LOG_APP_TAG, "Error generating a cypher value with the AuthComKey", e);
            }
        }

        return null;
    }

    /**
     * Same AES encryption as cipherValueWithAuthComKey, except that the caller supplies the Base64
     * key instead of it coming from the stored profile.
     */
    public String cipherValueWithKey(String valueToCipher, String base64Key) {

        try {

            byte[] decodedKey = Base64.decode(base64Key, Base64.NO_WRAP);
            Key mKey = new SecretKeySpec(decodedKey, 0, decodedKey.length, "AES");
            Cipher cipher = Cipher.getInstance("AES", "BC");
            cipher.init(Cipher.ENCRYPT_MODE, mKey);
            byte[] cipheredBytes = cipher.doFinal(valueToCipher.getBytes());
            Log.i(BasePresenter.LOG_APP_TAG, "Generated value with external key: " + Base64.encodeToString(cipheredBytes, Base64.NO_WRAP));

            return Base64.encodeToString(cipheredBytes, Base64.NO_WRAP);

        } catch (Exception e) {
            Log.e(BasePresenter.LOG_APP_TAG, "Error generating a cypher value with external key message=" + e.getMessage());
        }

        return null;
    }

    /**
     * Stores the key as PEM labelled PUBLIC KEY over its X.509 encoding. apply updates the
     * in-memory preferences at once and writes the file in the background, so a later read in the
     * same process already sees the value; an IOException skips the save.
     */
    private void setPublicKey(PublicKey publicKey) {

        StringWriter publicStringWriter = new StringWriter();

        try {

            PemWriter pemWriter = new PemWriter(publicStringWriter);

            pemWriter.writeObject(new PemObject("PUBLIC KEY", publicKey.getEncoded()));
            pemWriter.flush();
            pemWriter.close();

            SharedPreferences sharedPreferences = context.getSharedPreferences(RSA_KEY_FILE, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(SP_KEY_PUBLIC, publicStringWriter.toString());
            editor.apply();

        } catch (IOException e) {
            Log.e(BasePresenter.LOG_APP_TAG, "Error saving public RSA key message=" + e.getMessage());
        }
    }

    /**
     * Same steps as setPublicKey, but labelled PRIVATE KEY, which is the form that
     * stripPrivateKeyHeaders and the PKCS#8 parsing expect.
     */
    private void setPrivateKey(PrivateKey privateKey) {

        StringWriter privateStringWriter = new StringWriter();

        try {

            PemWriter pemWriter = new PemWriter(privateStringWriter);

            pemWriter.writeObject(new PemObject("PRIVATE KEY", privateKey.getEncoded()));
            pemWriter.flush();
            pemWriter.close();


            SharedPreferences sharedPreferences = context.getSharedPreferences(RSA_KEY_FILE, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(SP_KEY_PRIVATE, privateStringWriter.toString());
            editor.apply();

        } catch (IOException e) {
            Log.e(BasePresenter.LOG_APP_TAG, "Error saving private RSA key message=" + e.getMessage());
        }
    }

    /**
     * Every call makes a new pair and overwrites both stored PEM strings, so the returned public
     * key pairs only with the private key just stored.
     */
    public PublicKey generateRSAKeys(Context context) {

        try {

            KeyPairGenerator mGenerator = KeyPairGenerator.getInstance("RSA", "SC");
            mGenerator.initialize(RSA_KEY_SIZE);
            KeyPair mPairKeys = mGenerator.generateKeyPair();

            setPublicKey(mPairKeys.getPublic());
            setPrivateKey(mPairKeys.getPrivate());

            return mPairKeys.getPublic();

        } catch (Exception e) {
            Log.e(BasePresenter.LOG_APP_TAG, "Error generating RSA KeyPair message=" + e.getMessage());
        }

        return null;
    }

    /**
     * SHA-1 of the code gives 20 bytes, and the first 16 are kept as an AES-128 key. The result is
     * that key in Base64: 24 characters ending in two '=' pads. Because of the DEFAULT flag it
     * also ends in a newline, unlike the NO_WRAP output of encryptPinCode.
     */
    public String generateAuthComCodeKey(String mValidationCode) {

        try {

            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1", "SC");
            byte[] key = Arrays.copyOf(messageDigest.digest(mValidationCode.getBytes()), 16); //128 bits

            Log.d(BasePresenter.LOG_APP_TAG, "Generated Hashed ValidationCode");

            SecretKeySpec authComKey = new SecretKeySpec(key, "AES");

            String base64AuthComKey = Base64.encodeToString(authComKey.getEncoded(), Base64.DEFAULT);
            Log.d(BasePresenter.LOG_APP_TAG, "Generated AuthComKey");

            return base64AuthComKey;

        } catch (Exception e) {
            Log.e(BasePresenter.LOG_APP_TAG, "Error generating AuthComKey message=" + e.getMessage());
        }

        return null;

    }

    /**
     * Applies the same SHA-1 to 16-byte derivation to the PIN, so equal PINs always give the same
     * 24-character Base64 key; no cipher runs here, and the result is the truncated hash itself.
     */
    public String encryptPinCode(String mPinCode) {

        try {

            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1", "SC");
            byte[] key = Arrays.copyOf(messageDigest.digest(mPinCode.getBytes()), 16); //128 bits

            Log.d(BasePresenter.LOG_APP_TAG, "Generated Hashed PinCode");

            SecretKeySpec pinCodeKey = new SecretKeySpec(key, "AES");

            String base64PinKey = Base64.encodeToString(pinCodeKey.getEncoded(), Base64.NO_WRAP);
            Log.d(BasePresenter.LOG_APP_TAG, "Generated PinKey");

            return base64PinKey;

        } catch (Exception e) {
            Log.e(BasePresenter.LOG_APP_TAG, "Error generating encrypted pin key message=" + e.getMessage());
        }

        return null;
    }

    /**
     * Wraps the AuthCom key by AES-encrypting its raw bytes under the key from encryptPinCode.
     * decryptBase64ValueWithKey, called with the same PIN key, turns the result back into the
     * AuthCom key's bytes as NO_WRAP Base64.
     */
    public String generateEncodedAuthComKey(String pinKeyEncoded, String authKeyEncoded) {
        try {

            byte[] decodedPinKey = Base64.decode(pinKeyEncoded, Base64.NO_WRAP);
            SecretKeySpec pinCodeKey = new SecretKeySpec(decodedPinKey, 0, decodedPinKey.length, "AES");

            byte[] decodeAuthComKey = Base64.decode(authKeyEncoded, Base64.NO_WRAP);
            SecretKeySpec authComKey = new SecretKeySpec(decodeAuthComKey, 0, decodeAuthComKey.length, "AES");

            Cipher cipher = Cipher.getInstance("AES", "SC");
            cipher.init(Cipher.ENCRYPT_MODE, pinCodeKey);

            byte[] encodedAuthComKey = cipher.doFinal(authComKey.getEncoded());


            String encodedAuthComKeyString = Base64.encodeToString(encodedAuthComKey, Base64.NO_WRAP);
            Log.d(BasePresenter.LOG_APP_TAG, "Generated EncodeAuthComKey");


            return encodedAuthComKeyString;

        } catch (Exception e) {
            Log.e(BasePresenter.LOG_APP_TAG, "Error generating EncodedAuthComKey message=" + e.getMessage());
        }

        return null;
    }

    /**
     * Builds the string IMEI:IMSI:current millis and RSA-encrypts it with the stored private key.
     * For example, 15 + 15 + 13 digits plus two colons gives 45 bytes, well under the 214-byte
     * OAEP limit. The timestamp changes the input on every call.
     */
    public String generateCombinationSignature(Context context) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(RSA_KEY_FILE, Context.MODE_PRIVATE);
        String privateKeyPreferences = sharedPreferences.getString(SP_KEY_PRIVATE, null);

        if (privateKeyPreferences != null) {
            String privateKeyPEM = stripPrivateKeyHeaders(privateKeyPreferences);

            try {

                KeyFactory keyFactory = KeyFactory.getInstance("RSA", "SC");
                byte clear[];

                clear = Base64.decode(privateKeyPEM, Base64.NO_WRAP);

                PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(clear);
                PrivateKey privateKey = keyFactory.generatePrivate(keySpec);


                Cipher cipher = Cipher.getInstance("RSA/NONE/OAEPWithSHA1AndMGF1Padding", "SC");
                cipher.init(Cipher.ENCRYPT_MODE, privateKey);

                // Catching Throwable below means any failure while getting the phone data also
                // ends in a null result.
                Phone mPhone = permissionEvaluator.getPhoneData(context);
                String combination = mPhone.getImei() + ":" + mPhone.getImsi() + ":" + System.currentTimeMillis();

                byte[] combinationSignature = cipher.doFinal(combination.getBytes());

                String comSignatureAsString = Base64.encodeToString(combinationSignature, Base64.NO_WRAP);

                Log.d(BasePresenter.LOG_APP_TAG, "Generated CombinationSignature: " + comSignatureAsString);

                return comSignatureAsString;


            } catch (Throwable th) {
                Log.e(BasePresenter.LOG_APP_TAG, "Error extracting private key, message=" + th.getMessage());

            }

        }

        return null;
    }

    /**
     * Decrypts AES ciphertext under the caller's Base64 key and returns the plain bytes
     * Base64-encoded rather than as text; any failure returns null.
     */
    public String decryptBase64ValueWithKey(String valueEncryptedBase64, String base64Key) {
        try {

            byte[] decodedKey = Base64.decode(base64Key, Base64.NO_WRAP);
            SecretKeySpec key = new SecretKeySpec(decodedKey, 0, decodedKey.length, "AES");

            Cipher cipher = Cipher.getInstance("AES", "SC");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] cipherValue = Base64.decode(valueEncryptedBase64, Base64.NO_WRAP);

            String output = Base64.encodeToString(cipher.doFinal(cipherValue), Base64.NO_WRAP);
            Log.d(BasePresenter.LOG_APP_TAG, "Decrypted value with external key");
            return output;

        } catch (Exception e) {
            Log.e(BasePresenter.LOG_APP_TAG, "Error generating encrypted pin key, message=" + e.getMessage());
            return null;
        }
    }

    /**
     * Follows the same steps as generateEncodedAuthComKey, with the temporary AuthCom key in
     * Base64 as the value being wrapped.
     */
    public String generateTempEncodedAuthComKey(String pinKeyEncoded, String tempAuthComKeyBase64) {
        try {

            byte[] decodedPinKey = Base64.decode(pinKeyEncoded, Base64.NO_WRAP);
            SecretKeySpec pinCodeKey = new SecretKeySpec(decodedPinKey, 0, decodedPinKey.length, "AES");

            byte[] decodeAuthComKey = Base64.decode(tempAuthComKeyBase64, Base64.NO_WRAP);
            SecretKeySpec authComKey = new SecretKeySpec(decodeAuthComKey, 0, decodeAuthComKey.length, "AES");

            Cipher cipher = Cipher.getInstance("AES", "SC");
            cipher.init(Cipher.ENCRYPT_MODE, pinCodeKey);

            byte[] encodedAuthComKey = cipher.doFinal(authComKey.getEncoded());


            String encodedAuthComKeyString = Base64.encodeToString(encodedAuthComKey, Base64.NO_WRAP);
            Log.d(BasePresenter.LOG_APP_TAG, "Generated TempEncodeAuthComKey");


            return encodedAuthComKeyString;

        } catch (Exception e) {
            Log.e(BasePresenter.LOG_APP_TAG, "Error generating TempEncodeAuthComKey, message=" + e.getMessage());
        }

        return null;
    }
}
