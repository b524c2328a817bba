/*
 * Prepares the process before the app's own start-up. It fixes Retrofit's callback executor,
 * resets the EventBus default instance, replaces the local server and copies that server's
 * environment overrides into the preference store. The order matters: the server must be running
 * before its overrides and URL are read, and super.onCreate runs last so the app starts from the
 * prepared settings.
 */
package com.cyteria.cma.aepmobileapp;

import com.cyteria.cma.aepmobileapp.application.CmaApplication;
import com.cyteria.cma.aepmobileapp.preferences.PreferenceStore;

import java.util.Map;

import stubserver.StubServer;

/**
 * The host's part of a start under Robolectric (test scope): before the app's own onCreate, the
 * stand-in back end is started and the environment settings the app already reads are stored, so
 * that every call goes to this machine. Everything after that is the app's own CmaApplication.
 */
public class StartApplication extends CmaApplication {
    /**
     * Static because each test builds a new application in the same process. Keeping the server
     * here lets the next freshServer stop the previous one.
     */
    private static StubServer server;

    /** The stand-in back end of the running application (started in onCreate). */
    public static synchronized StubServer server() {
        return server;
    }

    @Override
    public void onCreate() {
        // Must run before any app code loads Retrofit. This is the first step.
        deliverCallbacksOnMainThread();
        freshBus();
        freshServer();
        PreferenceStore settings = new PreferenceStore(this);
        // Each override is written as a string preference and replaces any stored value.
        for (Map.Entry<String, String> setting : server().environmentOverrides().entrySet()) {
            settings.set(setting.getKey(), setting.getValue());
        }
        // Set before super.onCreate, so code that reads this property during start-up gets the
        // local server's URL.
        System.setProperty("firebase.remoteconfig.url", server().remoteConfigUrl());
        super.onCreate();
    }

    /** Each test (each application) starts from the seed data: a new stand-in back end. */
    private static synchronized void freshServer() {
        // Stops the previous test's server, so only the new one answers.
        if (server != null) {
            server.stop();
        }
        server = StubServer.start();
    }

    /**
     * The app takes the process-wide default bus; under Robolectric each test creates the
     * application again in the same process, so each one gets a new bus (the last test's
     * services and screens would otherwise still answer its events).
     */
    private static void freshBus() {
        try {
            // Setting EventBus's private static defaultInstance to null makes the next getDefault
            // call create a new bus. If the field cannot be found, IllegalStateException is
            // thrown.
            java.lang.reflect.Field instance = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Retrofit picks its callback executor once, from the VM's name: on a device (Dalvik) callbacks
     * reach the app on the main thread. The JVM under Robolectric gets the same executor here.
     */
    private static void deliverCallbacksOnMainThread() {
        String vm = System.getProperty("java.vm.name");
        // Class.forName initialises retrofit2.Platform while the property reads Dalvik. If the
        // class was already initialised in this process, the call has no effect.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            // The finally block restores the real VM name even if loading fails.
            System.setProperty("java.vm.name", vm);
        }
    }
}
