/*
 * Builds an HTTP Basic Authorization header value by joining user name and password with a colon
 * and Base64-encoding the result.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.util.Base64;

public class BasicAuthHeaderBuilder {

    Base64Encoder base64Wrapper = new Base64Encoder();

    public String buildBasicAuthHeader(String userName, String password) {
        String credentials = userName + ":" + password;
        // NO_WRAP keeps the output on one line with no trailing newline; for example "u:p" gives
        // "Basic dTpw".
        return "Basic " + base64Wrapper.encode(credentials.getBytes(), Base64.NO_WRAP);
    }

    static class Base64Encoder {
        public String encode(byte[] input, int flags){
            return Base64.encodeToString(input, flags);
        }
    }
}
