package com.obvefen.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.GeofenceStatusCodes;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Static helpers for the untyped maps that Gson makes of the server's JSON. Gson reads every
 * number as a Double, so the number helpers accept any Number, and numeric strings too.
 */
public final class ApiMapUtils {

    private static final String TAG = "ObveFen.ApiMapUtils";

    private ApiMapUtils() {
    }

    // Type conversion

    /**
     * Whole numbers lose Gson's ".0", so an id read as 12.0 gives "12".
     */
    public static String asString(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            // Only finite whole values drop their fraction: 12.0 gives "12" and 12.5 gives "12.5".
            // NaN fails d == rint(d). The isInfinite test is needed because rint(Infinity) equals
            // Infinity. A Double beyond the range of long becomes Long.MAX_VALUE or
            // Long.MIN_VALUE.
            if (d == Math.rint(d) && !Double.isInfinite(d)) {
                return String.valueOf(((Number) value).longValue());
            }
        }
        return value.toString();
    }

    public static String getString(Object value) {
        return asString(value);
    }

    public static int asInt(Object value, int defaultValue) {
        if (value instanceof Number) {
            // For a Double this truncates toward zero: 3.9 gives 3 and -3.9 gives -3. Values
            // outside the range of int clamp to Integer.MAX_VALUE or Integer.MIN_VALUE.
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                // The string is parsed as a double first, so "12.0" gives 12 instead of the
                // default, and "7.8" gives 7.
                return (int) Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        // Null, booleans and other types give the default.
        return defaultValue;
    }

    public static int optInt(Object value, int defaultValue) {
        return asInt(value, defaultValue);
    }

    public static int getInt(Object value, int defaultValue) {
        return asInt(value, defaultValue);
    }

    public static int toInt(Object value, int defaultValue) {
        return asInt(value, defaultValue);
    }

    public static double asDouble(Object value, double defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            try {
                return Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public static double toDouble(Object value, double defaultValue) {
        return asDouble(value, defaultValue);
    }

    public static boolean asBoolean(Object value, boolean defaultValue) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            // Any string except "true" (in any case) gives false, never the default.
            return Boolean.parseBoolean((String) value);
        }
        // A number such as 1.0 gives the default, not true.
        return defaultValue;
    }

    public static boolean optBoolean(Object value, boolean defaultValue) {
        return asBoolean(value, defaultValue);
    }

    // Map copying: each returns a new map holding the entries left in the given one (empty for
    // null), so later changes to the given map do not show through.

    @SuppressWarnings("unchecked")
    public static Map copyMap(Map map) {
        // The copy is shallow: nested maps and lists are shared with the given map.
        return map != null ? new HashMap(map) : new HashMap();
    }

    public static Map toMap(Map map) {
        return copyMap(map);
    }

    public static Map asMap(Map map) {
        return copyMap(map);
    }

    public static Map remainingEntries(Map map) {
        return copyMap(map);
    }

    public static Map getRemaining(Map map) {
        return copyMap(map);
    }

    public static Map copyRemaining(Map map) {
        return copyMap(map);
    }

    public static Map extras(Map map) {
        return copyMap(map);
    }

    public static Map extrasFrom(Map map) {
        return copyMap(map);
    }

    public static Map getExtras(Map map) {
        return copyMap(map);
    }

    public static Map normalizeMap(Map map) {
        return toStringKeyMap(map);
    }

    /**
     * Keys become their String form.
     */
    public static Map<String, Object> toStringKeyMap(Map map) {
        Map<String, Object> result = new HashMap<>();
        if (map != null) {
            for (Object entry : map.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                // Keys with the same String form collide, and the entry seen last wins: 1 and "1"
                // both become "1". A null key becomes "null".
                result.put(String.valueOf(e.getKey()), e.getValue());
            }
        }
        return result;
    }

    /**
     * The "data" section of a generic (offers) answer, or the answer itself when it has none.
     */
    public static Map extractData(Map body) {
        if (body != null && body.get("data") instanceof Map) {
            // Returns the nested map itself, not a copy.
            return (Map) body.get("data");
        }
        // A "data" value that is not a map is ignored. A null body gives null.
        return body;
    }

    // Locale

    /**
     * The server's locale form, lower case: Locale.US gives "en-us", a locale without a country
     * just its language.
     */
    public static String localeToString(Locale locale) {
        if (locale == null) {
            return null;
        }
        if (TextUtils.isEmpty(locale.getCountry())) {
            // Locale.US keeps the lower-casing the same on every device language. For example,
            // Locale("fr") gives "fr" and Locale.CANADA_FRENCH gives "fr-ca".
            return locale.getLanguage().toLowerCase(Locale.US);
        }
        return (locale.getLanguage() + "-" + locale.getCountry()).toLowerCase(Locale.US);
    }

    public static String fromLocale(Locale locale) {
        return localeToString(locale);
    }

    // Validation

    public static boolean isValidEmail(CharSequence email) {
        // Null and empty input are rejected before the pattern is tried.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidPassword(CharSequence password) {
        // The only rule is non-empty, so a password of spaces passes.
        return !TextUtils.isEmpty(password);
    }

    public static boolean hasText(String text) {
        // Unlike isValidPassword, this rejects text made only of whitespace.
        return text != null && text.trim().length() > 0;
    }

    // Other

    /**
     * Decodes the image through the session's context; null when it cannot be read.
     */
    public static Bitmap loadBitmap(Uri uri) {
        Context context = Session.getSession().getApplicationContext();
        // A null uri, or no application context yet, gives null without opening anything.
        if (uri == null || context == null) {
            return null;
        }
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            // Data that cannot be decoded also gives null, from decodeStream.
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Log.e(TAG, "Cannot load bitmap " + uri, e);
            return null;
        } finally {
            // The stream is closed in finally, so it is released whether decoding succeeds or not.
            // A failure to close does not change the result.
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static boolean isGooglePlayServicesAvailable() {
        Context context = Session.getSession().getApplicationContext();
        // Any result except SUCCESS, such as an update being required, counts as unavailable.
        return context != null
                && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    public static String getErrorString(int geofenceStatusCode) {
        switch (geofenceStatusCode) {
            case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                return "Geofence service is not available now";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                return "Your app has registered too many geofences";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                return "You have provided too many PendingIntents to the addGeofences() call";
            // Every other code gets this text, and the code itself is not included in it.
            default:
                return "Unknown error: the Geofence service is not available now";
        }
    }
}
