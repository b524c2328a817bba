package app.eventbus;

import org.greenrobot.eventbus.e_2;
import org.greenrobot.eventbus.f_2;

/**
 * Configuration of the app-wide Event Bus object.
 */
public abstract class EventBusConfig {

    public final e_2 eventBus;
    public final f_2 mainThreadSupport;

    private static final EventBusConfig instance;

    static {
        // Resolved once at class load. Off Android the instance stays null, so callers must check
        // isAvailable() before using getInstance().
        if (AndroidDetector.isAndroidAvailable()) {
            instance = AndroidDetector.createConfig();
        } else {
            instance = null;
        }
    }

    public EventBusConfig(e_2 eventBus, f_2 mainThreadSupport) {
        this.eventBus = eventBus;
        this.mainThreadSupport = mainThreadSupport;
    }

    public static boolean isAvailable() {
        return instance != null;
    }

    public static EventBusConfig getInstance()
    {
        return instance;
    }
}
