package com.talridex.huggiesrewards.util;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts values the app hands to the trial-kit order page, which holds the same key.
 */
public final class CryptoHelper {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /**
     * A 16-byte key, as AES-128 requires. The order page must hold the same bytes.
     */
    private static final byte[] KEY = "hmby-trialkit-16".getBytes(UTF_8);

    private CryptoHelper() {
    }

    /**
     * AES-128/CBC with a random IV. The result is the IV followed by the cipher text, in URL-safe
     * Base64 without padding or line breaks, so it can go into a query parameter.
     */
    public static String encryptAES(String value) {
        // A null value throws NullPointerException.
        try {
            byte[] iv = new byte[16];
            // A fresh IV each call, so equal inputs give different outputs. The receiver reads the
            // IV from the first 16 bytes.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(value.getBytes(UTF_8));
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            // Example: a 5-byte value pads to one 16-byte block. 16 + 16 = 32 bytes, which encode
            // to 43 characters.
            return Base64.encodeToString(out, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // With a fixed 16-byte key and IV, a failure here means the platform lacks the cipher.
            // It is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
