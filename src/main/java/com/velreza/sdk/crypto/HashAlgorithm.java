package com.velreza.sdk.crypto;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The digests that PII fields are hashed with before they are sent; the configuration names one
 * by its constant name ("hash_method").
 */
public enum HashAlgorithm {
    SHA256("SHA-256");

    private final String digestName;

    HashAlgorithm(String digestName) {
        this.digestName = digestName;
    }

    /**
     * The lower-case hex digest of the UTF-8 bytes of value.
     */
    public String hash(String value) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance(digestName).digest(value.getBytes(Charset.forName("UTF-8")));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
