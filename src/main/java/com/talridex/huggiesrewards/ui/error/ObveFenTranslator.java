/*
 * Turns an ObveFenError message into a localized string by exact lookup in a static table filled
 * once at class load. When nothing matches, it logs a warning through Timber and returns null.
 * ErrorMap relies on that null to move on to its next message source.
 */
package com.talridex.huggiesrewards.ui.error;

import android.content.Context;

import com.talridex.huggiesrewards.R;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class ObveFenTranslator {
    private static final String TAG = "ObveFenTranslator";
    /**
     * Keys must match case, spacing and punctuation exactly, so "Invalid number" misses the
     * "Invalid Number" entry. Several keys can share one resource.
     */
    private static final Map<String, Integer> SESSION_M_ERROR_MAP = new HashMap<>();

    static {
        SESSION_M_ERROR_MAP.put("Invalid Number", R.string.error_redeem_sms_invalid_phone_number);
        SESSION_M_ERROR_MAP.put("Invalid Device", R.string.error_redeem_sms_invalid_phone_number);
        SESSION_M_ERROR_MAP.put("Missing Phone Number", R.string.error_redeem_sms_invalid_phone_number);
        SESSION_M_ERROR_MAP.put("SMS not supported for this number", R.string.error_redeem_sms_invalid_phone_number);
        SESSION_M_ERROR_MAP.put("Reached Identification Limit", R.string.error_redeem_sms_limit_reached);
        SESSION_M_ERROR_MAP.put("Reached SMS Limit. Please Contact Customer Support.", R.string.error_redeem_sms_limit_reached);
        SESSION_M_ERROR_MAP.put("Reached Max Number of Verifications. Please contact customer support.", R.string.error_redeem_sms_phone_number_already_linked);
        SESSION_M_ERROR_MAP.put("Invalid Verification Code", R.string.error_redeem_sms_invalid_code);
        SESSION_M_ERROR_MAP.put("no offer found", R.string.error_redeem_not_available);
        SESSION_M_ERROR_MAP.put("offer is not available", R.string.error_redeem_not_available);
        SESSION_M_ERROR_MAP.put("daily limit exceeded", R.string.daily_limit_exceeded_local_message);
        // These four entries give each session-loss message the general unknown text. This
        // includes the full raw server response form, whose whole string must match.
        SESSION_M_ERROR_MAP.put("user not logged in", R.string.error_general_unknown);
        SESSION_M_ERROR_MAP.put("user not found", R.string.error_general_unknown);
        SESSION_M_ERROR_MAP.put("invalid authorization token", R.string.error_general_unknown);
        SESSION_M_ERROR_MAP.put("Didn't get a Result: {\"status\":\"error\",\"errors\":{\"code\":\"user_not_found\",\"message\":\"user not found\"}}", R.string.error_general_unknown);
    }

    public static String translate(Context context, String obveFenErrorMessage) {
        if (obveFenErrorMessage != null) {
            Integer messageId = SESSION_M_ERROR_MAP.get(obveFenErrorMessage);

            if (messageId != null) {
                return context.getString(messageId);
            }
        }

        // Reached both for a null message and for an unmapped one, so the warning may log null.
        Timber.tag(TAG).w("ObveFenError message mapping miss for %s", obveFenErrorMessage);
        return null;
    }
}
