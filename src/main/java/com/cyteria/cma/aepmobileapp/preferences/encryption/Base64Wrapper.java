/*
 * Encodes a byte array as one Base64 string; NO_WRAP drops the newlines the default flags insert
 * every 76 characters.
 */
package com.cyteria.cma.aepmobileapp.preferences.encryption;

import android.util.Base64;

/**
 * Instance access to Base64 encoding, on one line without wrapping.
 */
public class Base64Wrapper {

    public String encodeToString(byte[] input) {
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }
}
