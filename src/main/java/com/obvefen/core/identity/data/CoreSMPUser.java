/*
 * Builds a user record from a raw response map by removing each known key, coercing numeric and
 * boolean values through ApiMapUtils, and storing the results in one HashMap under the same key
 * names. Any keys left over go into an unmodifiable extras map. The getters cast the stored values
 * back, so each key must keep the type the constructor gave it. The timestamp is refreshed on
 * construction, by the two point setters, and by updateUserWithDeltas, which merges a new
 * dictionary into the same map and reports the keys that changed.
 */
package com.obvefen.core.identity.data;

import com.obvefen.api.identity.data.SMPUser;
import com.obvefen.core.ApiMapUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class CoreSMPUser implements SMPUser {
    /**
     * Holds the known fields. getUserMap hands out this same map, and updateUserWithDeltas can add
     * keys the constructor never set.
     */
    private Map<String, Object> userMap;
    /**
     * Unmodifiable view of the entries the constructor did not consume.
     */
    private final Map extras;
    /**
     * Wall-clock milliseconds of the last construction or change made through this class's own
     * methods.
     */
    private long timestamp;
    /**
     * Returns null for a null map, because the constructor would otherwise fail on its first
     * map.remove call.
     */
    public static CoreSMPUser make(Map map) {
        if (map == null) {
            return null;
        }
        return new CoreSMPUser(map);
    }

    /**
     * Consumes the caller's map: each remove takes the key out, so the map must be mutable. After
     * this runs, the caller's map holds only the unknown keys.
     */
    public CoreSMPUser(Map map) {
        userMap = new HashMap<>();
        userMap.put("id", ApiMapUtils.asString(map.remove("id")));
        userMap.put("external_id", ApiMapUtils.asString(map.remove("external_id")));
        // Integer counters are coerced with 0 given as the default, so the int getters have a
        // number to unbox when the key is absent.
        userMap.put("available_points", ApiMapUtils.asInt(map.remove("available_points"), 0));
        userMap.put("test_points", ApiMapUtils.asInt(map.remove("test_points"), 0));
        userMap.put("unclaimed_achievement_count", ApiMapUtils.asInt(map.remove("unclaimed_achievement_count"), 0));
        // Text fields are stored without conversion, so their getters' String casts need the raw
        // value to be a String or null.
        userMap.put("email", map.remove("email"));
        userMap.put("gender", map.remove("gender"));
        userMap.put("dob", map.remove("dob"));
        userMap.put("created_at", map.remove("created_at"));
        userMap.put("updated_at", map.remove("updated_at"));
        userMap.put("registered_at", map.remove("registered_at"));
        userMap.put("dma", map.remove("dma"));
        userMap.put("city", map.remove("city"));
        userMap.put("state", map.remove("state"));
        userMap.put("zip", map.remove("zip"));
        userMap.put("country", map.remove("country"));
        userMap.put("suspended", ApiMapUtils.asBoolean(map.remove("suspended"), false));
        userMap.put("last_name", map.remove("last_name"));
        userMap.put("first_name", map.remove("first_name"));
        userMap.put("latitude", ApiMapUtils.asDouble(map.remove("latitude"), 0.0));
        userMap.put("longitude", ApiMapUtils.asDouble(map.remove("longitude"), 0.0));
        userMap.put("next_tier_percentage", ApiMapUtils.asDouble(map.remove("next_tier_percentage"), 0.0));
        userMap.put("account_status", map.remove("account_status"));
        userMap.put("current_dma", map.remove("current_dma"));
        userMap.put("current_city", map.remove("current_city"));
        userMap.put("current_state", map.remove("current_state"));
        userMap.put("current_zip", map.remove("current_zip"));
        userMap.put("current_country", map.remove("current_country"));
        // Because of generic erasure, this cast checks only that the value is a List, not what
        // type its elements are.
        userMap.put("proxy_ids", (List<String>) map.remove("proxy_ids"));
        userMap.put("user_profile", (Map) map.remove("user_profile"));
        userMap.put("test_account", ApiMapUtils.asBoolean(map.remove("test_account"), false));
        userMap.put("referrer_code", map.remove("referrer_code"));
        updateTimestamp();
        // Must run after every remove above, so that remainingEntries sees only the keys not
        // already taken into userMap.
        extras = Collections.unmodifiableMap(ApiMapUtils.remainingEntries(map));
    }

    private void updateTimestamp() {
        timestamp = System.currentTimeMillis();
    }


    @Override
    public AccountStatus getAccountStatus() {
        // The raw server string is kept in userMap and is mapped to the enum on every call.
        String status = (String)userMap.get("account_status");
        if (status == null)
        {
            return AccountStatus.UNKNOWN;
        }
        // Null is handled before the switch because a switch on a null String throws
        // NullPointerException. Any unlisted value maps to UNKNOWN.
        switch (status)
        {
            case "unverified":
                return AccountStatus.UNVERIFIED;
            case "good":
                return AccountStatus.GOOD;
            case "tos_violation":
                return AccountStatus.TOS_VIOLATION;
            case "warned":
                return AccountStatus.WARNED;
            case "multiple_accounts_violation":
                return AccountStatus.MULTIPLE_ACCOUNTS_VIOLATION;
            case "reported_violation":
                return AccountStatus.REPORTED_VIOLATION;
            case "reviewed_report":
                return AccountStatus.REVIEWED_REPORT;
            case "requested_suspension":
                return AccountStatus.REQUESTED_SUSPENSION;
            default:
                return AccountStatus.UNKNOWN;
        }
    }

    @Override
    public int getAvailablePoints() {
        // Unboxes the stored Integer. A delta that stores null or another boxed type here makes
        // this cast throw.
        return (int)userMap.get("available_points");
    }

    @Override
    public String getCity() {
        return (String)userMap.get("city");
    }

    @Override
    public String getCountry() {
        return (String)userMap.get("country");
    }

    @Override
    public String getCreatedTime() {
        return (String)userMap.get("created_at");
    }

    @Override
    public String getCurrentCity() {
        return (String)userMap.get("current_city");
    }

    @Override
    public String getCurrentCountry() {
        return (String)userMap.get("current_country");
    }

    @Override
    public String getCurrentDMA() {
        return (String)userMap.get("current_dma");
    }

    @Override
    public String getCurrentState() {
        return (String)userMap.get("current_state");
    }

    @Override
    public String getCurrentZipCode() {
        return (String)userMap.get("current_zip");
    }

    @Override
    public String getDMA() {
        return (String)userMap.get("dma");
    }

    @Override
    public String getDateOfBirth() {
        return (String)userMap.get("dob");
    }

    @Override
    public String getEmail() {
        return (String)userMap.get("email");
    }

    @Override
    public String getExternalID() {
        return (String)userMap.get("external_id");
    }

    /**
     * Returns the unmodifiable view, so callers cannot add to or remove from the leftover entries.
     */
    @Override
    public Map getExtras() {
        return extras;
    }

    @Override
    public String getFirstName() {
        return (String)userMap.get("first_name");
    }

    @Override
    public String getGender() {
        return (String)userMap.get("gender");
    }

    @Override
    public String getID() {
        return (String)userMap.get("id");
    }

    @Override
    public String getLastName() {
        return (String)userMap.get("last_name");
    }

    @Override
    public double getLatitude() {
        // Unboxes the Double stored by asDouble, which defaults to 0.0 when the key is absent.
        return (double)userMap.get("latitude");
    }

    @Override
    public double getLongitude() {
        return (double)userMap.get("longitude");
    }

    @Override
    public double getNextTierPercentage() {
        return (double)userMap.get("next_tier_percentage");
    }

    @Override
    public List<String> getProxyIDs() {
        return (List<String>)userMap.get("proxy_ids");
    }

    @Override
    public String getReferrerCode() {
        return (String)userMap.get("referrer_code");
    }

    @Override
    public String getState() {
        return (String)userMap.get("state");
    }

    @Override
    public int getTestPoints() {
        return (int)userMap.get("test_points");
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int getUnclaimedAchievementCount() {
        return (int)userMap.get("unclaimed_achievement_count");
    }

    @Override
    public String getUpdatedTime() {
        return (String)userMap.get("updated_at");
    }

    /**
     * Returns the live backing map. Writes made through it skip updateTimestamp.
     */
    public Map<String, Object> getUserMap() {
        return userMap;
    }

    @Override
    public Map getUserProfile() {
        return (Map)userMap.get("user_profile");
    }

    @Override
    public String getZipCode() {
        return (String)userMap.get("zip");
    }

    @Override
    public boolean isSuspended() {
        return (boolean)userMap.get("suspended");
    }

    @Override
    public boolean isTestAccount() {
        return (boolean)userMap.get("test_account");
    }

    /**
     * Unlike direct writes to the map, this setter also refreshes the timestamp.
     */
    public void setAvailablePoints(int points) {
        userMap.put("available_points", points);
        updateTimestamp();
    }

    public void setTestPoints(int points) {
        userMap.put("test_points", points);
        updateTimestamp();
    }

    @Override
    public String toString() {
        // Locale.US is fixed so that the %d formatting of points does not depend on the device
        // locale.
        return String.format(Locale.US, "Email: %s, First Name: %s, Last Name: %s, Points: %d", getEmail(), getFirstName(), getLastName(), getAvailablePoints());
    }

    /**
     * Merges only the keys present in the dictionary; keys it does not mention are left as they
     * are. For example, with available_points=10 and city=null stored, the input
     * {available_points:10, city:"X"} returns {"city"}, because Integer 10 equals Integer 10.
     * Values must be the same boxed types as those already stored, or the typed getters will fail.
     */
    public Set<String> updateUserWithDeltas(Map<String, Object> newUserDictionary) {
        Set<String> changeSet = new HashSet<>();
        // Runs before the null check, so the timestamp advances even when nothing changes.
        updateTimestamp();
        if (newUserDictionary == null) {
            // A null dictionary leaves userMap untouched and returns the single marker key
            // new_user_key instead.
            changeSet.add("new_user_key");
            return changeSet;
        }
        for (Map.Entry<String, Object> entry : newUserDictionary.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            Object currentValue = userMap.get(key);
            // The identity test covers the case where both values are null. Otherwise a null new
            // value over a non-null old one counts as a change, and equals decides the rest.
            if (value != currentValue && (value == null || !value.equals(currentValue))) {
                changeSet.add(key);
                userMap.put(key, value);
            }
        }
        return changeSet;
    }
}
