/*
 * Hashes a string's UTF-8 bytes with SHA-1 and returns 40 lowercase hex characters; digest() is an
 * alias of hash().
 */
package com.cyteria.cma.aepmobileapp.preferences.encryption;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-1 digests as lowercase hex, used to key stored values without keeping the raw value.
 */
public class MessageDigestWrapper {

    private static final String ALGORITHM = "SHA-1";

    public String hash(String value) {
        try {
            byte[] digest = MessageDigest.getInstance(ALGORITHM)
                    .digest(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // %02x prints each byte as two digits, so a byte of -1 becomes "ff" and 5 becomes
                // "05".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(ALGORITHM + " is not available", e);
        }
    }

    public String digest(String value) {
        return hash(value);
    }
}
