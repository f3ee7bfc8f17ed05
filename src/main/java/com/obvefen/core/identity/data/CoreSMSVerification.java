/*
 * Wraps the nested verification object of a response. make pulls that object out of the raw map,
 * the constructor removes id, status and mode, and the remaining entries become an unmodifiable
 * extras map. The status is kept as its raw string: getStatus maps it to the enum on each call,
 * and toString maps it back through stringFromStatus, so unrecognised values print as unknown.
 */
package com.obvefen.core.identity.data;

import com.obvefen.api.identity.data.SMSVerification;
import com.obvefen.core.ApiMapUtils;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

public class CoreSMSVerification implements SMSVerification {
    private String id;
    private String status;
    private String mode;
    private final Map extras;
    public static SMSVerification make(Map rawmap) {
        if (rawmap == null) {
            return null;
        }
        // Only a null outer map is guarded here. The nested verification map must be present,
        // because the constructor calls remove on it.
        Map map = (Map) rawmap.remove("verification");
        return new CoreSMSVerification(map);
    }
    /**
     * Removes the keys it reads from the given map, so the extras hold only what is left.
     */
    public CoreSMSVerification(Map map) {
        id = ApiMapUtils.asString(map.remove("id"));
        status = (String)map.remove("status");
        mode = (String)map.remove("mode");
        extras = Collections.unmodifiableMap(ApiMapUtils.remainingEntries(map));
    }
    /**
     * str must be non-null, because a switch on a null String throws NullPointerException.
     * Unmatched values fall through to UNKNOWN.
     */
    private SMSVerificationStatus statusFromString(String str) {
        switch(str)
        {
            case "valid":
                return SMSVerificationStatus.VALID;
            case "pending":
                return SMSVerificationStatus.PENDING;
            case "invalid":
                return SMSVerificationStatus.INVALID;
            case "expired":
                return SMSVerificationStatus.EXPIRED;
        }
        return SMSVerificationStatus.UNKNOWN;
    }
    /**
     * Inverse of statusFromString. UNKNOWN and any other constant produce the string unknown.
     */
    private String stringFromStatus(SMSVerificationStatus status) {
        switch(status) {
            case VALID:
                return "valid";
            case PENDING:
                return "pending";
            case INVALID:
                return "invalid";
            case EXPIRED:
                return "expired";
            default:
                return "unknown";
        }
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getMode() {
        return mode;
    }

    @Override
    public SMSVerificationStatus getStatus() {
        return statusFromString(status);
    }

    @Override
    public boolean isValid() {
        // Tests the raw string directly, with a null guard, instead of going through
        // statusFromString.
        return (status != null && status.equals("valid"));
    }
    @Override
    public String toString() {
        // The status goes through both conversions, so a raw status of, for example, verified
        // prints as unknown.
        return String.format(Locale.US, "ID: %s, Status: %s, Type: %s", id, stringFromStatus(getStatus()), mode);
    }
}
