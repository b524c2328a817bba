/*
 * Wrapper over one private SharedPreferences file that holds String and Long values. Writes
 * through set and a non-secure remove use apply(), which updates memory at once and writes to disk
 * later. A secure remove and clear use commit(), which writes before returning.
 */
package com.cyteria.cma.aepmobileapp.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's default shared preferences (file "<package>_preferences").
 */
public class PreferenceStore {

    private final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences",
                Context.MODE_PRIVATE);
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public String getString(String key) {
        // Returns null when the key is absent.
        return preferences.getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    /** Stores a String or a Long under the key. */
    public void set(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Anything other than a Long is saved as text, so Integer 5 becomes "5" and must be
            // read back with getString. A null value is put as null, which SharedPreferences
            // treats as removing the key.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }

    /** A secure removal is written at once; others are written in the background. */
    public void remove(String key, boolean secure) {
        SharedPreferences.Editor editor = preferences.edit().remove(key);
        if (secure) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public void clear() {
        preferences.edit().clear().commit();
    }
}
