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
    private static StubServer server;

    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start();
        }
        return server;
    }

    @Override
    public void onCreate() {
        PreferenceStore settings = new PreferenceStore(this);
        for (Map.Entry<String, String> setting : server().environmentOverrides().entrySet()) {
            settings.set(setting.getKey(), setting.getValue());
        }
        super.onCreate();
    }
}
