/*
 * Bridges EventBus to Android: it reports whether the Android SDK is present and builds an
 * EventBusConfig that pairs an AndroidLogger tagged "EventBus" with an AndroidMainThreadSupport.
 */
package app.eventbus;

import org.greenrobot.eventbus.android.AndroidDependenciesDetector;
import org.greenrobot.eventbus.android.AndroidLogger;

/**
 * Detects the Android runtime and builds the {@link EventBusConfig} used on it.
 */
final class AndroidDetector {

    private AndroidDetector() {
    }

    /**
     * createConfig builds Android classes, so it fits only where this returns true.
     */
    static boolean isAndroidAvailable() {
        return AndroidDependenciesDetector.isAndroidSDKAvailable();
    }

    static EventBusConfig createConfig() {
        return new EventBusConfig(new AndroidLogger("EventBus"), new AndroidMainThreadSupport()) {
        };
    }
}
