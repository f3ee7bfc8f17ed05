package com.obvefen.api;

import java.util.Map;

/**
 * The error the SDK hands to its listeners: a type, a severity, an optional code and message, the
 * raw server map and whatever object the error came with (a response, an exception, a user).
 */
public class ObveFenError {

    public enum Type {
        ServerError,
        ValidationError,
        NetworkError,
        InvalidState,
        PermissionError,
        Unknown
    }

    public enum Severity {
        Soft,
        Hard
    }

    public static final String invalidState = "invalid_state";
    public static final String coalitionNoOauthToken = "coalition_no_oauth_token";
    public static final String userUpdateNoRequest = "user_update_no_request";
    public static final String radiusTooSmall = "radius_too_small";
    public static final String nullMessage = "null_message";
    public static final String noUrlSpecified = "no_url_specified";
    public static final String noLocationSpecified = "no_location_specified";
    public static final String missingMessageActionOrURL = "missing_message_action_or_url";
    public static final String contentNoExternalID = "content_no_external_id";
    public static final String contentNoContentID = "content_no_content_id";

    /**
     * Only severity and data can change after construction; the other fields are fixed.
     */
    private Severity severity;
    private final Type type;
    private final String code;
    private final String message;
    private final Throwable exception;
    private final Map<String, Object> raw;
    private Object data;

    /**
     * Every shorter constructor uses Soft severity. Hard comes only from the full constructor or
     * setSeverity.
     */
    public ObveFenError(String message) {
        this(Severity.Soft, Type.Unknown, null, message, null, null, null);
    }

    /**
     * An exception given as data is also kept as the error's exception.
     */
    public ObveFenError(String message, Object data) {
        // A Throwable is kept as both the exception and the data.
        this(Severity.Soft, Type.Unknown, null, message, data instanceof Throwable ? (Throwable) data : null, null, data);
    }

    public ObveFenError(Type type, String message) {
        this(Severity.Soft, type, null, message, null, null, null);
    }

    public ObveFenError(Type type, String code, String message) {
        this(Severity.Soft, type, code, message, null, null, null);
    }

    /**
     * Unlike the (message, data) constructor, a Throwable given here goes only into data, not into
     * the exception.
     */
    public ObveFenError(Type type, String message, Object data) {
        this(Severity.Soft, type, null, message, null, null, data);
    }

    /**
     * raw is stored by reference, so later changes to the caller's map show through getRaw().
     */
    public ObveFenError(Type type, String code, String message, Map raw) {
        this(Severity.Soft, type, code, message, null, raw, null);
    }

    public ObveFenError(Type type, String code, String message, Map raw, Object data) {
        this(Severity.Soft, type, code, message, null, raw, data);
    }

    /**
     * Suppresses the warning from storing the raw Map as Map<String, Object>.
     */
    @SuppressWarnings("unchecked")
    public ObveFenError(Severity severity, Type type, String code, String message, Throwable exception, Map raw, Object data) {
        this.severity = severity;
        this.type = type;
        this.code = code;
        this.message = message;
        this.exception = exception;
        this.raw = raw;
        this.data = data;
    }

    public Severity getSeverity() {
        return severity;
    }

    public void setSeverity(Severity severity) {
        this.severity = severity;
    }

    public Type getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getException() {
        return exception;
    }

    public Map<String, Object> getRaw() {
        return raw;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // A missing code or message prints as "null", e.g. "ObveFenError[ServerError/Soft] null:
        // Timed out".
        return String.format("ObveFenError[%s/%s] %s: %s", type, severity, code, message);
    }
}
