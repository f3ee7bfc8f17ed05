package com.obvefen.core.api;

import java.util.Map;

/**
 * The envelope of a parsed platform answer: {"status":"ok", ...} on success,
 * {"status":"error","errors":{"code":…,"message":…}} on failure. The map is read, not changed.
 */
public class ApiResponse {

    private final Map<String, Object> raw;
    public final String status;
    public final Map<String, Object> error;
    public final Map<String, Object> errors;
    public final String message;

    /**
     * Only map-valued "error"/"errors" count; an OAuth answer's string "error" is left to
     * IdentityController.OauthStatus.
     */
    @SuppressWarnings("unchecked")
    public ApiResponse(Map map) {
        this.raw = map;
        // A non-string status reads as null. Such an answer is an error only if it has an "errors"
        // map.
        this.status = map.get("status") instanceof String ? (String) map.get("status") : null;
        this.error = map.get("error") instanceof Map ? (Map<String, Object>) map.get("error") : null;
        this.errors = map.get("errors") instanceof Map ? (Map<String, Object>) map.get("errors") : null;
        this.message = map.get("message") instanceof String ? (String) map.get("message") : null;
    }

    public boolean isError() {
        // An "errors" map marks an error even when status is "ok". An "error" map alone does not.
        return "error".equals(status) || errors != null;
    }

    public boolean checkStatus() {
        return !isError();
    }

    public Map<String, Object> getRaw() {
        return raw;
    }
}
