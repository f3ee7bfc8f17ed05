package com.obvefen.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

/**
 * A named store of strings and booleans, kept in the app's private SharedPreferences file of the
 * same name.
 */
public final class KeyValueStore {

    private final SharedPreferences preferences;

    private KeyValueStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Null until the session has an application context.
     */
    public static KeyValueStore getStore(String name) {
        // Each call makes a new wrapper, but stores with the same name share one SharedPreferences
        // instance and file.
        Context context = Session.getSession().getApplicationContext();
        if (context == null) {
            return null;
        }
        return new KeyValueStore(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply() makes the value readable at once and writes it to disk in the background.
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public void clear() {
        // Clears every key in this named file only; other stores are untouched.
        preferences.edit().clear().apply();
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getAll() {
        // The map from getAll must not be changed, so callers of getAll, entrySet and keySet
        // should only read it.
        return (Map<String, Object>) preferences.getAll();
    }

    public Set<Map.Entry<String, Object>> entrySet() {
        return getAll().entrySet();
    }

    public Set<String> keySet() {
        return getAll().keySet();
    }
}
