package com.garnelix.driver.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts passwords for the backend with its RSA public key (PKCS#1 v1.5 padding); the result is
 * Base64 without line breaks.
 */
public class RsaUtils {

    /** The backend's public key, X.509 encoded, in Base64. */
    public static final String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDQsfQsotl9K0a7FO+ubPEoMW97FHGVPGdETEL2OZkcS6nXYvSGpnCSbkqiEpoGF3F8rYhNP9mstG0qV+0h7LHgZvYaSg5aEZO3WnQztcNoC7S4jvrZNyvWzk3C2ie1meOM/ZQrQnj3dvrto+5yG5dGjraOKYm18i/xE0iquIWYfQIDAQAB";

    public static String encryptByPublicKey(String key, String data) throws Exception {
        PublicKey pubKey = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.NO_WRAP)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pubKey);
        return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
