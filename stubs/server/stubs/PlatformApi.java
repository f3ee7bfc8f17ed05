/*
 * Stand-in for the loyalty platform API of the com.obvefen SDK: sessions, OAuth sign-in, user,
 * SMS verification, receipts, reward catalogue and orders, loyalty cards, points history, places,
 * referrals and campaigns.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import static stubs.BackendStub.Call;
import static stubs.BackendStub.Reply;
import static stubs.BackendStub.find;
import static stubs.BackendStub.list;
import static stubs.BackendStub.newId;
import static stubs.BackendStub.now;
import static stubs.BackendStub.num;
import static stubs.BackendStub.o;
import static stubs.BackendStub.obj;
import static stubs.BackendStub.route;
import static stubs.BackendStub.state;
import static stubs.BackendStub.str;
import static stubs.BackendStub.without;

/**
 * ":host/api/v1/apps/:appid/..." with :host = http://localhost:PORT/platform. Success bodies carry
 * "status":"ok"; errors come as HTTP 200 {"status":"error","errors":{"code","message"}}, the form the
 * SDK's parsers read; a request without a known X-Session-Token gets 401.
 */
final class PlatformApi {
    private static final String APP = "/platform/api/v1/apps/([^/]+)";
    private static final Random RANDOM = new Random();

    /** Session token -> session: app id, the signed-in user's external id (null when anonymous), anonymous id. */
    private static final Map<String, String[]> SESSIONS = new HashMap<>();
    /** OAuth access tokens, refresh tokens and login-session cookies -> ConsumerID. */
    private static final Map<String, String> ACCESS_TOKENS = new HashMap<>();
    private static final Map<String, String> REFRESH_TOKENS = new HashMap<>();
    private static final Map<String, String> LOGIN_SESSIONS = new HashMap<>();
    /** Uploaded receipt images: the id in their url -> the bytes received. */
    private static final Map<String, byte[]> RECEIPT_IMAGES = new HashMap<>();

    private PlatformApi() {
    }

    static void reset() {
        SESSIONS.clear();
        ACCESS_TOKENS.clear();
        REFRESH_TOKENS.clear();
        LOGIN_SESSIONS.clear();
        RECEIPT_IMAGES.clear();
    }

    static void register() {
        route("POST", "/platform/oauth/token", PlatformApi::oauthToken);
        route("POST", "/platform/login/([^/]+)/accounts\\.json", PlatformApi::createAccount);
        route("GET", "/platform/oauth/authorize", PlatformApi::authorize);
        route("GET", "/platform/login/([^/]+)/accounts/update", PlatformApi::profilePage);
        route("POST", APP + "/sessions", PlatformApi::startSession);
        route("POST", APP + "/sessions/authenticate", c -> withSession(c, PlatformApi::authenticate));
        route("DELETE", APP + "/sessions", c -> withSession(c, (call, session) -> {
            session[1] = null;
            return ok("user", anonymous(session));
        }));
        route("POST", APP + "/actions", c -> withSession(c, PlatformApi::logAction));
        route("PUT", APP + "/me/push_token", c -> withSession(c, PlatformApi::pushToken));
        route("GET", APP + "/me", c -> withUser(c, (call, user) -> ok("user", userJson(user))));
        route("PUT", APP + "/me", c -> withUser(c, PlatformApi::updateUser));
        route("GET", APP + "/tags", c -> withUser(c, (call, user) -> ok("tags", tags(user))));
        route("POST", APP + "/tags", c -> withUser(c, PlatformApi::addTags));
        route("POST", APP + "/verifications/sms", c -> withUser(c, PlatformApi::sendSmsCode));
        route("POST", APP + "/verifications/sms/verifycode", c -> withUser(c, PlatformApi::verifySmsCode));
        route("GET", APP + "/verifications/sms", c -> withUser(c, (call, user) -> ok("verification", verificationJson(user))));
        route("POST", APP + "/image_validations", c -> withUser(c, PlatformApi::createReceipt));
        route("POST", APP + "/image_validations/([^/]+)/images", c -> withUser(c, PlatformApi::addReceiptImage));
        route("GET", APP + "/image_validations", c -> withUser(c, (call, user) -> ok("image_validations", page(mine("receipts", user), call))));
        route("GET", "/platform/receipt_images/([^/]+)", PlatformApi::receiptImage);
        route("GET", APP + "/offers", c -> withSession(c, PlatformApi::rewards));
        route("POST", APP + "/offers/([^/]+)/orders", c -> withUser(c, PlatformApi::placeOrder));
        route("GET", APP + "/orders", c -> withUser(c, (call, user) -> ok("orders", mine("orders", user))));
        route("GET", APP + "/challenges/skills_test_question", c -> withUser(c, PlatformApi::skillQuestion));
        route("POST", APP + "/offers/([^/]+)/challenges/skills_test_questions/([^/]+)", c -> withUser(c, PlatformApi::answerSkillQuestion));
        route("GET", APP + "/loyalty_retailers", c -> withUser(c, PlatformApi::loyaltyRetailers));
        route("POST", APP + "/loyalty_links", c -> withUser(c, PlatformApi::linkCard));
        route("GET", APP + "/loyalty_links", c -> withUser(c, PlatformApi::linkedCards));
        route("DELETE", APP + "/loyalty_links/([^/]+)", c -> withUser(c, PlatformApi::unlinkCard));
        route("GET", APP + "/loyalty_transactions", c -> withUser(c, PlatformApi::loyaltyTransactions));
        route("GET", APP + "/points/transactions", c -> withUser(c, PlatformApi::transactions));
        route("GET", APP + "/places", c -> withUser(c, PlatformApi::places));
        route("POST", APP + "/places/([^/]+)/check_ins", c -> withUser(c, PlatformApi::checkIn));
        route("POST", APP + "/referrals", c -> withUser(c, PlatformApi::sendReferrals));
        route("GET", APP + "/referrals(?:/([^/]+))?", c -> withUser(c, PlatformApi::referrals));
        route("GET", APP + "/campaigns", c -> withSession(c, PlatformApi::campaigns));
    }

    // ---- envelope, sessions and users

    interface SessionHandler {
        Reply handle(Call call, String[] session) throws Exception;
    }

    interface UserHandler {
        Reply handle(Call call, JsonObject user) throws Exception;
    }

    /** A success body: "status":"ok" and the given name, value pairs. */
    static Reply ok(Object... pairs) {
        JsonObject body = o("status", "ok");
        for (Map.Entry<String, JsonElement> e : o(pairs).entrySet()) {
            body.add(e.getKey(), e.getValue());
        }
        return Reply.json(200, body);
    }

    static Reply error(String code, String message) {
        return error(o("code", code, "message", message));
    }

    static Reply error(JsonObject errors) {
        return Reply.json(200, o("status", "error", "errors", errors));
    }

    /** An error naming the fields of a record that are wrong, e.g. {"loyalty_card":{"card_number":"is invalid"}}. */
    static Reply fieldError(String code, String record, String field, String problem) {
        return error(o("code", code, record, o(field, problem)));
    }

    static Reply withSession(Call call, SessionHandler handler) throws Exception {
        String[] session = SESSIONS.get(call.header("X-Session-Token"));
        if (session == null || !session[0].equals(call.arg(1))) {
            return Reply.json(401, new JsonObject());
        }
        return handler.handle(call, session);
    }

    static Reply withUser(Call call, UserHandler handler) throws Exception {
        return withSession(call, (c, session) -> {
            JsonObject user = session[1] == null ? null : find("platform_users", "external_id", session[1]);
            return user == null ? error("user_not_logged_in", "user not logged in") : handler.handle(c, user);
        });
    }

    static boolean listed(JsonObject o, String listField, String value) {
        return value != null && o.has(listField) && o.getAsJsonArray(listField).toString().toLowerCase(Locale.US)
                .contains("\"" + value.toLowerCase(Locale.US) + "\"");
    }

    /**
     * A key of any of the platform's apps opens a session: the app picks its SDK config by the
     * device's country at start, and its key by the signed-in account's country.
     */
    private static Reply startSession(Call call) {
        boolean knownKey = false;
        for (Map.Entry<String, JsonElement> app : obj(state, "apps").entrySet()) {
            knownKey |= listed(app.getValue().getAsJsonObject(), "api_keys", str(call.json(), "api_key"));
        }
        if (!knownKey) {
            return error("invalid_api_key", "invalid api key");
        }
        String token = newId() + newId();
        String[] session = {call.arg(1), null, newId()};
        SESSIONS.put(token, session);
        return ok("session", o("token", token), "user", anonymous(session));
    }

    /** Token login: the ObveFenUserToken that the app API handed to an account, or an OAuth access token. */
    private static Reply authenticate(Call call, String[] session) {
        String token = str(call.json(), "token");
        JsonObject account = find("accounts", "ObveFenUserToken", token);
        String id = account != null ? str(account, "ConsumerID") : ACCESS_TOKENS.get(token);
        if (id == null) {
            return error("invalid_token", "invalid authorization token");
        }
        session[1] = id;
        return ok("user", userJson(platformUser(id)));
    }

    /** The platform user behind an account, made on its first sign-in. */
    private static JsonObject platformUser(String consumerId) {
        JsonObject user = find("platform_users", "external_id", consumerId);
        if (user == null) {
            user = o("id", newId(), "external_id", consumerId, "available_points", 0, "created_at", now());
            list("platform_users").add(user);
        }
        return user;
    }

    // ---- OAuth identity (the SDK's own sign-in, on the same accounts as the app API)

    /** The app an OAuth client belongs to, or null. */
    private static String appOfClient(String clientId) {
        for (Map.Entry<String, JsonElement> app : obj(state, "apps").entrySet()) {
            if (listed(app.getValue().getAsJsonObject(), "oauth_clients", clientId)) {
                return app.getKey();
            }
        }
        return null;
    }

    /** New access and refresh tokens for the account, with its login-session cookie. */
    private static Reply tokens(String consumerId, String scope, String key) {
        String access = "AT" + newId() + newId();
        String refresh = "RT" + newId() + newId();
        String cookie = newId() + newId();
        // Tokens are kept here with no expiry, although the reply gives expires_in 7200. An access
        // or refresh token stays valid until reset() clears the maps.
        ACCESS_TOKENS.put(access, consumerId);
        REFRESH_TOKENS.put(refresh, consumerId);
        LOGIN_SESSIONS.put(cookie, consumerId);
        long now = Instant.now().getEpochSecond();
        // The id_token is only the base64url-encoded claims. It has no header and no signature,
        // unlike the signed three-part JWT that OpenID Connect issues.
        String idToken = Base64.getUrlEncoder().withoutPadding().encodeToString(o("sub", consumerId, "iat", now).toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        JsonObject token = o("access_token", access, "token_type", "bearer", "created_at", now, "expires_in", 7200,
                "refresh_token", refresh, "scope", scope == null ? "openid" : scope, "id_token", idToken);
        JsonObject body = key == null ? token : o("status", "ok", "user", userJson(platformUser(consumerId)), key, token);
        return Reply.json(200, body).header("Set-Cookie", "_login_session=" + cookie + "; Path=/; HttpOnly");
    }

    /**
     * Every OAuth error comes back with HTTP 200 in this stub. OAuth 2.0 sends token-endpoint
     * errors with status 400, and 401 for invalid_client.
     */
    private static Reply oauthError(String code, String description) {
        return Reply.json(200, o("error", code, "error_description", description));
    }

    /** Password, provider-token and refresh-token grants. */
    private static Reply oauthToken(Call call) {
        JsonObject body = call.json();
        if (appOfClient(str(body, "client_id")) == null) {
            return oauthError("invalid_client", "unknown client");
        }
        String grant = String.valueOf(str(body, "grant_type"));
        String id = null;
        if (grant.equals("password")) {
            JsonObject account = find("accounts", "EmailAddress", str(body, "email"));
            boolean ok = account != null && String.valueOf(str(body, "password")).equals(str(account, "Password"))
                    && num(account, "FailedLogins") < num(obj(state, "settings"), "max_failed_logins");
            id = ok ? str(account, "ConsumerID") : null;
        } else if (grant.equals("token_provider")) {
            JsonObject account = find("accounts", "ObveFenUserToken", str(body, "token"));
            id = account != null ? str(account, "ConsumerID") : ACCESS_TOKENS.get(str(body, "token"));
        } else if (grant.equals("refresh_token")) {
            id = REFRESH_TOKENS.remove(String.valueOf(str(body, "refresh_token")));
        } else {
            // The authorization_code grant lands here and is refused. A code from authorize()
            // therefore cannot be exchanged, unlike the OAuth 2.0 code flow.
            return oauthError("unsupported_grant_type", "grant type " + grant + " is not supported");
        }
        return id == null ? oauthError("invalid_grant", "the credentials are not valid") : tokens(id, str(body, "scope"), null);
    }

    /** A one-message list, the form field errors take: {"email":["has already been taken"]}. */
    private static JsonArray messages(String message) {
        JsonArray list = new JsonArray();
        list.add(message);
        return list;
    }

    /** A new account on the login host; it is one of the app API's accounts too. */
    private static Reply createAccount(Call call) {
        JsonObject body = call.json();
        JsonObject user = obj(body, "user");
        String email = str(user, "email");
        String password = str(user, "password");
        if (!call.arg(1).equals(appOfClient(str(body, "client_id")))) {
            return error("invalid_client", "unknown client");
        }
        JsonObject problems = new JsonObject();
        if (email == null || !email.matches(str(obj(state, "validation_rules"), "EmailFormatExpression"))) {
            problems.add("email", messages("is invalid"));
        } else if (find("accounts", "EmailAddress", email) != null) {
            problems.add("email", messages("has already been taken"));
        }
        if (password == null || !password.matches(str(obj(state, "validation_rules"), "PasswordFormatExpression"))) {
            problems.add("password", messages("is too weak"));
        } else if (!password.equals(str(user, "confirm_password"))) {
            problems.add("confirm_password", messages("doesn't match password"));
        }
        if (problems.size() > 0) {
            return error(o("code", "invalid_user", "user", problems));
        }
        JsonObject account = o("ConsumerID", AppApi.nextConsumerId(), "FirstName", str(user, "first_name"), "LastName", str(user, "last_name"),
                "EmailAddress", email, "Password", password, "OptIn", false, "PostalCode", str(user, "zip"), "StateProvinceCode", str(user, "state"),
                "Country", str(user, "country"), "Children", new JsonArray(), "IsRewardsTermsAccepted", false, "TermsAccepted", false,
                "PreferredLanguage", "0", "ObveFenLocalCulture", str(user, "locale"), "IsEmailUpdatePending", "false",
                "IsEmailUpdateVerificationEnabled", false, "DontSellData", false);
        list("accounts").add(account);
        return tokens(str(account, "ConsumerID"), "openid", "oauth");
    }

    /** An authorization code for another client of the app, for the signed-in login session. */
    private static Reply authorize(Call call) {
        String id = LOGIN_SESSIONS.get(call.header("Cookie"));
        String redirect = call.query.get("redirect_uri");
        if (id == null) {
            return Reply.text(401, "Not signed in");
        }
        if (appOfClient(call.query.get("client_id")) == null || !"code".equals(call.query.get("response_type")) || redirect == null) {
            return Reply.text(400, "Bad authorization request");
        }
        // The redirect carries only the code. A state parameter from the request is not returned,
        // although OAuth 2.0 requires the authorization response to echo it. The code itself is
        // not recorded anywhere.
        return Reply.text(302, "").header("Location", redirect + (redirect.contains("?") ? "&" : "?") + "code=" + newId() + newId());
    }

    /** The web page where a signed-in user sees and edits the profile. */
    private static Reply profilePage(Call call) {
        JsonObject account = find("accounts", "ConsumerID", ACCESS_TOKENS.get(call.query.get("access_token")));
        if (account == null) {
            return Reply.text(401, "Not signed in");
        }
        String html = "<html><head><title>Your profile</title></head><body><h1>" + str(account, "FirstName") + " "
                + str(account, "LastName") + "</h1><p>" + str(account, "EmailAddress") + "</p></body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** Analytics actions (feed message presented, seen, tapped), kept with the session's user. */
    private static Reply logAction(Call call, String[] session) {
        JsonObject action = call.json();
        if (str(action, "action") == null) {
            return error("invalid_action", "action is missing");
        }
        action.addProperty("user", session[1] != null ? session[1] : session[2]);
        action.addProperty("logged_at", now());
        list("actions").add(action);
        return ok();
    }

    /** The device's push token, bound to whoever holds the session. */
    private static Reply pushToken(Call call, String[] session) {
        String token = str(call.json(), "push_token");
        if (token == null || token.isEmpty()) {
            return error("invalid_push_token", "push token is missing");
        }
        list("push_tokens").add(o("app", session[0], "user", session[1] != null ? session[1] : session[2], "push_token", token));
        return ok();
    }

    private static JsonObject anonymous(String[] session) {
        return o("id", session[2], "registered", false, "available_points", 0);
    }

    /** The user as the SDK reads it: the platform record plus the profile the app API holds. */
    private static JsonObject userJson(JsonObject user) {
        JsonObject account = find("accounts", "ConsumerID", str(user, "external_id"));
        JsonObject out = o("email", str(account, "EmailAddress"), "first_name", str(account, "FirstName"),
                "last_name", str(account, "LastName"), "zip", str(account, "PostalCode"), "state", str(account, "StateProvinceCode"),
                "country", str(account, "Country"), "account_status", "good", "registered", true);
        for (String key : new String[]{"id", "external_id", "available_points", "test_points", "created_at", "referrer_code"}) {
            if (user.has(key)) {
                out.add(key, user.get(key));
            }
        }
        for (Map.Entry<String, JsonElement> e : obj(user, "profile").entrySet()) {
            out.add(e.getKey(), e.getValue());
        }
        return out;
    }

    /** Profile changes the app sends to the platform; they show over the app account's values. */
    private static Reply updateUser(Call call, JsonObject user) {
        JsonObject update = obj(call.json(), "user");
        JsonObject profile = obj(user, "profile");
        for (String key : new String[]{"email", "gender", "dob", "zip", "dma", "city", "state", "country", "first_name", "last_name",
                "latitude", "longitude", "user_profile"}) {
            if (update.has(key) && !update.get(key).isJsonNull()) {
                profile.add(key, update.get(key));
            }
        }
        user.add("profile", profile);
        return ok("user", userJson(user));
    }

    /** The user's tags that have not expired, each with its expiry time ("" when it has none). */
    private static JsonObject tags(JsonObject user) {
        JsonObject tags = new JsonObject();
        for (Map.Entry<String, JsonElement> e : obj(user, "tags").entrySet()) {
            if (e.getValue().getAsString().isEmpty() || Instant.parse(e.getValue().getAsString()).isAfter(Instant.now())) {
                tags.add(e.getKey(), e.getValue());
            }
        }
        return tags;
    }

    private static Reply addTags(Call call, JsonObject user) {
        JsonObject body = call.json();
        JsonObject tags = obj(user, "tags");
        String expiry = num(body, "ttl") > 0 ? Instant.now().plusSeconds(num(body, "ttl")).truncatedTo(ChronoUnit.SECONDS).toString() : "";
        for (JsonElement tag : body.has("tags") ? body.getAsJsonArray("tags") : new JsonArray()) {
            tags.addProperty(tag.getAsString(), expiry);
        }
        user.add("tags", tags);
        return ok("tags", tags(user));
    }

    private static JsonObject pointsJson(JsonObject user) {
        return o("id", str(user, "id"), "available_points", num(user, "available_points"), "test_points", num(user, "test_points"));
    }

    /** The user's records of a list (matched on user_id), newest first. */
    static JsonArray mine(String listName, JsonObject user) {
        JsonArray out = new JsonArray();
        JsonArray all = list(listName);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (str(user, "id").equals(str(all.get(i).getAsJsonObject(), "user_id"))) {
                out.add(all.get(i));
            }
        }
        return out;
    }

    /** Moves points and writes the ledger line that the points history shows. */
    static void addPoints(JsonObject user, int points, String description, String source, String recordId) {
        int balance = num(user, "available_points") + points;
        user.addProperty("available_points", balance);
        list("transactions").add(o("user_id", str(user, "id"), "balance", balance, "date", now(), "description", description,
                "points", Math.abs(points), "record_id", recordId, "record_model_id", recordId,
                "transaction", points >= 0 ? "credit" : "debit", "source", source, "type", source));
    }

    static int intParam(Call call, String name, int fallback) {
        return call.query.containsKey(name) ? Integer.parseInt(call.query.get(name)) : fallback;
    }

    static JsonArray page(JsonArray all, Call call) {
        int limit = intParam(call, "limit", all.size());
        int page = intParam(call, "page", 1);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i < all.size() && i < page * limit; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    // ---- SMS verification

    private static JsonObject verificationJson(JsonObject user) {
        JsonObject v = obj(user, "verification");
        return o("id", str(v, "id"), "status", v.has("status") ? str(v, "status") : "unknown", "mode", "sms");
    }

    private static Reply sendSmsCode(Call call, JsonObject user) {
        String phone = str(obj(call.json(), "user"), "phone");
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        if (digits.isEmpty()) {
            return error("missing_phone", "Missing Phone Number");
        }
        if (digits.length() < 10 || digits.length() > 11) {
            return error("invalid_phone", "Invalid Number");
        }
        for (JsonElement e : list("platform_users")) {
            JsonObject other = obj(e.getAsJsonObject(), "verification");
            if (e != user && digits.equals(str(other, "phone")) && "valid".equals(str(other, "status"))) {
                return error("phone_in_use", "Reached Max Number of Verifications. Please contact customer support.");
            }
        }
        JsonObject v = obj(user, "verification");
        if (num(v, "sent") >= num(obj(state, "settings"), "sms_limit")) {
            return error("sms_limit", "Reached SMS Limit. Please Contact Customer Support.");
        }
        String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
        user.add("verification", o("id", v.has("id") ? str(v, "id") : newId(), "phone", digits, "code", code,
                "status", "pending", "sent", num(v, "sent") + 1));
        list("sms_outbox").add(o("phone", digits, "text", "Your verification code is " + code));
        System.out.println("SMS to " + digits + ": Your verification code is " + code);
        return ok("verification", verificationJson(user));
    }

    private static Reply verifySmsCode(Call call, JsonObject user) {
        JsonObject v = obj(user, "verification");
        String code = str(obj(call.json(), "verification"), "code");
        if (!v.has("code")) {
            return error("missing_phone", "Missing Phone Number");
        }
        if (code == null || !code.trim().equals(str(v, "code"))) {
            return error("invalid_code", "Invalid Verification Code");
        }
        v.addProperty("status", "valid");
        return ok("verification", verificationJson(user));
    }

    // ---- receipts (image validations)

    private static Reply createReceipt(Call call, JsonObject user) {
        JsonObject req = obj(call.json(), "image_validation");
        JsonArray images = req.has("images") ? req.getAsJsonArray("images") : new JsonArray();
        for (JsonElement e : mine("receipts", user)) {
            if (str(req, "external_id") != null && str(req, "external_id").equals(str(e.getAsJsonObject(), "external_id"))) {
                return addImages(e.getAsJsonObject(), images);
            }
        }
        if (num(req, "image_count") < 1 || images.size() == 0) {
            return fieldError("invalid_receipt", "image_validation", "images", "can't be blank");
        }
        JsonObject r = o("id", newId(), "user_id", str(user, "id"), "images", new JsonArray(), "results", new JsonArray(), "created_at", receiptTime());
        for (String key : new String[]{"external_id", "validation_type", "campaign_id", "placement_id", "image_count", "data"}) {
            if (req.has(key)) {
                r.add(key, req.get(key));
            }
        }
        Reply reply = addImages(r, images);
        if (r.has("status")) {
            list("receipts").add(r);
        }
        return reply;
    }

    /** Receipt times in the form the receipt list reads them (yyyy-MM-dd HH:mm:ss, UTC). */
    private static String receiptTime() {
        return java.time.LocalDateTime.now(ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static Reply addReceiptImage(Call call, JsonObject user) {
        JsonObject r = find("receipts", "id", call.arg(2));
        if (r == null || !str(user, "id").equals(str(r, "user_id"))) {
            return error("not_found", "receipt not found");
        }
        JsonArray images = new JsonArray();
        images.add(obj(call.json(), "image"));
        return addImages(r, images);
    }

    /** Keeps each new image (its bytes, served at its url); the receipt waits for review once all have come. */
    private static Reply addImages(JsonObject r, JsonArray images) {
        JsonArray kept = r.getAsJsonArray("images");
        for (JsonElement e : images) {
            JsonObject in = e.getAsJsonObject();
            if (kept.toString().contains("\"" + str(in, "id") + "\"")) {
                continue;
            }
            byte[] data;
            try {
                data = Base64.getMimeDecoder().decode(str(in, "base64_data"));
            } catch (RuntimeException bad) {
                data = new byte[0];
            }
            if (data.length == 0) {
                return fieldError("invalid_receipt", "image_validation", "images", "image data is invalid");
            }
            String key = newId();
            RECEIPT_IMAGES.put(key, data);
            kept.add(o("id", str(in, "id"), "external_id", str(r, "external_id"), "mime_type", str(in, "mime_type"), "size", data.length,
                    "url", "{origin}/platform/receipt_images/" + key));
        }
        r.addProperty("status", kept.size() < num(r, "image_count") ? "incomplete" : "pending");
        r.addProperty("updated_at", receiptTime());
        return ok("image_validation", r);
    }

    private static Reply receiptImage(Call call) {
        byte[] data = RECEIPT_IMAGES.get(call.arg(1));
        return data == null ? Reply.text(404, "No such image") : new Reply(200, "image/jpeg", data);
    }

    // ---- reward catalogue, skill questions and orders

    static boolean current(JsonObject o, String startKey, String endKey) {
        String today = LocalDate.now(ZoneOffset.UTC).toString();
        return (startKey == null || str(o, startKey) == null || str(o, startKey).compareTo(today) <= 0)
                && (str(o, endKey) == null || str(o, endKey).compareTo(today) >= 0);
    }

    static boolean forLocale(JsonObject o, String locale) {
        return locale == null || !o.has("locales") || listed(o, "locales", locale);
    }

    /** A catalogue entry as the SDK reads it, without the server's own fields. */
    private static JsonObject offerJson(JsonObject offer) {
        JsonObject out = without(offer, "locales", "stock");
        JsonArray options = new JsonArray();
        for (JsonElement e : offer.getAsJsonArray("options")) {
            options.add(offerJson(e.getAsJsonObject()));
        }
        out.add("options", options);
        return out;
    }

    /** A reward of the catalogue, or one of its options (such as a size), by id. */
    private static JsonObject findOffer(String id) {
        for (JsonElement e : list("rewards")) {
            for (JsonElement option : e.getAsJsonObject().getAsJsonArray("options")) {
                if (id.equals(str(option.getAsJsonObject(), "id"))) {
                    return option.getAsJsonObject();
                }
            }
        }
        return find("rewards", "id", id);
    }

    private static Reply rewards(Call call, String[] session) {
        JsonArray offers = new JsonArray();
        for (JsonElement e : list("rewards")) {
            JsonObject offer = e.getAsJsonObject();
            if (forLocale(offer, call.query.get("locale")) && current(offer, "start_time", "end_time")) {
                offers.add(offerJson(offer));
            }
        }
        return ok("offers", offers);
    }

    private static Reply skillQuestion(Call call, JsonObject user) {
        JsonArray questions = list("skill_questions");
        JsonObject q = questions.get(RANDOM.nextInt(questions.size())).getAsJsonObject();
        JsonObject c = o("id", newId(), "user_id", str(user, "id"), "status", "pending", "question_id", str(q, "id"));
        list("challenges").add(c);
        return ok("challenge", challengeJson(c, null));
    }

    private static JsonObject challengeJson(JsonObject c, String response) {
        JsonObject q = find("skill_questions", "id", str(c, "question_id"));
        return o("id", str(c, "id"), "status", str(c, "status"),
                "skills_test_question", o("id", str(q, "id"), "question", str(q, "question"), "response", response));
    }

    /** Checks the answer to the user's latest open challenge on that question; a passed one unlocks the offer. */
    private static Reply answerSkillQuestion(Call call, JsonObject user) {
        JsonObject challenge = null;
        for (JsonElement e : mine("challenges", user)) {
            JsonObject c = e.getAsJsonObject();
            if (challenge == null && call.arg(3).equals(str(c, "question_id")) && "pending".equals(str(c, "status"))) {
                challenge = c;
            }
        }
        if (challenge == null) {
            return error("challenge_not_found", "no open skill question");
        }
        String response = str(obj(obj(call.json(), "challenge"), "skills_test_question"), "response");
        boolean right = response != null && response.trim().equalsIgnoreCase(str(find("skill_questions", "id", call.arg(3)), "answer"));
        challenge.addProperty("status", right ? "passed" : "failed");
        challenge.addProperty("offer_id", call.arg(2));
        return ok("challenge", challengeJson(challenge, response));
    }

    private static Reply placeOrder(Call call, JsonObject user) {
        JsonObject offer = findOffer(call.arg(2));
        JsonObject req = obj(call.json(), "order");
        int quantity = Math.max(1, num(req, "quantity"));
        if (offer == null) {
            return error("offer_not_found", "no offer found");
        }
        if (!"active".equals(str(offer, "status")) || !current(offer, "start_time", "end_time") || (offer.has("stock") && num(offer, "stock") < quantity)) {
            return error("offer_not_available", "offer is not available");
        }
        int todays = 0;
        for (JsonElement e : mine("orders", user)) {
            todays += str(e.getAsJsonObject(), "created_at").startsWith(LocalDate.now(ZoneOffset.UTC).toString()) ? 1 : 0;
        }
        if (todays >= num(obj(state, "settings"), "daily_order_limit")) {
            return error("daily_limit", "daily limit exceeded");
        }
        if (offer.get("requires_skills_test").getAsBoolean()) {
            JsonObject c = find("challenges", "id", str(obj(req, "challenge"), "id"));
            if (c == null || !"passed".equals(str(c, "status")) || !str(user, "id").equals(str(c, "user_id")) || !call.arg(2).equals(str(c, "offer_id"))) {
                return fieldError("order_invalid", "order", "base", "skills test question must be answered correctly");
            }
            c.addProperty("status", "used");
        }
        JsonObject address = obj(req, "shipping_address");
        boolean physical = "physical".equals(str(obj(offer, "data"), "offer_type"));
        if (physical && (str(address, "street1") == null || str(address, "city") == null || str(address, "postal_code") == null)) {
            return fieldError("order_invalid", "order", "base", "shipping address is incomplete");
        }
        int cost = num(offer, "points") * quantity;
        if (num(user, "available_points") < cost) {
            return fieldError("order_invalid", "order", "user_id", "does not have enough points");
        }
        JsonObject order = o("id", newId(), "user_id", str(user, "id"), "offer_id", str(offer, "id"), "quantity", quantity,
                "points", cost, "status", physical ? "pending_approval" : "approved", "created_at", now(),
                "name", str(offer, "name"), "logo", str(offer, "logo"), "description", str(offer, "description"), "data", obj(offer, "data"),
                "shipping_address", req.has("shipping_address") ? address : null);
        if (offer.has("stock")) {
            offer.addProperty("stock", num(offer, "stock") - quantity);
        }
        addPoints(user, -cost, "Redeemed " + str(offer, "name"), "order", str(order, "id"));
        list("orders").add(order);
        JsonObject out = order.deepCopy();
        out.add("user", pointsJson(user));
        return ok("order", out);
    }

    // ---- loyalty cards

    private static JsonObject retailerJson(JsonObject retailer, JsonObject user) {
        JsonObject out = without(retailer, "card_pattern", "zip_prefixes");
        out.addProperty("linked", linkOf(user, str(retailer, "id")) != null);
        return out;
    }

    private static JsonObject cardJson(JsonObject link, JsonObject user) {
        return o("id", str(link, "id"), "card_number", str(link, "card_number"),
                "retailer", retailerJson(find("loyalty_retailers", "id", str(link, "retailer_id")), user));
    }

    private static JsonObject linkOf(JsonObject user, String retailerId) {
        for (JsonElement e : mine("loyalty_links", user)) {
            if (retailerId.equals(str(e.getAsJsonObject(), "retailer_id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** All retailers, or with a ZIP code those that serve its area (first three digits). */
    private static Reply loyaltyRetailers(Call call, JsonObject user) {
        String zip = call.query.get("zip");
        JsonArray retailers = new JsonArray();
        for (JsonElement e : list("loyalty_retailers")) {
            JsonObject r = e.getAsJsonObject();
            if (zip == null || !r.has("zip_prefixes") || listed(r, "zip_prefixes", zip.substring(0, 3))) {
                retailers.add(retailerJson(r, user));
            }
        }
        return ok("retailers", retailers);
    }

    private static Reply linkCard(Call call, JsonObject user) {
        JsonObject req = obj(call.json(), "loyalty_card");
        JsonObject retailer = find("loyalty_retailers", "id", str(req, "retailer_id"));
        String number = str(req, "card_number") == null ? "" : str(req, "card_number").replaceAll("\\s", "");
        if (retailer == null) {
            return fieldError("invalid_loyalty_card", "loyalty_card", "retailer_id", "is invalid");
        } else if (!number.matches(str(retailer, "card_pattern"))) {
            return fieldError("invalid_loyalty_card", "loyalty_card", "card_number", "not recognized");
        } else if (linkOf(user, str(retailer, "id")) != null) {
            return fieldError("invalid_loyalty_card", "loyalty_card", "retailer_id", "already has a linked card");
        }
        JsonObject link = o("id", newId(), "user_id", str(user, "id"), "retailer_id", str(retailer, "id"), "card_number", number);
        list("loyalty_links").add(link);
        return ok("loyalty_card", cardJson(link, user));
    }

    private static Reply linkedCards(Call call, JsonObject user) {
        JsonArray cards = new JsonArray();
        for (JsonElement e : mine("loyalty_links", user)) {
            cards.add(cardJson(e.getAsJsonObject(), user));
        }
        return ok("loyalty_cards", cards);
    }

    private static Reply loyaltyTransactions(Call call, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : page(mine("loyalty_transactions", user), call)) {
            out.add(without(e.getAsJsonObject(), "user_id"));
        }
        return ok("loyalty_transactions", out);
    }

    private static Reply unlinkCard(Call call, JsonObject user) {
        for (Iterator<JsonElement> it = list("loyalty_links").iterator(); it.hasNext(); ) {
            JsonObject link = it.next().getAsJsonObject();
            if (call.arg(2).equals(str(link, "id")) && str(user, "id").equals(str(link, "user_id"))) {
                it.remove();
                return ok();
            }
        }
        return error("not_found", "loyalty card not found");
    }

    // ---- points history

    /** Pages the user's ledger, newest first; the cursor is the offset of the next page, absent on the last. */
    private static Reply transactions(Call call, JsonObject user) throws Exception {
        SimpleDateFormat sent = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
        Date start = call.query.containsKey("start_date") ? sent.parse(call.query.get("start_date")) : null;
        Date end = call.query.containsKey("end_date") ? sent.parse(call.query.get("end_date")) : null;
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : mine("transactions", user)) {
            Date date = Date.from(Instant.parse(str(e.getAsJsonObject(), "date")));
            if ((start == null || !date.before(start)) && (end == null || !date.after(end))) {
                hits.add(without(e.getAsJsonObject(), "user_id"));
            }
        }
        int from = intParam(call, "cursor", 0);
        int limit = intParam(call, "limit", hits.size());
        JsonArray page = new JsonArray();
        for (int i = from; i < hits.size() && i < from + limit; i++) {
            page.add(hits.get(i));
        }
        return ok("transactions", page, "cursor", from + limit < hits.size() ? String.valueOf(from + limit) : null);
    }

    // ---- places and check-ins

    static int metres(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return (int) Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    /** Seconds until the user may check in at the place again (0 when allowed now). */
    private static long waitSeconds(JsonObject user, JsonObject place) {
        long wait = 0;
        for (JsonElement e : mine("check_ins", user)) {
            JsonObject c = e.getAsJsonObject();
            if (str(place, "id").equals(str(c, "place_id"))) {
                long again = Instant.parse(str(c, "created_at")).getEpochSecond() + 3600L * num(place, "cooldown_hours");
                wait = Math.max(wait, again - Instant.now().getEpochSecond());
            }
        }
        return wait;
    }

    private static boolean checkedIn(JsonObject user, JsonObject place) {
        for (JsonElement e : mine("check_ins", user)) {
            if (str(place, "id").equals(str(e.getAsJsonObject(), "place_id"))) {
                return true;
            }
        }
        return false;
    }

    /** The places within the radius, nearest first, each with its distance and check-in state. */
    private static Reply places(Call call, JsonObject user) {
        double lat = Double.parseDouble(call.query.get("location[latitude]"));
        double lng = Double.parseDouble(call.query.get("location[longitude]"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : list("places")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject loc = obj(p, "location");
            int distance = metres(lat, lng, loc.get("lat").getAsDouble(), loc.get("lng").getAsDouble());
            String filter = call.query.get("filter_by");
            if (distance <= intParam(call, "location[radius]", 0) && (filter == null || filter.equals(str(p, "category")))) {
                long wait = waitSeconds(user, p);
                // The states CorePlace reads: blocked while the cooldown runs, "alreadycheckedin" after it.
                String checkInState = (wait > 0 ? "blocked_" : checkedIn(user, p) ? "alreadycheckedin_" : "")
                        + (distance > num(p, "accepted_distance") ? "toofar" : "checkable");
                JsonObject out = without(p, "category", "cooldown_hours");
                out.addProperty("distance", distance);
                out.addProperty("distance_label", String.format(Locale.US, "%.1f mi", distance / 1609.344));
                out.addProperty("state", checkInState);
                out.addProperty("can_check_in_again_at", wait);
                out.add("check_in", o("place_id", str(p, "id"), "venue_id", str(p, "venue_id"), "creative_id", str(p, "creative_id"),
                        "state", checkInState, "distance", distance));
                hits.add(out);
            }
        }
        hits.sort((a, b) -> num(a, "distance") - num(b, "distance"));
        JsonArray out = new JsonArray();
        for (int i = 0; i < hits.size() && i < intParam(call, "limit", hits.size()); i++) {
            out.add(hits.get(i));
        }
        return ok("places", out);
    }

    private static Reply checkIn(Call call, JsonObject user) {
        JsonObject place = find("places", "id", call.arg(2));
        int distance = num(obj(call.json(), "check_in"), "distance");
        if (place == null) {
            return error("not_found", "place not found");
        } else if (distance > num(place, "accepted_distance")) {
            return fieldError("check_in_invalid", "check_in", "distance", "is too far from the place");
        } else if (waitSeconds(user, place) > 0) {
            return fieldError("check_in_invalid", "check_in", "base", "already checked in here");
        }
        JsonObject c = o("id", newId(), "user_id", str(user, "id"), "place_id", str(place, "id"), "created_at", now());
        list("check_ins").add(c);
        addPoints(user, num(place, "points"), "Check-in at " + str(place, "name"), "check_in", str(c, "id"));
        String again = Instant.now().plusSeconds(3600L * num(place, "cooldown_hours")).truncatedTo(ChronoUnit.SECONDS).toString();
        return ok("check_in", o("place_id", str(place, "id"), "venue_id", str(place, "venue_id"), "creative_id", str(place, "creative_id"),
                "state", "blocked_checkable", "distance", distance, "can_check_in_again_at", again), "user", pointsJson(user));
    }

    // ---- referrals

    /** Keeps each valid invitation; the others come back under errors.referrals with their reason. */
    private static Reply sendReferrals(Call call, JsonObject user) {
        JsonArray sent = new JsonArray();
        JsonArray failed = new JsonArray();
        JsonArray requested = call.json().has("referrals") ? call.json().getAsJsonArray("referrals") : new JsonArray();
        for (JsonElement e : requested) {
            JsonObject in = e.getAsJsonObject();
            String email = str(in, "email");
            String problem = null;
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                problem = "is invalid";
            } else if (find("accounts", "EmailAddress", email) != null) {
                problem = "is already a member";
            } else {
                for (JsonElement r : mine("referrals", user)) {
                    problem = email.equalsIgnoreCase(str(r.getAsJsonObject(), "email")) ? "has already been referred" : problem;
                }
            }
            JsonObject out = in.deepCopy();
            if (problem != null) {
                out.add("errors", o("code", "invalid_referral", "message", "email " + problem));
                failed.add(out);
                continue;
            }
            out.addProperty("id", newId());
            out.addProperty("status", "pending");
            out.addProperty("pending_at", now());
            sent.add(out.deepCopy());
            out.addProperty("user_id", str(user, "id"));
            list("referrals").add(out);
        }
        JsonObject errors = failed.size() == 0 ? null : sent.size() > 0 ? o("referrals", failed)
                : o("code", "invalid_referrals", "message", "no referral could be sent", "referrals", failed);
        return Reply.json(200, o("status", sent.size() > 0 || requested.size() == 0 ? "ok" : "error", "referrals", sent, "errors", errors));
    }

    private static Reply referrals(Call call, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : mine("referrals", user)) {
            if (call.matcher.group(2) == null || call.arg(2).equals(str(e.getAsJsonObject(), "id"))) {
                out.add(without(e.getAsJsonObject(), "user_id"));
            }
        }
        if (call.matcher.group(2) != null && out.size() == 0) {
            return error("not_found", "referral not found");
        }
        JsonArray page = new JsonArray();
        int from = intParam(call, "cursor", 0);
        for (int i = from; i < out.size() && i < from + intParam(call, "limit", out.size()); i++) {
            page.add(out.get(i));
        }
        return ok("referrals", page, "cursor", from + page.size() < out.size() ? String.valueOf(from + page.size()) : null);
    }

    // ---- campaigns

    private static Reply campaigns(Call call, String[] session) {
        JsonObject campaigns = o("feed_messages", new JsonArray(), "promotions", new JsonArray());
        for (JsonElement e : list("campaigns")) {
            JsonObject c = e.getAsJsonObject();
            if (forLocale(c, call.query.get("locale")) && current(c, "start_date", "end_date")) {
                campaigns.getAsJsonArray(str(c, "kind")).add(without(c, "kind", "locales"));
            }
        }
        return ok("campaigns", campaigns);
    }
}
