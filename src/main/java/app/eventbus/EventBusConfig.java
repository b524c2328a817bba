/*
 * Holds one process-wide EventBus configuration, built once at class load and only when Android is
 * detected, otherwise left null.
 */
package app.eventbus;

import org.greenrobot.eventbus.Logger;
import org.greenrobot.eventbus.MainThreadSupport;

/**
 * Configuration of the app-wide Event Bus object.
 */
public abstract class EventBusConfig {

    public final Logger eventBus;
    public final MainThreadSupport mainThreadSupport;

    private static final EventBusConfig instance;

    static {
        if (AndroidDetector.isAndroidAvailable()) {
            instance = AndroidDetector.createConfig();
        } else {
            instance = null;
        }
    }

    /**
     * Both values are stored exactly as given, with no null checks.
     */
    public EventBusConfig(Logger eventBus, MainThreadSupport mainThreadSupport) {
        this.eventBus = eventBus;
        this.mainThreadSupport = mainThreadSupport;
    }

    public static boolean isAvailable() {
        return instance != null;
    }

    /**
     * Returns null off Android, so callers should check isAvailable first.
     */
    public static EventBusConfig getInstance()
    {
        return instance;
    }
}
