/*
 * Stand-in for the app's own account API (HuggiesService): sign-in, social sign-in, registration,
 * account and children, e-mail change, validation rules.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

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
 * Tokens travel in the CLIENT_TOKEN and REGISTRATION_TOKEN headers; errors are non-2xx answers with
 * {"ErrorInformation":{"ErrorCode","ErrorMessage"}}, which HttpResultToThrowable reads.
 */
final class AppApi {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss");

    /** CLIENT_TOKEN -> ConsumerID. */
    private static final Map<String, String> CLIENT_TOKENS = new HashMap<>();
    /** REGISTRATION_TOKEN -> Gigya UID of a social sign-in that has no account yet. */
    private static final Map<String, String> REGISTRATION_TOKENS = new HashMap<>();

    private AppApi() {
    }

    static void reset() {
        CLIENT_TOKENS.clear();
        REGISTRATION_TOKENS.clear();
    }

    static void register() {
        route("POST", "/api/login", AppApi::login);
        route("POST", "/api/social-login", AppApi::socialLogin);
        route("POST", "/api/social-login/confirm-email", AppApi::confirmEmail);
        route("POST", "/api/register", c -> register(c, null));
        route("POST", "/api/social-register", AppApi::socialRegister);
        route("POST", "/api/link-account", AppApi::linkAccount);
        route("GET", "/api/account", c -> withAccount(c, (call, account) -> accountReply(account, null)));
        route("PUT", "/api/account", c -> withAccount(c, AppApi::updateAccount));
        route("PUT", "/api/account/email-update/cancel", c -> withAccount(c, AppApi::cancelEmailUpdate));
        route("PUT", "/api/account/email-update/resend", c -> withAccount(c, AppApi::resendEmailUpdate));
        route("GET", "/api/validation-rules", c -> Reply.json(200, o("BrandValidationRegEx", rules())));
        route("GET", "/api/email-exists", AppApi::emailExists);
    }

    interface AccountHandler {
        Reply handle(Call call, JsonObject account) throws Exception;
    }

    private static JsonObject info(int code, String message) {
        return o("ErrorCode", code, "ErrorMessage", message);
    }

    static Reply error(int status, int code, String message) {
        return Reply.json(status, o("ErrorInformation", info(code, message)));
    }

    private static JsonObject rules() {
        return obj(state, "validation_rules");
    }

    private static boolean matchesRule(String value, String rule) {
        return value != null && value.matches(str(rules(), rule));
    }

    private static Reply withAccount(Call call, AccountHandler handler) throws Exception {
        String id = CLIENT_TOKENS.get(call.header("CLIENT_TOKEN"));
        JsonObject account = id == null ? null : find("accounts", "ConsumerID", id);
        return account == null ? error(401, 201, "Invalid token") : handler.handle(call, account);
    }

    /** The account as the app reads it (without the password and the server's own fields), and its token if new. */
    private static Reply accountReply(JsonObject account, String clientToken) {
        Reply reply = Reply.json(200, o("ResponseData", o("ConsumerData", without(account, "Password", "GigyaUID", "FailedLogins"))));
        return clientToken == null ? reply : reply.header("CLIENT_TOKEN", clientToken);
    }

    /** A new client token for the account, and the token its platform sign-in will use. */
    private static String newClientToken(JsonObject account) {
        String token = newId() + newId();
        CLIENT_TOKENS.put(token, str(account, "ConsumerID"));
        if (str(account, "ObveFenUserToken") == null) {
            account.addProperty("ObveFenUserToken", "OF" + newId() + newId());
        }
        return token;
    }

    /** Checks a credential; returns the account, or null with the error reply in failure[0]. */
    private static JsonObject checkCredential(JsonObject credential, Reply[] failure) {
        String password = str(credential, "Password");
        JsonObject account = find("accounts", "EmailAddress", str(credential, "UserName"));
        int maxFailures = num(obj(state, "settings"), "max_failed_logins");
        if (password == null || password.isEmpty()) {
            failure[0] = error(400, 403, "Password is required");
        } else if (!matchesRule(password, "PasswordFormatExpression")) {
            failure[0] = error(400, 404, "Password format is invalid");
        } else if (account != null && num(account, "FailedLogins") >= maxFailures) {
            failure[0] = error(400, 309, "Account is locked");
        } else if (account == null || !password.equals(str(account, "Password"))) {
            if (account != null) {
                account.addProperty("FailedLogins", num(account, "FailedLogins") + 1);
            }
            failure[0] = num(account, "FailedLogins") >= maxFailures ? error(400, 309, "Account is locked")
                    : error(400, 303, "Invalid email address or password");
        } else {
            account.addProperty("FailedLogins", 0);
            return account;
        }
        return null;
    }

    private static Reply login(Call call) {
        Reply[] failure = new Reply[1];
        JsonObject account = checkCredential(call.json(), failure);
        return account == null ? failure[0] : accountReply(account, newClientToken(account));
    }

    private static Reply socialStatus(JsonObject account, String status) {
        JsonObject data = account == null ? null : o("ConsumerData", without(account, "Password", "GigyaUID", "FailedLogins"));
        return Reply.json(200, o("ResponseData", data, "SocialRegistrationStatus", status));
    }

    /** A known Gigya UID signs in (status 1); an unknown one gets a registration token and is asked to confirm its e-mail (2). */
    private static Reply socialLogin(Call call) {
        JsonObject credential = call.json();
        String uid = str(credential, "UID");
        if (uid == null || str(credential, "UIDSignature") == null || str(credential, "SignatureTimestamp") == null) {
            return error(400, 400, "Invalid social credential");
        }
        JsonObject account = find("accounts", "GigyaUID", uid);
        if (account != null) {
            return socialStatus(account, "1").header("CLIENT_TOKEN", newClientToken(account));
        }
        String token = newId() + newId();
        REGISTRATION_TOKENS.put(token, uid);
        return socialStatus(null, "2").header("REGISTRATION_TOKEN", token);
    }

    /** An e-mail of an existing account leads to linking (4); a new one to registration (3). */
    private static Reply confirmEmail(Call call) {
        if (!REGISTRATION_TOKENS.containsKey(call.header("REGISTRATION_TOKEN"))) {
            return error(401, 201, "Invalid token");
        }
        String email = call.query.get("EmailAddress");
        if (!matchesRule(email, "EmailFormatExpression")) {
            return error(400, 402, "Invalid email address");
        }
        return socialStatus(null, find("accounts", "EmailAddress", email) != null ? "4" : "3");
    }

    private static Reply socialRegister(Call call) {
        String uid = REGISTRATION_TOKENS.get(call.header("REGISTRATION_TOKEN"));
        if (uid == null) {
            return error(401, 201, "Invalid token");
        }
        Reply reply = register(call, uid);
        if (reply.status == 200) {
            REGISTRATION_TOKENS.remove(call.header("REGISTRATION_TOKEN"));
        }
        return reply;
    }

    private static Reply linkAccount(Call call) {
        String uid = REGISTRATION_TOKENS.get(call.header("REGISTRATION_TOKEN"));
        if (uid == null) {
            return error(401, 201, "Invalid token");
        }
        Reply[] failure = new Reply[1];
        JsonObject account = checkCredential(call.json(), failure);
        if (account == null) {
            return failure[0];
        }
        account.addProperty("GigyaUID", uid);
        REGISTRATION_TOKENS.remove(call.header("REGISTRATION_TOKEN"));
        return accountReply(account, newClientToken(account));
    }

    /** Age rules for a child's birthday or due date: born at most the configured years ago, due at most 10 months ahead. */
    private static Reply checkChild(JsonObject child) {
        String birthday = str(child, "Birthday_DueDate");
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        if (birthday != null && LocalDate.parse(birthday, DATE).isBefore(today.minusYears(num(obj(state, "settings"), "child_max_age_years")))) {
            return error(400, 413, "Child is older than the age limit");
        }
        if (birthday != null && LocalDate.parse(birthday, DATE).isAfter(today.plusMonths(10))) {
            return error(400, 414, "Due date is too far in the future");
        }
        return null;
    }

    /** Why an address can't be taken by an account (402 malformed, 304 in use), or null. */
    private static JsonObject newEmailProblem(String email) {
        if (!matchesRule(email, "EmailFormatExpression")) {
            return info(402, "Invalid email address");
        }
        return find("accounts", "EmailAddress", email) != null ? info(304, "Email address already exists") : null;
    }

    private static Reply checkNewEmail(String email) {
        JsonObject problem = newEmailProblem(email);
        return problem == null ? null : Reply.json(400, o("ErrorInformation", problem));
    }

    private static Reply register(Call call, String gigyaUid) {
        JsonObject account = call.json();
        String email = str(account, "EmailAddress");
        Reply bad = checkNewEmail(email);
        if (bad == null && gigyaUid == null && !matchesRule(str(account, "Password"), "PasswordFormatExpression")) {
            bad = error(400, 404, "Password format is invalid");
        }
        JsonArray children = account.has("Children") && account.get("Children").isJsonArray() ? account.getAsJsonArray("Children") : new JsonArray();
        for (JsonElement e : children) {
            bad = bad != null ? bad : checkChild(e.getAsJsonObject());
        }
        if (bad != null) {
            return bad;
        }
        account.addProperty("ConsumerID", nextConsumerId());
        account.remove("ObveFenUserToken");
        account.addProperty("IsEmailUpdatePending", "false");
        account.addProperty("GigyaUID", gigyaUid);
        for (JsonElement e : children) {
            stamp(e.getAsJsonObject());
        }
        account.add("Children", children);
        list("accounts").add(account);
        for (JsonElement e : list("referrals")) {
            JsonObject referral = e.getAsJsonObject();
            if (email.equalsIgnoreCase(str(referral, "email")) && "pending".equals(str(referral, "status"))) {
                referral.addProperty("status", "registered");
                referral.addProperty("registered_at", now());
            }
        }
        return accountReply(account, newClientToken(account));
    }

    static String nextConsumerId() {
        int next = 100000;
        for (JsonElement e : list("accounts")) {
            next = Math.max(next, Integer.parseInt(str(e.getAsJsonObject(), "ConsumerID")) + 1);
        }
        return String.valueOf(next);
    }

    private static void stamp(JsonObject child) {
        if (str(child, "ChildID") == null || str(child, "ChildID").isEmpty()) {
            child.addProperty("ChildID", newId());
        }
        child.addProperty("ModifiedDate", LocalDateTime.now(ZoneOffset.UTC).format(DATE_TIME));
        child.addProperty("Operation", "0");
    }

    /** Profile fields, password, e-mail (confirmed first when the account asks for it) and children by Operation 1-3. */
    private static Reply updateAccount(Call call, JsonObject account) {
        JsonObject update = call.json();
        String email = str(update, "EmailAddress");
        String password = str(update, "Password");
        boolean newEmail = email != null && !email.equalsIgnoreCase(str(account, "EmailAddress"));
        Reply bad = newEmail ? checkNewEmail(email) : null;
        if (bad == null && password != null && !password.isEmpty() && !matchesRule(password, "PasswordFormatExpression")) {
            bad = error(400, 404, "Password format is invalid");
        }
        JsonArray changes = update.has("Children") && update.get("Children").isJsonArray() ? update.getAsJsonArray("Children") : new JsonArray();
        for (JsonElement e : changes) {
            String op = str(e.getAsJsonObject(), "Operation");
            bad = bad != null || !("1".equals(op) || "2".equals(op)) ? bad : checkChild(e.getAsJsonObject());
        }
        if (bad != null) {
            return bad;
        }
        JsonArray children = account.getAsJsonArray("Children");
        for (JsonElement e : changes) {
            JsonObject child = e.getAsJsonObject();
            String op = str(child, "Operation");
            for (Iterator<JsonElement> it = children.iterator(); it.hasNext(); ) {
                String id = str(it.next().getAsJsonObject(), "ChildID");
                if (("2".equals(op) || "3".equals(op)) && id.equals(str(child, "ChildID"))) {
                    it.remove();
                }
            }
            if ("1".equals(op) || "2".equals(op)) {
                stamp(child);
                children.add(child);
            }
        }
        for (String key : new String[]{"FirstName", "LastName", "DOB", "OptIn", "PostalCode", "StateProvinceCode", "Country",
                "IsRewardsTermsAccepted", "TermsAccepted", "PreferredLanguage", "ObveFenLocalCulture", "DontSellData"}) {
            if (update.has(key) && !update.get(key).isJsonNull()) {
                account.add(key, update.get(key));
            }
        }
        if (password != null && !password.isEmpty()) {
            account.addProperty("Password", password);
        }
        if (newEmail && account.has("IsEmailUpdateVerificationEnabled") && account.get("IsEmailUpdateVerificationEnabled").getAsBoolean()) {
            requestEmailChange(account, email);
        } else if (newEmail) {
            account.addProperty("EmailAddress", email);
        }
        return accountReply(account, null);
    }

    /** The new address waits for its owner to confirm the message sent to it. */
    private static void requestEmailChange(JsonObject account, String email) {
        account.addProperty("IsEmailUpdatePending", "true");
        account.addProperty("NewEmailAddress", email);
        list("email_outbox").add(o("to", email, "text", "Confirm your new e-mail address for account " + str(account, "ConsumerID")));
    }

    private static Reply emailUpdateReply(JsonObject error, boolean success, JsonObject account) {
        return Reply.json(200, o("ErrorInformation", error, "IsEmailUpdate", str(account, "IsEmailUpdatePending"), "IsSuccess", String.valueOf(success)));
    }

    private static Reply cancelEmailUpdate(Call call, JsonObject account) {
        if (!str(account, "ConsumerID").equals(str(call.json(), "ConsumerID"))) {
            return error(403, 201, "Invalid token");
        }
        boolean pending = "true".equals(str(account, "IsEmailUpdatePending"));
        account.addProperty("IsEmailUpdatePending", "false");
        account.remove("NewEmailAddress");
        return emailUpdateReply(null, pending, account);
    }

    /** Sends the confirmation again, for the address waiting to be verified (505 when none waits). */
    private static Reply resendEmailUpdate(Call call, JsonObject account) {
        if (!str(account, "ConsumerID").equals(str(call.json(), "ConsumerID"))) {
            return error(403, 201, "Invalid token");
        }
        if (!"true".equals(str(account, "IsEmailUpdatePending"))) {
            return emailUpdateReply(info(505, "Email address already verified"), false, account);
        }
        requestEmailChange(account, str(account, "NewEmailAddress"));
        return emailUpdateReply(null, true, account);
    }

    private static Reply emailExists(Call call) {
        String email = call.query.get("EmailAddress");
        if (!matchesRule(email, "EmailFormatExpression")) {
            return error(400, 402, "Invalid email address");
        }
        boolean exists = find("accounts", "EmailAddress", email) != null;
        return Reply.json(200, o("ErrorInformation", exists ? info(304, "Email address already exists") : info(301, "New email address"),
                "IsSuccess", true, "ReturnValue", exists ? 1 : 0));
    }
}
