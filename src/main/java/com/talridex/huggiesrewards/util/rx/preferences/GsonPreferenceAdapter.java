/*
 * Keeps any object in SharedPreferences as a JSON string. Gson serializes the value against the
 * declared class on write and parses it back into that class on read.
 */
package com.talridex.huggiesrewards.util.rx.preferences;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.f2prateek.rx.preferences.Preference;
import com.google.gson.Gson;

public final class GsonPreferenceAdapter<T> implements Preference.Adapter<T> {
  private final Gson gson;
  private final Class<T> clazz;

  public GsonPreferenceAdapter(Gson gson, Class<T> clazz) {
    this.gson = gson;
    this.clazz = clazz;
  }

  @Override public T get(@NonNull String key, @NonNull SharedPreferences preferences) {
    // A missing key gives null JSON, which Gson's fromJson turns into a null result rather than an
    // exception.
    String json = preferences.getString(key, null);
    return gson.fromJson(json, clazz);
  }

  @Override public void set(@NonNull String key, @NonNull T value,
      @NonNull SharedPreferences.Editor editor) {
    editor.putString(key, gson.toJson(value,clazz));
  }
}
