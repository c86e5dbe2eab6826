package com.dorvaza.agribegri.utils.ccavenue;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts the payment parameters with the RSA public key that the server hands out for the order.
 */
public class RSAUtility {

    /**
     * The key is the Base64 of an X.509 (SubjectPublicKeyInfo) public key; PEM header lines and
     * whitespace are ignored. Returns the Base64 of the RSA/PKCS#1 cipher text, or null on failure.
     */
    public static String encrypt(String plainText, String key) {
        try {
            String base64Key = key.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
            PublicKey publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(base64Key, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return Base64.encodeToString(cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e("RSAUtility", "encrypt failed", e);
            return null;
        }
    }
}
