// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which the registry does not serve.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig (the real SDK and its service are not
 * served). Defaults come from an XML resource ({@code <defaultsMap><entry><key/><value/></entry>}).
 * A fetch reads a flat JSON object of string values from the URL in the system property
 * {@value #CONFIG_URL_PROPERTY}; without that property there is no config source, the fetch
 * brings nothing and the defaults stay in force. Fetched values become active on activation;
 * a fetch within the minimum fetch interval reuses the values fetched last.
 */
public class FirebaseRemoteConfig {
    /** System property naming the URL the stand-in fetches its values from. */
    public static final String CONFIG_URL_PROPERTY = "firebase.remoteconfig.url";
    private static final String DEFAULT_VALUE_FOR_STRING = "";
    private static final int TIMEOUT_MILLIS = 10_000;

    private static FirebaseRemoteConfig instance;

    /** How often the stand-in asks the config source for changes while an update listener is added. */
    private static final long REALTIME_POLL_MILLIS = 1000;

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    private final List<ConfigUpdateListener> updateListeners = new CopyOnWriteArrayList<>();
    private volatile Map<String, String> defaults = Collections.emptyMap();
    private volatile Map<String, String> activeValues = Collections.emptyMap();
    private Map<String, String> fetchedValues;
    private boolean fetchedValuesActivated;
    private long lastFetchMillis;
    private volatile long minimumFetchIntervalMillis =
            FirebaseRemoteConfigSettings.DEFAULT_MINIMUM_FETCH_INTERVAL_SECONDS * 1000L;

    /** The application the instance belongs to: a new application (process) gets a new instance. */
    private Object owner;

    /**
     * There is one instance per process Application, found by reflection on ActivityThread, and a
     * new Application shuts the old instance's executor down. The real getInstance uses the
     * default FirebaseApp instead and throws when none is initialised.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        Object application;
        try {
            application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (instance == null || instance.owner != application) {
            if (instance != null) {
                instance.executor.shutdownNow();
            }
            instance = new FirebaseRemoteConfig();
            instance.owner = application;
        }
        return instance;
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        return Tasks.call(executor, () -> {
            defaults = Collections.unmodifiableMap(readDefaults(applicationContext(), resourceId));
            return null;
        });
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.call(executor, () -> {
            minimumFetchIntervalMillis = settings.getMinimumFetchIntervalInSeconds() * 1000L;
            return null;
        });
    }

    /**
     * Fetches (or reuses the values fetched within the minimum interval) and activates them. The
     * result is true when this call activated fetched values that were not active yet.
     */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(executor, () -> {
            fetch(false);
            if (fetchedValues == null || fetchedValuesActivated) {
                return false;
            }
            activeValues = fetchedValues;
            fetchedValuesActivated = true;
            return true;
        });
    }

    /**
     * Real-time updates: while a listener is added, the config source is asked for changes every
     * second (regardless of the minimum fetch interval); changed values are fetched, not activated,
     * and each listener hears of them.
     */
    public void addOnConfigUpdateListener(ConfigUpdateListener listener) {
        // This returns nothing, while the real addOnConfigUpdateListener returns a registration
        // that removes the listener. Here a listener is never removed, and the polling runs until
        // the executor is shut down.
        if (updateListeners.isEmpty()) {
            executor.scheduleWithFixedDelay(() -> {
                try {
                    fetch(true);
                } catch (FirebaseRemoteConfigException reported) {
                    // the listeners heard of it
                }
            }, REALTIME_POLL_MILLIS, REALTIME_POLL_MILLIS, TimeUnit.MILLISECONDS);
        }
        updateListeners.add(listener);
    }

    /** The active value, else the default, else "". */
    public String getString(String key) {
        String value = activeValues.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    /** Runs on the executor. */
    private void fetch(boolean realtime) throws FirebaseRemoteConfigException {
        String url = System.getProperty(CONFIG_URL_PROPERTY);
        long now = System.currentTimeMillis();
        if (url == null || url.isEmpty()
                || (!realtime && fetchedValues != null && now - lastFetchMillis < minimumFetchIntervalMillis)) {
            return;
        }
        Map<String, String> values;
        try {
            values = readValues(url);
        } catch (Exception e) {
            FirebaseRemoteConfigException error =
                    new FirebaseRemoteConfigException("Fetch from " + url + " failed", e);
            for (ConfigUpdateListener listener : updateListeners) {
                listener.onError(error);
            }
            throw error;
        }
        lastFetchMillis = now;
        boolean changed = fetchedValues != null && !Objects.equals(fetchedValues, values);
        if (fetchedValues == null || changed) {
            fetchedValues = values;
            fetchedValuesActivated = false;
        }
        if (changed) {
            for (ConfigUpdateListener listener : updateListeners) {
                // Each listener gets an update that names no keys, while the real SDK passes the
                // set of updated keys.
                listener.onUpdate(new ConfigUpdate());
            }
        }
    }

    private static Map<String, String> readValues(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            JSONObject json = new JSONObject(new String(body.toByteArray(), StandardCharsets.UTF_8));
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, String.valueOf(json.get(key)));
            }
            return Collections.unmodifiableMap(values);
        } finally {
            connection.disconnect();
        }
    }

    private static Map<String, String> readDefaults(Context context, int resourceId) throws Exception {
        Map<String, String> values = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        values.put(key.trim(), value != null ? value : "");
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        }
        return values;
    }

    /**
     * The real SDK takes its context from FirebaseApp; without an initialised FirebaseApp the
     * process's Application is used.
     */
    private static Context applicationContext() throws ReflectiveOperationException {
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException noFirebaseApp) {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        }
    }
}
