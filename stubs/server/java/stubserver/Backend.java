// Stand-in for the app's back end (gateway, CXI API host, address-verification service, bill PDF URL, Okta mock API): state and endpoints.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

/** In-memory customers, accounts and sessions, seeded from /stubserver/seed.json; every answer is computed from them. */
final class Backend {

    private static final Gson GSON = new Gson();
    private static final String GW = "/rest/customer/v2/";
    private static final String V3 = "/v3/";
    private static final String V1 = "/v1/";
    /** The sign-in service's issuer path on this server (OKTA_ISSUER_URL points here). */
    static final String ISSUER_PATH = "/oauth2/default";
    /** The remote-config values' path on this server. */
    static final String REMOTE_CONFIG_PATH = "/remote-config";
    /** The premise's zone, which is the test device's (the JVM's): the app and this back end agree on today's date. */
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final DateTimeFormatter ISO_UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneId.of("UTC"));
    private static final Pattern RELATIVE_DAY = Pattern.compile("today([+-]\\d+)?");

    private final JsonObject seed;
    private final JsonObject settings;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, Integer> loginFailures = new HashMap<>();
    private final Map<String, Long> lockedUntil = new HashMap<>();
    private final Map<String, Integer> accessFailures = new HashMap<>();
    private final Map<String, String> accessKeys = new HashMap<>();
    /** The values the remote-config service hands out (firebase.remoteconfig.url); none unless set. */
    private final JsonObject remoteConfig = new JsonObject();
    private final List<Route> routes = new ArrayList<>();
    private int sequence = 9000;

    private static final class Session {
        final String userId;
        final String refreshToken;
        long expiresAt;
        String current;

        Session(String userId, String refreshToken, long expiresAt, String current) {
            this.userId = userId;
            this.refreshToken = refreshToken;
            this.expiresAt = expiresAt;
            this.current = current;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Function<Req, Object> handler;

        Route(String method, Pattern pattern, Function<Req, Object> handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    static JsonObject loadSeed() {
        InputStream in = Backend.class.getResourceAsStream("/stubserver/seed.json");
        if (in == null) {
            throw new IllegalStateException("/stubserver/seed.json is not on the class path");
        }
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    Backend(JsonObject seedData) {
        seed = (JsonObject) resolveDays(seedData.deepCopy());
        settings = seed.getAsJsonObject("settings");
        for (JsonElement u : seed.getAsJsonArray("users")) {
            users.put(s(u.getAsJsonObject(), "userId").toLowerCase(Locale.US), u.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            accounts.put(s(acct(a), "accountNumber"), a);
            JsonObject outage = a.getAsJsonObject("outage");
            if (outage != null && outage.has("startHoursAgo")) {
                outage.addProperty("startTime", ISO_UTC.format(Instant.now().minus(outage.get("startHoursAgo").getAsLong(), ChronoUnit.HOURS)));
            }
            if (outage != null && outage.has("restoreInHours")) {
                outage.addProperty("estimatedRestorationTime", ISO_UTC.format(Instant.now().plus(outage.get("restoreInHours").getAsLong(), ChronoUnit.HOURS)));
            }
        }
        registerRoutes();
    }

    String avsApiKey() {
        return s(settings, "avsApiKey");
    }

    /** Sets (or, with null, removes) one remote-config value. */
    synchronized void remoteConfig(String key, String value) {
        if (value == null) {
            remoteConfig.remove(key);
        } else {
            remoteConfig.addProperty(key, value);
        }
    }

    synchronized void expireTokens() {
        for (Session session : sessions.values()) {
            session.expiresAt = 0;
        }
    }

    /** Sets the status of the account's outage ("Outage", "Restored", "No Outage"); its details stay. */
    synchronized void outageStatus(String accountNumber, String status) {
        account(accountNumber).getAsJsonObject("outage").addProperty("status", status);
    }

    synchronized Object dispatch(Req r) {
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (route.method.equals(r.method) && m.matches()) {
                r.groups = new String[m.groupCount()];
                for (int i = 0; i < m.groupCount(); i++) {
                    r.groups[i] = m.group(i + 1);
                }
                return route.handler.apply(r);
            }
        }
        throw new Fail(404, "STUB-404");
    }

    private void on(String method, String path, Function<Req, Object> handler) {
        routes.add(new Route(method, Pattern.compile(path.replaceAll("\\{\\w+\\}", "([^/]+)")), handler));
    }

    private void registerRoutes() {
        // gateway (ENVIRONMENT_URL + /rest/customer/v2/); the Okta mock API shares login and token
        on("POST", GW + "user/login", this::login);
        on("POST", GW + "user/logout", this::logout);
        on("POST", GW + "token", this::refresh);
        on("POST", GW + "token/authorization/{n}", this::tokenAuthorization);
        on("GET", GW + "user", this::userDetails);
        on("POST", GW + "user", this::createUser);
        on("POST", GW + "user/defaultaccount", this::setDefaultAccount);
        on("PUT", GW + "user/password/reset/request", this::passwordReset);
        on("POST", GW + "user/userid/request", this::userIdRequest);
        on("GET", GW + "user/email/registered", this::emailRegistered);
        on("GET", GW + "user/{id}/email", this::emailOfUser);
        on("GET", GW + "account", this::findAccounts);
        on("GET", GW + "account/access", this::confirmAccess);
        on("POST", GW + "user/account", this::addAccount);
        on("GET", GW + "user/account/{n}", this::getAccount);
        on("GET", GW + "user/account/{n}/bill", this::billingActivity);
        on("GET", GW + "user/account/{n}/usage", this::energyUsage);
        on("GET", GW + "user/account/{n}/subscriptions/alerts", this::getAlerts);
        on("POST", GW + "user/account/{n}/subscriptions/alerts", this::updateAlerts);
        on("POST", GW + "user/account/{n}/subscriptions/alerts/contacts/phones", this::updatePhone);
        on("POST", GW + "user/account/{n}/ebill/enrollment", this::enrollPaperless);
        on("POST", GW + "user/account/{n}/ebill/unenrollment", this::unenrollPaperless);
        on("POST", GW + "user/account/{n}/ebill/terms", this::paperlessTerms);
        on("GET", GW + "user/account/{n}/payment-plan", this::paymentPlan);
        on("POST", GW + "user/account/{n}/payment-plan", this::paymentPlanSave);
        on("PUT", GW + "user/account/{n}/payment-plan/{oid}", this::paymentPlanSave);
        on("DELETE", GW + "user/account/{n}/payment-plan/{oid}", this::paymentPlanCancel);
        on("POST", GW + "outage/ticket", this::createTicket);
        on("GET", GW + "outage/ticket", this::findTicket);
        on("GET", GW + "outage", this::outageStatus);
        on("GET", GW + "weatherInfo", this::weather);
        // CXI host (CXI_ENVIRONMENT_URL + /v3/ and /v1/)
        on("POST", V3 + "user/account/ebill/enroll/{n}", this::enrollPaperless);
        on("POST", V3 + "user/account/ebill/unenroll/{n}", this::unenrollPaperless);
        on("GET", V3 + "user/account/paymentrules/{n}", this::paymentRules);
        on("GET", V3 + "user/account/payment/{n}", this::paymentActivity);
        on("POST", V3 + "user/account/payment/{n}", this::submitPayment);
        on("PUT", V3 + "user/account/payment/{n}", this::updatePayment);
        on("DELETE", V3 + "user/account/payment/{n}", this::cancelPayment);
        on("POST", V3 + "user/account/paymentaccount/{n}", this::addBankAccount);
        on("DELETE", V3 + "user/account/paymentaccount/{n}", this::deleteBankAccount);
        on("PUT", V3 + "user/account/paymentaccount/{n}/{oid}", this::updateBankAccount);
        on("POST", V3 + "user/account/{n}/payment-account", this::addBankAccount);
        on("DELETE", V3 + "user/account/{n}/payment-account/{oid}", this::deleteBankAccount);
        on("POST", V3 + "user/account/{n}/payment-account/{oid}", this::updateBankAccount);
        on("GET", V1 + "user/account/hem/identifiers/{n}", this::hemIdentifiers);
        on("GET", V1 + "user/account/hem/bill-comparison/{n}", this::hemBillComparison);
        on("GET", V1 + "user/account/hem/bill-usage/{n}", this::hemBillUsage);
        on("GET", V1 + "user/account/hem/raw-interval-usage/{n}", this::hemRawUsage);
        on("GET", V1 + "user/account/premise", this::premise);
        // address-verification service (AVS_ENVIRONMENT_URL) and the bill PDF (VIEW_BILL_URL)
        on("POST", "/rest/customer/v1/partialAddresses", this::addressSearch);
        on("GET", "/account/bills/view/mobile.aspx", this::viewBill);
        // sign-in service (OKTA_ISSUER_URL): discovery document and form-encoded token endpoint
        on("GET", ISSUER_PATH + "/.well-known/openid-configuration", this::discovery);
        on("POST", ISSUER_PATH + "/v1/token", this::oauthToken);
        on("POST", ISSUER_PATH + "/v1/challenge", this::oauthChallenge);
        on("POST", ISSUER_PATH + "/v1/verify", this::oauthVerify);
        on("POST", ISSUER_PATH + "/v1/recovery", this::oauthRecovery);
        on("POST", ISSUER_PATH + "/v1/register", this::oauthRegister);
        // remote-config service (firebase.remoteconfig.url): the flat JSON object of values
        on("GET", REMOTE_CONFIG_PATH, r -> remoteConfig.deepCopy());
    }

    // ---- sign-in, tokens, user ----------------------------------------------------------------

    private Object login(Req r) {
        String[] credentials = basicCredentials(r.header("AEP-Authorization"));
        JsonObject user = credentials == null ? signIn(null, null) : signIn(credentials[0], credentials[1]);
        String refresh = "rt-" + UUID.randomUUID();
        refreshTokens.put(refresh, s(user, "userId"));
        String access = newSession(s(user, "userId"), refresh, s(user, "defaultAccount"));
        return o("token", token(access, refresh), "defaultAccount", s(user, "defaultAccount"), "email", s(user, "email"),
                "accounts", shortAccounts(user), "userId", s(user, "userId"));
    }

    /** Checks a user ID and password, counting failures toward the lock; LOGIN-1001 wrong, -1002 locked, -1003 locked for good. */
    private JsonObject signIn(String userId, String password) {
        JsonObject user = userId == null ? null : user(userId);
        if (user == null) {
            throw new Fail(401, "LOGIN-1001");
        }
        String key = s(user, "userId").toLowerCase(Locale.US);
        int limit = settings.get("failuresBeforeLock").getAsInt();
        if ("permanent".equals(s(user, "locked"))) {
            throw new Fail(401, "LOGIN-1003");
        }
        if (lockedUntil.getOrDefault(key, 0L) > System.currentTimeMillis()) {
            throw new Fail(401, "LOGIN-1002");
        }
        if (!s(user, "password").equals(password)) {
            int failures = loginFailures.merge(key, 1, Integer::sum);
            if (failures >= limit) {
                loginFailures.remove(key);
                lockedUntil.put(key, System.currentTimeMillis() + 60_000L * settings.get("lockMinutes").getAsLong());
                throw new Fail(401, "LOGIN-1002");
            }
            throw new Fail(401, "LOGIN-1001");
        }
        loginFailures.remove(key);
        return user;
    }

    private Object logout(Req r) {
        String header = r.header("AEP-Authorization");
        Session session = header != null && header.startsWith("Bearer ") ? sessions.remove(header.substring(7).trim()) : null;
        if (session != null) {
            // The refresh token outlives the session: the app keeps it for fingerprint login.
            sessions.values().removeIf(other -> other.refreshToken.equals(session.refreshToken));
        }
        return new JsonObject();
    }

    private Object refresh(Req r) {
        String refresh = s(r.body, "refresh_token") != null ? s(r.body, "refresh_token") : s(r.body, "refreshToken");
        String grant = s(r.body, "grant_type");
        String userId = refresh == null ? null : refreshTokens.get(refresh);
        if (userId == null || (grant != null && !"refresh_token".equals(grant))) {
            throw new Fail(401, "AUTH-1002");
        }
        return o("token", token(renewSession(userId, refresh), refresh), "userId", userId);
    }

    /** A new session for a refresh token, on the account its last session had chosen. */
    private String renewSession(String userId, String refresh) {
        String current = null;
        for (Session old : sessions.values()) {
            if (old.refreshToken.equals(refresh)) {
                current = old.current;
            }
        }
        return newSession(userId, refresh, current != null ? current : s(user(userId), "defaultAccount"));
    }

    private Object discovery(Req r) {
        String issuer = r.scheme() + "://" + r.header("Host") + ISSUER_PATH;
        // In OpenID Connect discovery, registration_endpoint names the dynamic client registration
        // endpoint, which registers OAuth clients; here it points at /v1/register, which makes a
        // new user instead.
        return o("issuer", issuer, "token_endpoint", issuer + "/v1/token", "challenge_endpoint", issuer + "/v1/challenge",
                "verify_endpoint", issuer + "/v1/verify", "recovery_endpoint", issuer + "/v1/recovery",
                "registration_endpoint", issuer + "/v1/register");
    }

    /** Password and refresh-token grants over the gateway's users, lock counts and refresh tokens. */
    private Object oauthToken(Req r) {
        String grant = s(r.body, "grant_type");
        String refresh;
        String access;
        if ("password".equals(grant)) {
            JsonObject user;
            try {
                user = signIn(s(r.body, "username"), s(r.body, "password"));
            } catch (Fail f) {
                throw "LOGIN-1001".equals(f.code) ? oauthError("invalid_grant", "errors.E0000004", "Authentication failed.")
                        : oauthError("invalid_grant", "The account is locked.");
            }
            JsonArray factors = user.getAsJsonArray("factors");
            if (factors != null && factors.size() > 0) {
                // A user with a second factor gets a transaction to send a one-time code for instead of tokens.
                String mfaToken = "mfa-" + UUID.randomUUID();
                codeTransactions.put(mfaToken, o("userId", s(user, "userId")));
                throw new Fail(403, o("error", "mfa_required", "error_description", "A second factor is required.",
                        "mfa_token", mfaToken, "factors", factors));
            }
            refresh = "rt-" + UUID.randomUUID();
            refreshTokens.put(refresh, s(user, "userId"));
            access = newSession(s(user, "userId"), refresh, s(user, "defaultAccount"));
        } else if ("refresh_token".equals(grant)) {
            refresh = s(r.body, "refresh_token");
            String userId = refresh == null ? null : refreshTokens.get(refresh);
            if (userId == null) {
                throw oauthError("invalid_grant", "The refresh token is invalid or has expired.");
            }
            access = renewSession(userId, refresh);
        } else if ("mfa_token".equals(grant)) {
            JsonObject transaction = codeTransactions.get(String.valueOf(s(r.body, "mfa_token")));
            if (transaction == null || !transaction.has("verified")) {
                throw oauthError("invalid_grant", "The one-time code was not verified.");
            }
            codeTransactions.remove(s(r.body, "mfa_token"));
            String userId = s(transaction, "userId");
            String enrolled = s(r.body, "enroll");
            if (enrolled != null && !contains(array(user(userId), "factors"), enrolled)) {
                // The verified code proved the method: it becomes one of the user's factors.
                array(user(userId), "factors").add(enrolled);
            }
            refresh = "rt-" + UUID.randomUUID();
            refreshTokens.put(refresh, userId);
            access = newSession(userId, refresh, s(user(userId), "defaultAccount"));
        } else {
            throw oauthError("unsupported_grant_type", "The grant type is not supported.");
        }
        JsonObject body = token(access, refresh);
        body.addProperty("scope", s(r.body, "scope"));
        return body;
    }

    /** Open one-time-code transactions by token: the user, the code last sent and, once entered, "verified". */
    private final Map<String, JsonObject> codeTransactions = new HashMap<>();
    /** The last one-time code sent to each email address or phone number: what its owner would receive. */
    private final Map<String, String> sentCodes = new HashMap<>();

    synchronized String sentCode(String destination) {
        return sentCodes.get(destination);
    }

    /** Sends a new six-digit code by "email" or "sms" for a transaction (mfa_token) or, to recover or unlock, a user (username). */
    private Object oauthChallenge(Req r) {
        String handle = s(r.body, "mfa_token");
        if (handle == null) {
            JsonObject user = s(r.body, "username") == null ? null : users.get(s(r.body, "username").toLowerCase(Locale.US));
            if (user == null) {
                throw oauthError("invalid_request", "There is no user with this user ID.");
            }
            handle = "mfa-" + UUID.randomUUID();
            codeTransactions.put(handle, o("userId", s(user, "userId")));
        }
        JsonObject transaction = codeTransactions.get(handle);
        if (transaction == null) {
            throw oauthError("invalid_grant", "The transaction has expired.");
        }
        JsonObject user = user(s(transaction, "userId"));
        String channel = s(r.body, "channel");
        String to = "sms".equals(channel) ? s(user, "phone") : "email".equals(channel) ? s(user, "email") : null;
        if (to == null) {
            throw oauthError("unsupported_challenge_type", "This authenticator is not set up for the user.");
        }
        String code = String.format(Locale.US, "%06d", ThreadLocalRandom.current().nextInt(1_000_000));
        transaction.addProperty("code", code);
        transaction.remove("verified");
        sentCodes.put(to, code);
        return o("mfa_token", handle, "channel", channel, "destination", to);
    }

    /** Checks the code entered against the one last sent for the transaction. */
    private Object oauthVerify(Req r) {
        JsonObject transaction = codeTransactions.get(String.valueOf(s(r.body, "mfa_token")));
        if (transaction == null || s(transaction, "code") == null || !s(transaction, "code").equals(s(r.body, "otp"))) {
            throw oauthError("invalid_grant", "api.authn.error.PASSCODE_INVALID", "Invalid code. Try again.");
        }
        transaction.addProperty("verified", true);
        return new JsonObject();
    }

    /** After a verified code: lifts a lock from failed sign-ins and, given new_password, sets the password. */
    private Object oauthRecovery(Req r) {
        JsonObject transaction = codeTransactions.get(String.valueOf(s(r.body, "mfa_token")));
        if (transaction == null || !transaction.has("verified")) {
            throw oauthError("invalid_grant", "The one-time code was not verified.");
        }
        String password = s(r.body, "new_password");
        if (password != null && (password.length() < 8 || contains(settings.getAsJsonArray("commonPasswords"), password.toLowerCase(Locale.US)))) {
            throw oauthError("invalid_password", "password.passwordRequirementsNotMet", "The password does not meet the requirements.");
        }
        codeTransactions.remove(s(r.body, "mfa_token"));
        JsonObject user = user(s(transaction, "userId"));
        String key = s(user, "userId").toLowerCase(Locale.US);
        lockedUntil.remove(key);
        loginFailures.remove(key);
        if (password != null) {
            user.addProperty("password", password);
        }
        return o("userId", s(user, "userId"));
    }

    /** A new user (firstName, lastName, email, login, password) without accounts; answers a transaction to enroll a factor with. */
    private Object oauthRegister(Req r) {
        String login = s(r.body, "login");
        String password = s(r.body, "password");
        String email = s(r.body, "email");
        if (login == null || login.isBlank() || users.containsKey(login.toLowerCase(Locale.US))) {
            throw oauthError("invalid_login", "registration.error.notUniqueWithinOrg", "This user ID is not available.");
        }
        if (password == null || password.length() < 8 || contains(settings.getAsJsonArray("commonPasswords"), password.toLowerCase(Locale.US))) {
            throw oauthError("invalid_password", "password.passwordRequirementsNotMet", "The password does not meet the requirements.");
        }
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw oauthError("invalid_email", "Enter a valid email address.");
        }
        users.put(login.toLowerCase(Locale.US), o("userId", login, "password", password, "email", email,
                "firstName", s(r.body, "firstName"), "lastName", s(r.body, "lastName"), "accounts", List.of()));
        String handle = "mfa-" + UUID.randomUUID();
        codeTransactions.put(handle, o("userId", login));
        return o("mfa_token", handle, "userId", login);
    }

    private static Fail oauthError(String error, String description) {
        return oauthError(error, null, description);
    }

    /** A refusal with its message key ("error_key"): the code the app's sign-in error dialogs match. */
    private static Fail oauthError(String error, String key, String description) {
        return new Fail(400, o("error", error, "error_key", key, "error_description", description));
    }

    private Object tokenAuthorization(Req r) {
        Session session = auth(r);
        JsonObject a = account(r.groups[0]);
        return o("authorizedToAccount", a != null && owns(session, a), "userID", session.userId, "userId", session.userId);
    }

    private Object userDetails(Req r) {
        Session session = auth(r);
        JsonObject user = user(session.userId);
        return o("transactionID", r.transactionId(), "email", s(user, "email"), "defaultAccount", s(user, "defaultAccount"),
                "accounts", shortAccounts(user), "userId", session.userId);
    }

    private Object setDefaultAccount(Req r) {
        Session session = auth(r);
        JsonObject a = ownedAccount(session, s(r.body, "accountNumber"), false);
        user(session.userId).addProperty("defaultAccount", number(a));
        return o("defaultAccount", number(a), "userId", session.userId);
    }

    private Object passwordReset(Req r) {
        String userId = s(r.body, "userID") != null ? s(r.body, "userID") : s(r.body, "userId");
        JsonObject user = userId == null ? null : users.get(userId.toLowerCase(Locale.US));
        if (user == null) {
            throw new Fail(404, "USREMAL-1001");
        }
        user.addProperty("passwordResetRequested", true);
        return o("requestCreated", true);
    }

    private Object userIdRequest(Req r) {
        String company = s(r.body, "companyCode");
        if (company != null && !company.equals(s(settings, "companyCode"))) {
            throw new Fail(400, "REQUID-1001");
        }
        String email = s(r.body, "email");
        for (JsonObject user : users.values()) {
            if (email != null && email.trim().equalsIgnoreCase(s(user, "email"))) {
                return o("requestCreated", true, "userId", s(user, "userId"));
            }
        }
        throw new Fail(400, "REQUID-1000");
    }

    private Object emailRegistered(Req r) {
        String email = r.q("email");
        boolean registered = users.values().stream().anyMatch(u -> email != null && email.equalsIgnoreCase(s(u, "email")));
        return o("registered", registered, "isRegistered", registered);
    }

    private Object emailOfUser(Req r) {
        JsonObject user = users.get(r.groups[0].toLowerCase(Locale.US));
        if (user == null) {
            throw new Fail(404, "USREMAL-1001");
        }
        String email = s(user, "email");
        int at = email == null ? -1 : email.indexOf('@');
        return o("email", at < 1 ? "" : email.charAt(0) + "*".repeat(Math.max(1, at - 1)) + email.substring(at));
    }

    private Object createUser(Req r) {
        String accountNumber = accessKeys.get(String.valueOf(s(r.body, "accessKey")));
        String userId = s(r.body, "userId");
        String password = s(r.body, "password");
        String email = s(r.body, "emailAddress") != null ? s(r.body, "emailAddress") : s(r.body, "email");
        if (accountNumber == null) {
            throw new Fail(400, "REGUSR-1000");
        }
        if (userId == null || users.containsKey(userId.toLowerCase(Locale.US))) {
            throw new Fail(400, "REGUSR-1002");
        }
        if (password == null || password.length() < 8 || contains(settings.getAsJsonArray("commonPasswords"), password.toLowerCase(Locale.US))) {
            throw new Fail(400, "REGUSR-1006");
        }
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail(400, "REGUSR-1011");
        }
        JsonObject user = o("userId", userId, "password", password, "email", email, "defaultAccount", accountNumber,
                "accounts", List.of(accountNumber));
        users.put(userId.toLowerCase(Locale.US), user);
        accessKeys.values().remove(accountNumber);
        return o("userId", userId, "email", email, "created", true);
    }

    // ---- accounts ---------------------------------------------------------------------------

    private Object findAccounts(Req r) {
        String by = String.valueOf(r.q("searchBy"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject a : accounts.values()) {
            JsonObject d = acct(a);
            boolean match;
            switch (by) {
                case "account":
                    String n = digits(r.q("accountNumber"));
                    match = n.length() >= 10 && (number(a) + s(d, "checkDigit")).startsWith(n);
                    break;
                case "phone":
                    String p = digits(r.q("phoneNumber"));
                    match = p.length() >= 7 && (p.equals(s(d, "homePhone")) || p.equals(s(d, "mobilePhone"))
                            || p.equals(s(d, "workPhone")) || p.equals(s(d, "otherPhone")));
                    break;
                case "address":
                    JsonObject addr = d.getAsJsonObject("serviceAddress");
                    String line = r.q("addressLine1");
                    match = line != null && s(addr, "line1").toLowerCase(Locale.US).contains(line.toLowerCase(Locale.US))
                            && (r.q("zip") == null || r.q("zip").startsWith(s(addr, "zip")))
                            && (r.q("city") == null || r.q("city").equalsIgnoreCase(s(addr, "city")));
                    break;
                case "meter":
                    match = r.q("meterNumber") != null && r.q("meterNumber").equals(s(a, "meterNumber"));
                    break;
                default:
                    throw new Fail(400, "SRCH-2000");
            }
            if (match) {
                hits.add(a);
            }
        }
        if (hits.size() > 5) {
            throw new Fail(400, "SRCH-1005");
        }
        JsonArray list = new JsonArray();
        for (JsonObject a : hits) {
            JsonObject d = acct(a);
            JsonObject addr = d.getAsJsonObject("serviceAddress");
            JsonObject name = d.getAsJsonObject("primaryCustName");
            String phone = s(d, "homePhone") != null ? s(d, "homePhone") : s(d, "mobilePhone");
            list.add(o("accountNumber", number(a), "accountName", s(name, "first") + " " + s(name, "last"),
                    "accountOID", s(d, "accountOID"), "accountCode", s(d, "accountCode"), "status", s(d, "accountStatusCode"),
                    "serviceAddress", oneLine(addr), "premiseNumber", s(d, "premiseNumber"), "stateCode", s(addr, "stateCode"),
                    "balance", d(d, "balanceAmount"), "balanceDue", d(d, "balanceAmount"), "dueDate", s(d, "balanceDueDate"),
                    "pastDueAmount", d(d, "balancePastDue"), "lastPaymentDate", lastPaymentDate(a),
                    "lastPaymentAmount", d(d, "lastPaymentAmount"), "type", s(d, "accountClassCode"), "active", true,
                    "phone", phone, "phoneNumber", phone, "description", s(a, "description"), "isDefault", "N",
                    "accountClassCode", s(d, "accountClassCode"), "maskedAddress", oneLine(addr).replaceAll("(?<=\\d)\\d", "*"),
                    "hasSsn", has(a, "ssn"), "hasDateOfBirth", has(a, "dob"), "hasDriversLicense", has(a, "driversLicense"),
                    "hasLastBillAmount", has(a, "billAmount"), "hasTurnOnDate", has(a, "turnOnDate")));
        }
        return o("accountDetails", list, "accounts", list);
    }

    /** Whether an account can be checked by the given answer (its seed's verify entry). */
    private static boolean has(JsonObject a, String answer) {
        return a.has("verify") && a.getAsJsonObject("verify").has(answer);
    }

    private Object confirmAccess(Req r) {
        String code = r.q("accountCode");
        JsonObject a = code == null ? null : accountByCode(code);
        if (a == null) {
            throw new Fail(400, "ACCESS-1000");
        }
        checkSecurityCode(a, r);
        String key = number(a);
        if (accessFailures.getOrDefault(key, 0) >= settings.get("failuresBeforeLock").getAsInt()) {
            throw new Fail(400, "ACCESS-1999");
        }
        JsonObject verify = a.getAsJsonObject("verify");
        int matched = 0;
        for (String field : verify == null ? List.<String>of() : verify.keySet()) {
            String given = r.q(field);
            if (given != null && !given.equalsIgnoreCase(s(verify, field))) {
                matched = -100;
            } else if (given != null) {
                matched++;
            }
        }
        if (matched <= 0) {
            int failures = accessFailures.merge(key, 1, Integer::sum);
            throw new Fail(400, failures >= settings.get("failuresBeforeLock").getAsInt() ? "ACCESS-1999" : "ACCESS-1001");
        }
        accessFailures.remove(key);
        String accessKey = "AK-" + UUID.randomUUID();
        accessKeys.put(accessKey, key);
        return o("accessStatus", accessKey, "accessKey", accessKey, "accountNumber", key);
    }

    private Object addAccount(Req r) {
        Session session = auth(r);
        String accountNumber = accessKeys.remove(String.valueOf(s(r.body, "accessKey")));
        if (accountNumber == null) {
            throw new Fail(400, "REGUSR-1000");
        }
        JsonArray owned = user(session.userId).getAsJsonArray("accounts");
        if (!contains(owned, accountNumber)) {
            owned.add(accountNumber);
        }
        return o("accountNumber", accountNumber, "userId", session.userId);
    }

    private Object getAccount(Req r) {
        Session session = auth(r);
        JsonObject a = ownedAccount(session, r.groups[0], false);
        checkSecurityCode(a, r);
        session.current = number(a);
        JsonObject out = acct(a).deepCopy();
        out.addProperty("ami", out.has("isAmi") && out.get("isAmi").getAsBoolean());
        out.addProperty("lastPaymentDate", lastPaymentDate(a));
        out.addProperty("userId", session.userId);
        return out;
    }

    private Object billingActivity(Req r) {
        Session session = auth(r);
        JsonObject a = ownedAccount(session, r.groups[0], true);
        JsonArray items = new JsonArray();
        for (JsonElement b : array(a, "bills")) {
            JsonObject bill = b.getAsJsonObject();
            items.add(o("date", s(bill, "date"), "amount", d(bill, "amount"), "description", s(bill, "description"), "type", "Bill"));
        }
        for (JsonElement p : array(a, "payments")) {
            JsonObject pay = p.getAsJsonObject();
            if ("Posted".equals(s(pay, "status")) || "Pending".equals(s(pay, "status"))) {
                items.add(o("date", s(pay, "date"), "amount", d(pay, "amount"), "description", "Payment - thank you", "type", "Payment"));
            }
        }
        return o("items", sortByDate(items, "date"), "userId", session.userId);
    }

    private Object energyUsage(Req r) {
        Session session = auth(r);
        return o("billedUsage", array(ownedAccount(session, r.groups[0], true), "usage"), "userId", session.userId);
    }

    // ---- alerts and phone -------------------------------------------------------------------

    private Object getAlerts(Req r) {
        Session session = auth(r);
        return alertsBody(ownedAccount(session, r.groups[0], true), true);
    }

    private Object updateAlerts(Req r) {
        Session session = auth(r);
        JsonObject a = ownedAccount(session, r.groups[0], true);
        for (JsonElement e : array(r.body, "alerts")) {
            JsonObject change = e.getAsJsonObject();
            JsonObject alert = null;
            for (JsonElement existing : array(a, "alerts")) {
                if (s(existing.getAsJsonObject(), "type").equals(s(change, "type"))) {
                    alert = existing.getAsJsonObject();
                }
            }
            if (alert == null) {
                alert = o("type", s(change, "type"), "subscriptions", new JsonArray());
                array(a, "alerts").add(alert);
            }
            for (JsonElement se : array(change, "subscriptions")) {
                String channel = s(se.getAsJsonObject(), "contact");
                String value = contactValue(a, channel);
                if (value == null) {
                    throw new Fail(400, "ALERTS-1001");
                }
                JsonArray subs = array(alert, "subscriptions");
                for (int i = subs.size() - 1; i >= 0; i--) {
                    if (channel.equals(s(subs.get(i).getAsJsonObject(), "type"))) {
                        subs.remove(i);
                    }
                }
                if ("subscribe".equals(s(se.getAsJsonObject(), "action"))) {
                    subs.add(o("type", channel, "value", value));
                }
            }
        }
        return alertsBody(a, false);
    }

    private Object updatePhone(Req r) {
        Session session = auth(r);
        JsonObject a = ownedAccount(session, r.groups[0], true);
        JsonArray phones = new JsonArray();
        for (JsonElement e : array(r.body, "phones")) {
            String number = digits(s(e.getAsJsonObject(), "newNumber"));
            if (number.length() != 10) {
                throw new Fail(400, "PHONE-1001");
            }
            JsonArray contacts = array(a, "contacts");
            for (int i = contacts.size() - 1; i >= 0; i--) {
                if ("PHONE".equals(s(contacts.get(i).getAsJsonObject(), "type"))) {
                    contacts.remove(i);
                }
            }
            contacts.add(o("type", "PHONE", "value", number, "confirmed", false));
            for (JsonElement alert : array(a, "alerts")) {
                for (JsonElement sub : array(alert.getAsJsonObject(), "subscriptions")) {
                    if ("PHONE".equals(s(sub.getAsJsonObject(), "type"))) {
                        sub.getAsJsonObject().addProperty("value", number);
                    }
                }
            }
            phones.add(o("number", number, "confirmed", false));
        }
        return o("phones", phones, "userId", session.userId);
    }

    // ---- paperless ----------------------------------------------------------------------------

    private Object enrollPaperless(Req r) {
        Session session = auth(r);
        JsonObject a = ownedAccount(session, s(r.body, "accountNumber") != null ? s(r.body, "accountNumber") : r.groups[0], true);
        JsonObject billing = acct(a).getAsJsonObject("billing");
        if ("paperless".equals(s(billing, "ebillStatus"))) {
            throw new Fail(400, "ENRLEBIL-1999");
        }
        billing.addProperty("ebillStatus", "paperless");
        billing.addProperty("ebillEmail", s(r.body, "email"));
        return o("sessionToken", "st-" + UUID.randomUUID(), "accountOID", s(acct(a), "accountOID"), "transactionID", r.transactionId());
    }

    private Object unenrollPaperless(Req r) {
        Session session = auth(r);
        JsonObject a = ownedAccount(session, s(r.body, "accountNumber") != null ? s(r.body, "accountNumber") : r.groups[0], true);
        acct(a).getAsJsonObject("billing").addProperty("ebillStatus", "paper");
        return o("transactionID", r.transactionId(), "userId", session.userId);
    }

    private Object paperlessTerms(Req r) {
        Session session = auth(r);
        JsonObject a = ownedAccount(session, r.groups[0], true);
        if (!bool(a, "needsToAcceptTerms")) {
            throw new Fail(400, "EBILTERM-1999", "LEGAL-0004");
        }
        String decision = String.valueOf(s(r.body, "decision")).toLowerCase(Locale.US);
        if (!decision.startsWith("decline") && !decision.startsWith("reject")) {
            a.addProperty("needsToAcceptTerms", false);
        }
        return o("sessionToken", "st-" + UUID.randomUUID(), "userId", session.userId);
    }

    // ---- payments and bank accounts (CXI) -------------------------------------------------------

    private Object paymentRules(Req r) {
        Session session = auth(r);
        JsonObject a = ownedAccount(session, r.groups[0], true);
        JsonArray list = new JsonArray();
        for (JsonElement b : array(a, "bankAccounts")) {
            list.add(paymentAccount(b.getAsJsonObject()));
        }
        return o("onAutoPay", bool(a, "onAutoPay"), "isOnAutoPay", bool(a, "onAutoPay"), "paymentAccounts", list,
                "transactionID", r.transactionId());
    }

    private Object paymentActivity(Req r) {
        Session session = auth(r);
        JsonObject a = ownedAccount(session, r.groups[0], true);
        JsonArray list = new JsonArray();
        for (JsonElement p : array(a, "payments")) {
            list.add(paymentRecord(a, p.getAsJsonObject()));
        }
        return o("payments", sortByDate(list, "date"), "needsToAcceptTerms", bool(a, "needsToAcceptTerms"),
                "needsToAcknowledgeTerms", false, "transactionID", r.transactionId());
    }

    private Object submitPayment(Req r) {
        Session session = auth(r);
        JsonObject a = ownedAccount(session, s(r.body, "accountNumber") != null ? s(r.body, "accountNumber") : r.groups[0], true);
        String oid = s(r.body, "paymentAccountOid");
        double amount = d(r.body, "amount");
        LocalDate date = parseDay(s(r.body, "paymentDate"), null);
        checkPayment(a, oid, amount, date, null);
        JsonObject payment = o("paymentId", "P-" + (++sequence), "date", date.toString(), "amount", money(amount),
                "status", "Scheduled", "paymentAccountOID", oid, "reference", "REF" + sequence);
        array(a, "payments").add(payment);
        settle(a, payment);
        return o("paymentId", s(payment, "paymentId"), "paymentOID", s(payment, "paymentId"), "confirmationNumber", s(payment, "reference"),
                "status", s(payment, "status"), "amount", money(amount), "paymentDate", date.toString(), "transactionID", r.transactionId());
    }

    private Object updatePayment(Req r) {
        Session session = auth(r);
        JsonObject a = ownedAccount(session, r.groups[0], true);
        JsonObject payment = scheduledPayment(a, s(r.body, "paymentOid"));
        String oid = s(r.body, "paymentAccountOid") != null ? s(r.body, "paymentAccountOid") : s(payment, "paymentAccountOID");
        double amount = r.body.has("amount") ? d(r.body, "amount") : d(payment, "amount");
        LocalDate date = parseDay(s(r.body, "paymentDate"), LocalDate.parse(s(payment, "date")));
        checkPayment(a, oid, amount, date, s(payment, "paymentId"));
        payment.addProperty("paymentAccountOID", oid);
        payment.addProperty("amount", money(amount));
        payment.addProperty("date", date.toString());
        settle(a, payment);
        return o("paymentId", s(payment, "paymentId"), "paymentOID", s(payment, "paymentId"), "status", s(payment, "status"),
                "amount", money(amount), "paymentDate", date.toString(), "transactionID", r.transactionId());
    }

    private Object cancelPayment(Req r) {
        Session session = auth(r);
        JsonObject payment = scheduledPayment(ownedAccount(session, r.groups[0], true), r.header("paymentOID"));
        payment.addProperty("status", "Cancelled");
        return o("paymentId", s(payment, "paymentId"), "paymentOID", s(payment, "paymentId"), "status", "Cancelled",
                "transactionID", r.transactionId());
    }

    private Object addBankAccount(Req r) {
        Session session = auth(r);
        JsonObject a = ownedAccount(session, r.groups[0], true);
        String rtn = digits(s(r.body, "rtn"));
        String number = digits(s(r.body, "bankAccountNumber"));
        if (contains(settings.getAsJsonArray("blockedRoutingNumbers"), rtn)) {
            throw new Fail(400, "FSRV-137");
        }
        if (rtn.length() != 9 || number.length() < 4 || number.length() > 17 || s(r.body, "nameOnAccount") == null) {
            throw new Fail(400, "FSRV-130");
        }
        JsonObject bank = null;
        for (JsonElement b : array(a, "bankAccounts")) {
            if (rtn.equals(s(b.getAsJsonObject(), "rtn")) && number.equals(s(b.getAsJsonObject(), "bankAccountNumber"))) {
                bank = b.getAsJsonObject(); // the same account again counts as added
            }
        }
        boolean makeDefault = bool(r.body, "isDefault") || array(a, "bankAccounts").size() == 0;
        if (bank == null) {
            bank = o("paymentAccountOID", "PA-" + (++sequence), "nameOnAccount", s(r.body, "nameOnAccount"),
                    "type", s(r.body, "type") != null ? s(r.body, "type") : "Check", "rtn", rtn, "bankAccountNumber", number,
                    "description", s(r.body, "description"), "isDefault", false, "isBusiness", bool(r.body, "isBusiness"));
            array(a, "bankAccounts").add(bank);
        }
        if (makeDefault) {
            makeDefault(a, s(bank, "paymentAccountOID"));
        }
        return o("paymentAccountOID", s(bank, "paymentAccountOID"), "description", s(bank, "description"),
                "display", "****" + last4(number), "isBusiness", bool(bank, "isBusiness"), "isDefault", bool(bank, "isDefault"),
                "nameOnAccount", s(bank, "nameOnAccount"), "rtn", rtn, "type", s(bank, "type"), "transactionID", r.transactionId());
    }

    private Object deleteBankAccount(Req r) {
        Session session = auth(r);
        JsonObject a = ownedAccount(session, r.groups[0], true);
        String oid = r.groups.length > 1 ? r.groups[1] : r.header("paymentAccountOID");
        JsonObject bank = bankAccount(a, oid);
        for (JsonElement p : array(a, "payments")) {
            if (oid.equals(s(p.getAsJsonObject(), "paymentAccountOID")) && "Scheduled".equals(s(p.getAsJsonObject(), "status"))) {
                throw new Fail(400, "FSRV-107");
            }
        }
        array(a, "bankAccounts").remove(bank);
        if (bool(bank, "isDefault") && array(a, "bankAccounts").size() > 0) {
            makeDefault(a, s(array(a, "bankAccounts").get(0).getAsJsonObject(), "paymentAccountOID"));
        }
        return o("paymentAccountOID", oid, "deleted", true, "transactionID", r.transactionId());
    }

    private Object updateBankAccount(Req r) {
        Session session = auth(r);
        JsonObject a = ownedAccount(session, r.groups[0], true);
        JsonObject bank = bankAccount(a, r.groups[1]);
        if (r.body.has("nameOnAccount")) {
            bank.addProperty("nameOnAccount", s(r.body, "nameOnAccount"));
        }
        if (r.body.has("description")) {
            bank.addProperty("description", s(r.body, "description"));
        }
        if (bool(r.body, "isDefault")) {
            makeDefault(a, r.groups[1]);
        }
        JsonObject out = paymentAccount(bank);
        out.addProperty("transactionID", r.transactionId());
        return out;
    }

    // ---- AutoPay payment plan (gateway) ---------------------------------------------------------

    private Object paymentPlan(Req r) {
        Session session = auth(r);
        JsonObject a = ownedAccount(session, r.groups[0], true);
        JsonObject out = a.has("paymentPlan") ? a.getAsJsonObject("paymentPlan").deepCopy() : new JsonObject();
        out.addProperty("onAutoPay", bool(a, "onAutoPay"));
        out.addProperty("userId", session.userId);
        return out; // flat, as the app's PaymentPlanInfo reads it (whenToPay keeps the app's service value, e.g. "OnDueDate")
    }

    private Object paymentPlanSave(Req r) {
        Session session = auth(r);
        JsonObject a = ownedAccount(session, r.groups[0], true);
        bankAccount(a, s(r.body, "paymentAccountOID"));
        JsonObject plan = a.has("paymentPlan") ? a.getAsJsonObject("paymentPlan") : o("paymentPlanOID", "PP-" + (++sequence));
        if (r.groups.length > 1 && !r.groups[1].equals(s(plan, "paymentPlanOID"))) {
            throw new Fail(404, "PMTPLN-1001");
        }
        plan.addProperty("accountOID", s(acct(a), "accountOID"));
        plan.addProperty("paymentAccountOID", s(r.body, "paymentAccountOID"));
        plan.addProperty("paymentLimit", d(r.body, "paymentLimit"));
        plan.addProperty("whenToPay", s(r.body, "whenToPay"));
        plan.addProperty("status", "Active");
        a.add("paymentPlan", plan);
        a.addProperty("onAutoPay", true);
        return o("paymentPlan", plan, "userId", session.userId);
    }

    private Object paymentPlanCancel(Req r) {
        Session session = auth(r);
        JsonObject a = ownedAccount(session, r.groups[0], true);
        if (!a.has("paymentPlan") || !r.groups[1].equals(s(a.getAsJsonObject("paymentPlan"), "paymentPlanOID"))) {
            throw new Fail(404, "PMTPLN-1001");
        }
        a.remove("paymentPlan");
        a.addProperty("onAutoPay", false);
        return o("paymentPlanOID", r.groups[1], "cancelled", true, "userId", session.userId);
    }

    // ---- outages ----------------------------------------------------------------------------------

    private Object outageStatus(Req r) {
        auth(r);
        JsonObject a = account(r.q("accountNumber"));
        if (a == null) {
            for (JsonObject candidate : accounts.values()) {
                if (String.valueOf(r.q("premiseNumber")).equals(s(acct(candidate), "premiseNumber"))) {
                    a = candidate;
                }
            }
        }
        if (a == null) {
            throw new Fail(400, "OUTG-2000");
        }
        JsonObject outage = a.getAsJsonObject("outage");
        boolean out = "Outage".equals(s(outage, "status"));
        // A restored outage keeps what was known of it: when it began, its cause, the customers it reached.
        boolean known = out || "Restored".equals(s(outage, "status"));
        return o("status", s(outage, "status"), "startTime", known ? s(outage, "startTime") : null,
                "estimatedRestorationTime", out ? s(outage, "estimatedRestorationTime") : null,
                "restorationTimeUnknown", !out || s(outage, "estimatedRestorationTime") == null,
                "lastUpdated", ISO_UTC.format(Instant.now()), "cause", known && s(outage, "cause") != null ? s(outage, "cause") : "",
                "customersAffected", known && outage.has("customersAffected") ? outage.get("customersAffected").getAsInt() : -1,
                "premiseTimeZone", ZONE.getId(), "reported", out && array(a, "tickets").size() > 0,
                "outageNumber", s(outage, "outageNumber"));
    }

    private Object createTicket(Req r) {
        String code = s(r.body, "accountCode") != null ? s(r.body, "accountCode") : s(r.body, "accountNumber");
        JsonObject a = code == null ? null : accountByCode(code);
        if (a == null || (s(r.body, "premiseNumber") != null && !s(r.body, "premiseNumber").equals(s(acct(a), "premiseNumber")))) {
            throw new Fail(400, "OUTGTCK-2000");
        }
        JsonObject outage = a.getAsJsonObject("outage");
        if (!"Outage".equals(s(outage, "status"))) {
            outage = o("status", "Outage", "outageNumber", "OUT-" + (++sequence), "startTime", ISO_UTC.format(Instant.now()),
                    "cause", "", "customersAffected", 1);
            a.add("outage", outage);
        }
        JsonObject ticket = r.body.deepCopy();
        ticket.addProperty("ticketNumber", "T-" + (++sequence));
        ticket.addProperty("reportedTS", ISO_UTC.format(Instant.now()));
        ticket.addProperty("outageNumber", s(outage, "outageNumber"));
        array(a, "tickets").add(ticket);
        return o("ticketNumber", s(ticket, "ticketNumber"), "reportedTS", s(ticket, "reportedTS"), "outageNumber", s(outage, "outageNumber"));
    }

    private Object findTicket(Req r) {
        JsonObject a = r.q("accountCode") == null ? null : accountByCode(r.q("accountCode"));
        if (a == null) {
            throw new Fail(400, "FNDOUTG-2000");
        }
        JsonArray tickets = array(a, "tickets");
        JsonObject outage = a.getAsJsonObject("outage");
        return o("ticketNumber", tickets.size() == 0 ? null : s(tickets.get(tickets.size() - 1).getAsJsonObject(), "ticketNumber"),
                "outageNumber", "Outage".equals(s(outage, "status")) ? s(outage, "outageNumber") : null,
                "tripFees", array(a, "tripFees"));
    }

    // ---- weather, HEM usage, premise ------------------------------------------------------------

    private Object weather(Req r) {
        if (r.q("postalCode") == null) {
            throw new Fail(400, "WEATHER-400");
        }
        LocalDate end = parseDay(r.q("endTimePeriod"), LocalDate.now(ZONE));
        LocalDate start = parseDay(r.q("startTimePeriod"), end.minusDays(30));
        if (end.isBefore(start) || ChronoUnit.DAYS.between(start, end) > 400) {
            throw new Fail(400, "WEATHER-400");
        }
        JsonObject w = seed.getAsJsonObject("weather");
        JsonArray days = new JsonArray();
        for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
            int m = day.getMonthValue() - 1;
            double swing = 6 * Math.sin(day.getDayOfYear() * 0.9);
            days.add(o("time", day + "T00:00:00" + ZONE.getRules().getOffset(day.atStartOfDay()).getId().replace("Z", "+0000").replace(":", ""),
                    "TemperatureHigh", Math.round((w.getAsJsonArray("monthlyHigh").get(m).getAsDouble() + swing) * 10) / 10.0,
                    "TemperatureLow", Math.round((w.getAsJsonArray("monthlyLow").get(m).getAsDouble() + swing) * 10) / 10.0));
        }
        return o("latitude", s(w, "latitude"), "longitude", s(w, "longitude"), "postalCode", r.q("postalCode"),
                "timezone", s(w, "timezone"), "daily", o("data", days));
    }

    private Object hemIdentifiers(Req r) {
        Session session = auth(r);
        JsonObject a = ownedAccount(session, r.groups[0], true);
        return o("response", o("opCo", s(a.getAsJsonObject("premise"), "operatingCompany"), "utility_customerId", s(acct(a), "accountOID"),
                "utility_accountIds", List.of(Long.parseLong(number(a)))));
    }

    private Object hemBillComparison(Req r) {
        Session session = auth(r);
        JsonArray usage = array(ownedAccount(session, r.groups[0], true), "usage");
        JsonObject current = usage.size() > 0 ? hemBill(usage.get(0).getAsJsonObject()) : null;
        JsonObject previous = usage.size() > 1 ? hemBill(usage.get(1).getAsJsonObject()) : current;
        JsonObject lastYear = usage.size() > 0 ? hemBill(usage.get(usage.size() - 1).getAsJsonObject()) : null;
        return o("response", o("meterUnit", "kWh", "currencySymbol", "$", "temperatureUnit", "F",
                "previousBill", o("previousBill", previous, "currentBill", current),
                "lastYearBill", o("lastYearBill", lastYear, "currentBill", current)));
    }

    private Object hemBillUsage(Req r) {
        Session session = auth(r);
        JsonObject a = ownedAccount(session, r.groups[0], true);
        LocalDate end = parseDay(r.q("end_date"), LocalDate.now(ZONE));
        LocalDate start = parseDay(r.q("start_date"), end.minusYears(1));
        JsonArray intervals = new JsonArray();
        for (JsonElement e : array(a, "usage")) {
            JsonObject u = e.getAsJsonObject();
            LocalDate read = LocalDate.parse(s(u, "readDate"));
            if (!read.isBefore(start) && !read.isAfter(end)) {
                intervals.add(o("usage", d(u, "kwh"), "start", read.minusDays(u.get("days").getAsLong()).toString(), "end", read.toString(),
                        "providedCost", d(u, "amount"), "billDate", read.toString(), "readType", "ACTUAL"));
            }
        }
        return o("response", hemUsageHeader(a, start, end, o("utilityServicePointId", s(acct(a), "premiseNumber"), "intervals", intervals)));
    }

    private Object hemRawUsage(Req r) {
        Session session = auth(r);
        JsonObject a = ownedAccount(session, r.groups[0], true);
        LocalDate end = parseDay(r.q("end_date"), LocalDate.now(ZONE));
        LocalDate start = parseDay(r.q("start_date"), end.minusDays(1));
        if (ChronoUnit.DAYS.between(start, end) > 31) {
            start = end.minusDays(31);
        }
        JsonArray profile = seed.getAsJsonArray("hourlyProfileKwh");
        double scale = array(a, "usage").size() == 0 ? 1 : d(array(a, "usage").get(0).getAsJsonObject(), "kwh") / 900.0;
        JsonArray intervals = new JsonArray();
        for (LocalDate day = start; day.isBefore(end) || day.equals(start); day = day.plusDays(1)) {
            for (int h = 0; h < 24; h++) {
                double kwh = profile.get(h).getAsDouble() * scale * (1 + 0.1 * Math.sin(day.getDayOfYear() + h));
                intervals.add(o("usage", Math.round(kwh * 1000) / 1000.0, "start", ISO_UTC.format(day.atTime(h, 0).atZone(ZONE)),
                        "end", ISO_UTC.format(day.atTime(h, 0).plusHours(1).atZone(ZONE)), "readType", "ACTUAL"));
            }
        }
        return o("response", hemUsageHeader(a, start, end, o("meterNumber", s(a, "meterNumber"),
                "utilityServicePointId", s(acct(a), "premiseNumber"), "intervals", intervals)));
    }

    private Object premise(Req r) {
        JsonObject a = account(r.header("account-number"));
        if (a == null) {
            throw new Fail(404, "PREM-1001");
        }
        JsonObject d = acct(a);
        JsonObject addr = d.getAsJsonObject("serviceAddress");
        String line1 = s(addr, "line1");
        JsonObject p = a.has("premise") ? a.getAsJsonObject("premise").deepCopy() : new JsonObject();
        p.addProperty("premiseNumber", s(d, "premiseNumber"));
        p.addProperty("premiseId", s(d, "premiseNumber"));
        p.addProperty("accountNumber", number(a));
        p.addProperty("meterNumber", s(a, "meterNumber"));
        p.addProperty("streetNumber", line1.split(" ")[0]);
        p.addProperty("streetName", line1.substring(line1.indexOf(' ') + 1));
        p.addProperty("unitNumber", s(addr, "line2"));
        p.addProperty("serviceAddress", oneLine(addr));
        p.addProperty("address", line1);
        p.addProperty("city", s(addr, "city"));
        p.addProperty("state", s(addr, "state"));
        p.addProperty("zipCode", s(addr, "zip"));
        JsonObject out = p.deepCopy();
        out.add("premise", p);
        return out;
    }

    private Object addressSearch(Req r) {
        String input = s(r.body, "userInput");
        if (!String.valueOf(avsApiKey()).equals(r.header("x-api-key")) || input == null) {
            throw new Fail(400, "AVS-3000");
        }
        if (input.isBlank()) {
            return o("addresses", new JsonArray());
        }
        int limit = r.body.has("resultCount") ? r.body.get("resultCount").getAsInt() : 10;
        JsonArray found = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("addresses")) {
            JsonObject addr = e.getAsJsonObject();
            String text = String.join(" ", s(addr, "houseNumber"), s(addr, "streetName"), s(addr, "streetDes"),
                    s(addr, "unitDes"), s(addr, "unitNum"), s(addr, "city"), s(addr, "state"), s(addr, "postalCode")).toLowerCase(Locale.US);
            boolean all = true;
            for (String word : input.toLowerCase(Locale.US).split("[\\s,]+")) {
                all &= text.contains(word);
            }
            if (all && found.size() < limit) {
                JsonObject match = addr.deepCopy();
                match.addProperty("address", String.join(" ", s(addr, "houseNumber"), s(addr, "streetName"), s(addr, "streetDes")).trim()
                        + ", " + s(addr, "city") + ", " + s(addr, "state") + " " + s(addr, "postalCode"));
                found.add(match);
            }
        }
        return o("addresses", found);
    }

    private Object viewBill(Req r) {
        Session session = auth(r);
        JsonObject a = ownedAccount(session, r.q("account"), true);
        LocalDate date = parseDay(r.q("date"), null);
        for (String kind : new String[] {"bills", "payments"}) {
            for (JsonElement b : array(a, kind)) {
                JsonObject item = b.getAsJsonObject();
                if (date != null && date.toString().equals(s(item, "date"))) {
                    return pdf(("bills".equals(kind) ? "Bill" : "Payment receipt") + " for account " + number(a) + " dated " + date
                            + ": $" + String.format(Locale.US, "%.2f", d(item, "amount")));
                }
            }
        }
        throw new Fail(404, "BILL-1001");
    }

    // ---- helpers --------------------------------------------------------------------------------

    private String newSession(String userId, String refresh, String current) {
        String access = "at-" + UUID.randomUUID();
        sessions.put(access, new Session(userId, refresh, System.currentTimeMillis() + 1000L * settings.get("accessTokenSeconds").getAsLong(), current));
        return access;
    }

    private JsonObject token(String access, String refresh) {
        return o("id_token", "id-" + UUID.randomUUID(), "access_token", access, "refresh_token", refresh, "token_type", "Bearer",
                "expires_in", settings.get("accessTokenSeconds").getAsLong());
    }

    /** The session of the "AEP-Authorization: Bearer ..." header; a missing, unknown or expired token gets AUTH-1001. */
    private Session auth(Req r) {
        String header = r.header("AEP-Authorization");
        Session session = header != null && header.startsWith("Bearer ") ? sessions.get(header.substring(7).trim()) : null;
        if (session == null || session.expiresAt < System.currentTimeMillis() || user(session.userId) == null) {
            throw new Fail(401, "AUTH-1001");
        }
        return session;
    }

    private static String[] basicCredentials(String header) {
        if (header == null || !header.startsWith("Basic ")) {
            return null;
        }
        try {
            String plain = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
            int colon = plain.indexOf(':');
            return colon < 0 ? null : new String[] {plain.substring(0, colon), plain.substring(colon + 1)};
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Accounts that need a security code want it Base64-encoded in AEP-Authorization-SC (or Authorization-SC). */
    private static void checkSecurityCode(JsonObject a, Req r) {
        String code = s(a, "securityCode");
        if (code == null) {
            return;
        }
        String header = r.header("AEP-Authorization-SC") != null ? r.header("AEP-Authorization-SC") : r.header("Authorization-SC");
        if (header == null) {
            throw new Fail(401, "AUTH-1004");
        }
        String given;
        try {
            given = new String(Base64.getDecoder().decode(header), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            given = header;
        }
        if (!code.equals(given.trim())) {
            throw new Fail(401, "AUTH-1005");
        }
    }

    private JsonObject user(String userId) {
        return users.get(userId.toLowerCase(Locale.US));
    }

    /** By account number, the first ten digits of one (as the app sometimes sends), or the account OID. */
    private JsonObject account(String n) {
        if (n == null) {
            return null;
        }
        for (JsonObject a : accounts.values()) {
            if (number(a).equals(n) || n.equals(number(a) + s(acct(a), "checkDigit")) || n.equals(s(acct(a), "accountOID"))) {
                return a;
            }
        }
        return null;
    }

    private JsonObject accountByCode(String code) {
        for (JsonObject a : accounts.values()) {
            if (code.equals(s(acct(a), "accountCode"))) {
                return a;
            }
        }
        return account(code);
    }

    private boolean owns(Session session, JsonObject a) {
        return contains(user(session.userId).getAsJsonArray("accounts"), number(a));
    }

    /**
     * The signed-in user's account named in the request. Where the app puts another value in the path
     * (the CXI calls carry a service value), the session's current account stands in when allowed.
     */
    private JsonObject ownedAccount(Session session, String n, boolean fallBackToCurrent) {
        JsonObject a = account(n);
        if ((a == null || !owns(session, a)) && fallBackToCurrent) {
            a = account(session.current);
        }
        if (a == null || !owns(session, a)) {
            throw new Fail(403, "ACCT-1001");
        }
        return a;
    }

    private JsonArray shortAccounts(JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonElement n : user.getAsJsonArray("accounts")) {
            JsonObject a = accounts.get(n.getAsString());
            list.add(o("accountNumber", n.getAsString(), "description", a == null ? null : s(a, "description")));
        }
        return list;
    }

    private JsonObject alertsBody(JsonObject a, boolean withTerms) {
        JsonObject name = acct(a).getAsJsonObject("primaryCustName");
        JsonObject body = o("alerts", array(a, "alerts"), "contacts", array(a, "contacts"), "firstName", s(name, "first"), "lastName", s(name, "last"));
        if (withTerms) {
            body.addProperty("needsToAcceptTerms", false);
            body.addProperty("currentTermsVersion", 1);
        }
        return body;
    }

    private static String contactValue(JsonObject a, String channel) {
        for (JsonElement c : array(a, "contacts")) {
            if (String.valueOf(channel).equals(s(c.getAsJsonObject(), "type"))) {
                return s(c.getAsJsonObject(), "value");
            }
        }
        return null;
    }

    private static JsonObject bankAccount(JsonObject a, String oid) {
        for (JsonElement b : array(a, "bankAccounts")) {
            if (b.getAsJsonObject().get("paymentAccountOID").getAsString().equals(oid)) {
                return b.getAsJsonObject();
            }
        }
        throw new Fail(404, "FSRV-108");
    }

    private static void makeDefault(JsonObject a, String oid) {
        for (JsonElement b : array(a, "bankAccounts")) {
            b.getAsJsonObject().addProperty("isDefault", oid.equals(s(b.getAsJsonObject(), "paymentAccountOID")));
        }
    }

    /** A saved bank account in the shape the payment rules list and the payment screens read. */
    private static JsonObject paymentAccount(JsonObject b) {
        String masked = "****" + last4(s(b, "bankAccountNumber"));
        return o("paymentAccountOID", s(b, "paymentAccountOID"), "accountId", s(b, "paymentAccountOID"), "accountType", s(b, "type"),
                "subType", s(b, "type"), "type", s(b, "type"), "accountDescription", s(b, "description"), "description", s(b, "description"),
                "accountNumber", masked, "displayNumber", masked, "display", masked, "nameOnAccount", s(b, "nameOnAccount"),
                "rtn", s(b, "rtn"), "isBusiness", bool(b, "isBusiness"), "isDefault", bool(b, "isDefault"), "default", bool(b, "isDefault"),
                "isRestricted", false, "restricted", false);
    }

    private static JsonObject paymentRecord(JsonObject a, JsonObject p) {
        JsonObject bank = null;
        for (JsonElement b : array(a, "bankAccounts")) {
            if (b.getAsJsonObject().get("paymentAccountOID").getAsString().equals(s(p, "paymentAccountOID"))) {
                bank = b.getAsJsonObject();
            }
        }
        return o("paymentId", s(p, "paymentId"), "paymentOID", s(p, "paymentId"), "date", s(p, "date"), "amount", d(p, "amount"),
                "status", s(p, "status"), "description", "Bank account payment", "method", bank == null ? "Bank Account" : s(bank, "type"),
                "accountNumber", bank == null ? null : "****" + last4(s(bank, "bankAccountNumber")), "paymentAccountOID", s(p, "paymentAccountOID"),
                "reference", s(p, "reference"), "note", "");
    }

    /** Rules for a new or changed payment: FSRV codes for a declined or blocked bank account, the maximum amount and duplicates, CXI-2000 otherwise. */
    private static void checkPayment(JsonObject a, String oid, double amount, LocalDate date, String ignoreId) {
        JsonObject bank;
        try {
            bank = bankAccount(a, oid);
        } catch (Fail f) {
            throw new Fail(400, "CXI-2000");
        }
        if (amount <= 0 || date == null || date.isBefore(LocalDate.now(ZONE)) || date.isAfter(LocalDate.now(ZONE).plusDays(60))) {
            throw new Fail(400, "CXI-2000");
        }
        if (s(bank, "failCode") != null) {
            throw new Fail(400, s(bank, "failCode"));
        }
        if (amount > (bool(bank, "isBusiness") ? 15000 : 1000)) {
            throw new Fail(400, "FSRV-113");
        }
        for (JsonElement e : array(a, "payments")) {
            JsonObject p = e.getAsJsonObject();
            if (!s(p, "paymentId").equals(ignoreId) && oid.equals(s(p, "paymentAccountOID")) && money(amount) == d(p, "amount")
                    && date.toString().equals(s(p, "date")) && !"Cancelled".equals(s(p, "status"))) {
                throw new Fail(400, "FSRV-114");
            }
        }
    }

    /**
     * A payment dated today is taken at once: it becomes Pending. The account's balance stays as billed until the
     * payment posts; the app nets the pending payments (from the payment activity) out of it.
     */
    private static void settle(JsonObject a, JsonObject payment) {
        if (!"Scheduled".equals(s(payment, "status")) || LocalDate.parse(s(payment, "date")).isAfter(LocalDate.now(ZONE))) {
            return;
        }
        payment.addProperty("status", "Pending");
        acct(a).addProperty("lastPaymentAmount", money(d(payment, "amount")));
    }

    private static JsonObject scheduledPayment(JsonObject a, String paymentId) {
        for (JsonElement e : array(a, "payments")) {
            JsonObject p = e.getAsJsonObject();
            if (s(p, "paymentId").equals(paymentId) && "Scheduled".equals(s(p, "status"))) {
                return p;
            }
        }
        throw new Fail(400, "FSRV-107");
    }

    private static String lastPaymentDate(JsonObject a) {
        String last = null;
        for (JsonElement e : array(a, "payments")) {
            JsonObject p = e.getAsJsonObject();
            if (("Posted".equals(s(p, "status")) || "Pending".equals(s(p, "status"))) && (last == null || s(p, "date").compareTo(last) > 0)) {
                last = s(p, "date");
            }
        }
        return last;
    }

    private static JsonObject hemBill(JsonObject u) {
        LocalDate read = LocalDate.parse(s(u, "readDate"));
        return o("charges", d(u, "amount"), "usage", d(u, "kwh"), "startDate", read.minusDays(u.get("days").getAsLong()).toString(),
                "endDate", read.toString(), "numberOfDays", u.get("days").getAsDouble());
    }

    private static JsonObject hemUsageHeader(JsonObject a, LocalDate start, LocalDate end, JsonObject stream) {
        return o("utilityCode", s(a.getAsJsonObject("premise"), "companyCode"), "utilityCustomerId", s(acct(a), "accountOID"),
                "fuelType", "ELECTRIC", "start", start.toString(), "end", end.toString(), "timezone", ZONE.getId(), "unit", "kWh",
                "streams", List.of(stream));
    }

    /** A one-page PDF that shows the given line. */
    private static byte[] pdf(String line) {
        String text = "BT /F1 12 Tf 72 720 Td (" + line.replace("(", "[").replace(")", "]") + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format(Locale.US, "%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Replaces "today", "today+N" and "today-N" strings of the seed with ISO dates. */
    private static JsonElement resolveDays(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                entry.setValue(resolveDays(entry.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray array = e.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, resolveDays(array.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE_DAY.matcher(e.getAsString());
            if (m.matches()) {
                long offset = m.group(1) == null ? 0 : Long.parseLong(m.group(1));
                return GSON.toJsonTree(LocalDate.now(ZONE).plusDays(offset).toString());
            }
        }
        return e;
    }

    /** Reads yyyy-MM-dd (also at the start of a date-time) or MM/dd/yyyy; otherwise the fallback. */
    private static LocalDate parseDay(String value, LocalDate fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            if (value.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
                return LocalDate.parse(value.substring(0, 10));
            }
            if (value.matches("\\d{2}/\\d{2}/\\d{4}.*")) {
                return LocalDate.parse(value.substring(6, 10) + "-" + value.substring(0, 2) + "-" + value.substring(3, 5));
            }
        } catch (RuntimeException ignored) {
            // an impossible date falls through to the fallback
        }
        return fallback;
    }

    private static JsonArray sortByDate(JsonArray items, String key) {
        List<JsonElement> list = new ArrayList<>();
        items.forEach(list::add);
        list.sort(Comparator.comparing((JsonElement e) -> String.valueOf(s(e.getAsJsonObject(), key))).reversed());
        JsonArray sorted = new JsonArray();
        list.forEach(sorted::add);
        return sorted;
    }

    private static String oneLine(JsonObject addr) {
        String line2 = s(addr, "line2");
        return s(addr, "line1") + (line2 == null || line2.isEmpty() ? "" : " " + line2) + ", " + s(addr, "city") + ", "
                + s(addr, "state") + " " + s(addr, "zip");
    }

    static JsonObject o(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            o.add((String) keysAndValues[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    private static JsonObject acct(JsonObject a) {
        return a.getAsJsonObject("account");
    }

    private static String number(JsonObject a) {
        return s(acct(a), "accountNumber");
    }

    private static JsonArray array(JsonObject o, String key) {
        if (!(o.get(key) instanceof JsonArray)) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    private static boolean contains(JsonArray array, String value) {
        return array != null && array.contains(GSON.toJsonTree(value));
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static double d(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    private static String last4(String s) {
        return s == null || s.length() < 4 ? String.valueOf(s) : s.substring(s.length() - 4);
    }

    private static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
