// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which the registry does not serve.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

/**
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfigException (the real SDK is not
 * served): the failure of a stand-in fetch, with the I/O or parse error as its cause.
 */
public class FirebaseRemoteConfigException extends FirebaseException {
    /**
     * Carries no error code, unlike the real exception's getCode.
     */
    public FirebaseRemoteConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
