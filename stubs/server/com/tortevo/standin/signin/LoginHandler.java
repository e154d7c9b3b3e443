// Stand-in for the app's backend (not available): POST /np/exerciser/login. Checks the username and
// password against the users the store keeps, counts failures (lock for a while, then block), and
// answers as StandardLoginClient reads it: a JSESSIONID cookie on success; 400 with field errors,
// 401 with a cause, 403 with the membership status, 404 when the user has no profile.
package com.tortevo.standin.signin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class LoginHandler implements HttpHandler {

    public static final String PATH = "/np/exerciser/login";
    public static final String LOGOUT_PATH = "/np/exerciser/logout";

    private final SignInStore store;

    public LoginHandler(SignInStore store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange http) throws IOException {
        Exchange ex = new Exchange(http);
        if (ex.path.equals(LOGOUT_PATH)) {
            String sessionId = ex.sessionId();
            if (sessionId != null) store.closeSession(sessionId);
            ex.send(200, Exchange.map("message", "Signed out"));
            return;
        }
        if (!"POST".equals(ex.method())) {
            ex.send(405, Exchange.map("message", "Method not allowed"));
            return;
        }
        Map<String, String> form = ex.form();
        String username = form.get("username");
        String password = form.get("password");
        String homeClubUuid = form.get("homeClubUuid");

        Map<String, Object> errors = new LinkedHashMap<>();
        if (Exchange.isBlank(username)) errors.put("username", "may not be empty");
        if (Exchange.isBlank(password)) errors.put("password", "may not be empty");
        if (!errors.isEmpty()) {
            ex.send(400, Exchange.map("message", "Validation failed", "errors", errors));
            return;
        }

        synchronized (store) {
            SignInStore.User user = store.user(username);
            if (user == null) {
                ex.send(401, Exchange.map("cause", "badCredentials", "message", "Wrong email or password"));
                return;
            }
            if (!Exchange.isBlank(homeClubUuid)) {
                SignInStore.Brand brand = store.brandOfClub(homeClubUuid);
                if (brand == null || !brand.chainUuid.equals(user.chainUuid)) {
                    ex.send(400, Exchange.map("message", "User does not belong to chain",
                            "errors", Exchange.map("chain", "User does not belong to chain")));
                    return;
                }
            }
            if (user.blocked) {
                ex.send(401, Exchange.map("cause", "loginFailureAttemptsExceeded",
                        "message", "Too many failed sign-ins. Reset your password to unlock the account."));
                return;
            }
            long now = store.now();
            if (user.lockedUntil > now) {
                sendLocked(ex, (int) Math.ceil((user.lockedUntil - now) / 60000.0));
                return;
            }
            if (!user.password.equals(password)) {
                user.failedAttempts++;
                if (user.failedAttempts >= SignInStore.FAILURES_BEFORE_LOCK) {
                    user.failedAttempts = 0;
                    user.locks++;
                    if (user.locks >= SignInStore.LOCKS_BEFORE_BLOCK) {
                        user.blocked = true;
                        ex.send(401, Exchange.map("cause", "loginFailureAttemptsExceeded",
                                "message", "Too many failed sign-ins. Reset your password to unlock the account."));
                    } else {
                        user.lockedUntil = now + SignInStore.LOCKOUT_MINUTES * 60000L;
                        sendLocked(ex, SignInStore.LOCKOUT_MINUTES);
                    }
                    return;
                }
                ex.send(401, Exchange.map("cause", "badCredentials", "message", "Wrong email or password"));
                return;
            }
            user.failedAttempts = 0;
            user.locks = 0;
            if (user.homeClubUuid == null && user.chainUuid == null) {
                ex.send(404, Exchange.map("message", "eGym user\u2019s profile not found"));
                return;
            }
            if (!"ACTIVE".equals(user.membershipStatus)) {
                ex.send(403, Exchange.map("cause", user.membershipStatus, "message", "Membership check failed",
                        "data", Exchange.map("uuid", user.uuid, "homeClubUuid", user.homeClubUuid,
                                "homeClubName", user.homeClubName, "lastName", user.lastName,
                                "barcode", user.barcode, "email", user.email)));
                return;
            }
            String sessionId = store.openSession(user);
            http.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + sessionId + "; Path=/; HttpOnly");
            ex.send(200, profile(user));
        }
    }

    private static void sendLocked(Exchange ex, int minutes) throws IOException {
        ex.send(401, Exchange.map("cause", "userAccountTemporarilyLocked",
                "message", "Account locked for " + minutes + " minutes",
                "data", Exchange.map("lockoutDurationMinutes", minutes)));
    }

    static Map<String, Object> profile(SignInStore.User user) {
        return Exchange.map(
                "uuid", user.uuid,
                "email", user.email,
                "firstName", user.firstName,
                "lastName", user.lastName,
                "verified", user.verified,
                "homeClubUuid", user.homeClubUuid,
                "homeClubName", user.homeClubName,
                "chainUuid", user.chainUuid,
                "chainName", user.chainName,
                "timezone", "Europe/Berlin",
                "barcode", user.barcode,
                "membershipType", user.membershipType,
                "profileCompleted", true,
                "measurementUnit", "METRIC",
                "hasMessages", false);
    }
}
