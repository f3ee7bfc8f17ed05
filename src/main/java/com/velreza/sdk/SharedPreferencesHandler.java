package com.velreza.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * key names the preferences file and sharedPrefKey the entry in it. JSON is stored as its string
 * form. Every write uses commit, which writes to disk synchronously before it returns.
 */
public class SharedPreferencesHandler {


    public static JSONArray loadJSONArray(Context context, String key, String sharedPrefKey) throws JSONException {
        SharedPreferences prefs = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        String dataAsString = prefs.getString(sharedPrefKey, null);
        if (dataAsString == null) {
            throw new JSONException("No value for " + sharedPrefKey);
        }
        return new JSONArray(dataAsString);
    }

    /**
     * Returns null when the entry is absent. Malformed stored text throws JSONException.
     */
    public static JSONObject loadJSONObject(Context context, String key, String sharedPrefKey) throws JSONException {
        SharedPreferences prefs = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        String dataAsString = prefs.getString(sharedPrefKey, null);
        if (dataAsString == null) {
            return null;
        }
        return new JSONObject(dataAsString);
    }

    public static String loadString(Context context, String key, String sharedPrefKey) {
        SharedPreferences prefs = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        return prefs.getString(sharedPrefKey, null);
    }

    public static void remove(Context context, String key, String sharedPrefKey) {
        SharedPreferences prefs = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        // Checking first avoids a disk write when the entry does not exist.
        if (prefs.contains(sharedPrefKey)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(sharedPrefKey);
            editor.commit();
        }
    }

    public static void saveJSONArray(Context context, String key, String sharedPrefkey, JSONArray jsonArray) {

        SharedPreferences prefs = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Replaces any earlier value under the same entry.
        editor.putString(sharedPrefkey, jsonArray.toString());
        editor.commit();

    }

    public static void saveJSONObject(Context context, String key, String sharedPrefKey, JSONObject jsonObject) {

        SharedPreferences prefs = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(sharedPrefKey, jsonObject.toString());
        editor.commit();

    }

    public static void saveString(Context context, String key, String sharedPrefKey, String prefValue) {
        SharedPreferences prefs = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // A null prefValue removes the entry rather than storing null.
        editor.putString(sharedPrefKey, prefValue);
        editor.commit();
    }
}
