// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which the registry does not serve.
package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config's ConfigUpdate (the real SDK is not served): handed to
 * {@link ConfigUpdateListener#onUpdate} when a fetch brought values that differ from the last
 * fetched ones.
 */
public class ConfigUpdate {
    /**
     * Carries no updated keys, unlike the real ConfigUpdate's getUpdatedKeys.
     */
    ConfigUpdate() {
    }
}
