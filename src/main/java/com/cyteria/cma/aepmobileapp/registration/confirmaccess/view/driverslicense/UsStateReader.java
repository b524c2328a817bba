/*
 * Loads the list of US states from the "states.json" asset, reading it as UTF-8 and deserializing
 * it with Gson into a UsState array. Failures are logged through both LogWrapper and android Log.
 * The method then returns null instead of throwing, so callers must handle a null list. The nested
 * InputStreamReaderFactory separates out reader creation and likewise returns null when the
 * charset is unsupported.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense;

import android.content.Context;
import android.util.Log;

import com.cyteria.cma.aepmobileapp.utils.GsonFactory;
import com.cyteria.cma.aepmobileapp.utils.LogWrapper;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;

class UsStateReader {

    static final String TAG = "USStateReader";
    private Context context;
    GsonFactory gsonFactory = new GsonFactory();
    InputStreamReaderFactory inputStreamReaderFactory = new InputStreamReaderFactory();
    UsStateArrayAdapterFactory usStateArrayAdapterFactory = new UsStateArrayAdapterFactory();
    LogWrapper logWrapper = new LogWrapper();

    public static class InputStreamReaderFactory {
        LogWrapper logWrapper = new LogWrapper();

        /**
         * Returns null on an unsupported charset. Every Java platform supports "UTF-8", which is
         * the name loadUsStates passes.
         */
        Reader openReader(InputStream inputStream, String charsetName) {
            Reader usStatesReader = null;
            try {
                usStatesReader = new InputStreamReader(inputStream, charsetName);
            } catch (UnsupportedEncodingException e) {
                logWrapper.error(this.getClass().getSimpleName(), "Unable to read US States: " + e.getMessage());
                Log.e(TAG, "make: ", e);
            }
            return usStatesReader;
        }
    }

    public UsStateReader(final Context context) {
        this.context = context;
    }

    public List<UsState> loadUsStates() {
        // Stays null if opening or reading the asset throws IOException.
        List<UsState> usStateList = null;
        try {
            InputStream inputStream = context.getAssets().open("states.json");
            Reader usStatesReader = inputStreamReaderFactory.openReader(inputStream, "UTF-8");
            Gson deserializer = gsonFactory.createGson();
            // Arrays.asList gives a fixed-size list backed by the array, so add or remove on the
            // result throws UnsupportedOperationException.
            usStateList = Arrays.asList(deserializer.fromJson(usStatesReader, UsState[].class));
        } catch (IOException e) {
            logWrapper.error(this.getClass().getSimpleName(), "Unable to parse US States: " + e.getMessage());
            Log.e(TAG, "getUsStates: ", e);
        }
        return usStateList;
    }
}
