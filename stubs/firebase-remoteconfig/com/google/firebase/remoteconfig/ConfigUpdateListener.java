// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which the registry does not serve.
package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config's ConfigUpdateListener (the real SDK is not served).
 * {@link FirebaseRemoteConfig} calls it after a fetch that changed values, or when a fetch failed.
 */
public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
