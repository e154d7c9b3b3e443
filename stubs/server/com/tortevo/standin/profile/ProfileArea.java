// Stand-in for the app's backend (not available): the signed-in user's own data, for the session's user only
// (401 without a session, 403 for another user's uuid):
//   GET  /np/exercisers/{uuid}/profile              names, email, birthday, home club (from the sign-in users)
//   GET  /np/exercisers/{uuid}/membership-matching  whether the membership is active
//   GET  /np/exercisers/{uuid}/companies            the clubs of the user's chain
//   POST /np/exercisers/{uuid}/devices              registers a push token (token, platform)
//   PUT  /np/exercisers/{uuid}/locale               keeps the user's locale
//   GET  /np/exercisers/{uuid}/notifications        the user's notifications
package com.tortevo.standin.profile;

import com.sun.net.httpserver.HttpExchange;
import com.tortevo.standin.Area;
import com.tortevo.standin.Http;
import com.tortevo.standin.StandInServer;
import com.tortevo.standin.signin.SignInArea;
import com.tortevo.standin.signin.SignInStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProfileArea implements Area {

    public static final String BASE = "/np/exercisers/{uuid}/";

    @Override
    public void register(StandInServer server) {
        SignInStore users = SignInArea.store(server);
        ProfileStore store = server.store(ProfileStore.class);
        server.route("GET", BASE + "profile", (exchange, path) -> {
            SignInStore.User user = user(exchange, path, users);
            if (user != null) {
                Http.sendJson(exchange, 200, profile(user));
            }
        });
        server.route("GET", BASE + "membership-matching", (exchange, path) -> {
            SignInStore.User user = user(exchange, path, users);
            if (user != null) {
                Http.sendJson(exchange, 200, Map.of("matching", "ACTIVE".equals(user.membershipStatus)));
            }
        });
        server.route("GET", BASE + "companies", (exchange, path) -> {
            SignInStore.User user = user(exchange, path, users);
            if (user != null) {
                Http.sendJson(exchange, 200, companies(user, users));
            }
        });
        server.route("POST", BASE + "devices", (exchange, path) -> {
            SignInStore.User user = user(exchange, path, users);
            if (user != null) {
                String token = Http.parseForm(Http.body(exchange)).get("token");
                if (token == null || token.isEmpty()) {
                    Http.sendError(exchange, 400, "token is required");
                } else {
                    store.registerDevice(user.uuid, token);
                    Http.sendJson(exchange, 200, Map.of("registered", true));
                }
            }
        });
        server.route("PUT", BASE + "locale", (exchange, path) -> {
            SignInStore.User user = user(exchange, path, users);
            if (user != null) {
                String locale = Http.parseForm(Http.body(exchange)).get("locale");
                store.setLocale(user.uuid, locale);
                Http.sendJson(exchange, 200, Map.of("locale", String.valueOf(locale)));
            }
        });
        server.route("GET", BASE + "notifications", (exchange, path) -> {
            SignInStore.User user = user(exchange, path, users);
            if (user != null) {
                Http.sendJson(exchange, 200, store.notifications(user.uuid));
            }
        });
    }

    /**
     * The session's user if the path is theirs; otherwise answers 401 or 403 and returns null.
     */
    private static SignInStore.User user(HttpExchange exchange, Map<String, String> path, SignInStore users) throws IOException {
        String sessionId = Http.sessionId(exchange);
        SignInStore.User user = sessionId != null ? users.sessionUser(sessionId) : null;
        if (user == null) {
            Http.sendError(exchange, 401, "Not signed in");
            return null;
        }
        if (!user.uuid.equals(path.get("uuid"))) {
            Http.sendError(exchange, 403, "Not your data");
            return null;
        }
        return user;
    }

    private static Map<String, Object> profile(SignInStore.User user) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("uuid", user.uuid);
        json.put("firstname", user.firstName);
        json.put("lastname", user.lastName);
        json.put("email", user.email);
        json.put("birthday", user.dateOfBirth);
        json.put("homeClubUuid", user.homeClubUuid);
        json.put("homeClubName", user.homeClubName);
        return json;
    }

    private static List<Map<String, Object>> companies(SignInStore.User user, SignInStore users) {
        List<Map<String, Object>> list = new ArrayList<>();
        SignInStore.Brand brand = user.homeClubUuid != null ? users.brandOfClub(user.homeClubUuid) : null;
        if (brand != null) {
            for (SignInStore.Club club : brand.clubs) {
                Map<String, Object> company = new LinkedHashMap<>();
                company.put("uuid", club.uuid);
                company.put("name", club.name);
                Map<String, Object> address = new LinkedHashMap<>();
                address.put("addressLine1", club.addressLine1);
                address.put("city", club.city);
                address.put("postalCode", club.postalCode);
                address.put("country", club.country);
                company.put("address", address);
                list.add(company);
            }
        }
        return list;
    }
}
