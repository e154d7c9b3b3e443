// Stand-in for the app's backend (not available): the signed-in user's own calls made after sign-in that no other
// area serves, for the session's user only (401 without a session, 403 for another user's uuid):
//   GET  /np/exercisers/{uuid}/membership-matching  whether the membership is active
//   POST /np/exercisers/{uuid}/devices              registers a push token (token, platform)
//   PUT  /np/exercisers/{uuid}/locale               keeps the user's locale
//   GET  /np/exercisers/{uuid}/notifications        the user's notifications
// (Profile and clubs are the dashboard area's; other paths answer 404 so that the next area can serve them.)
package com.tortevo.standin.profile;

import com.sun.net.httpserver.HttpExchange;
import com.tortevo.standin.Area;
import com.tortevo.standin.Http;
import com.tortevo.standin.StandInServer;
import com.tortevo.standin.signin.SignInArea;
import com.tortevo.standin.signin.SignInStore;

import java.io.IOException;
import java.util.Map;

public class ProfileArea implements Area {

    public static final String PATH = "/np/exercisers/";

    @Override
    public void register(StandInServer server) {
        SignInStore users = SignInArea.store(server);
        ProfileStore store = server.store(ProfileStore.class);
        server.http().createContext(PATH, exchange -> {
            String[] parts = exchange.getRequestURI().getPath().substring(PATH.length()).split("/");
            String call = parts.length == 2 ? exchange.getRequestMethod() + " " + parts[1] : "";
            switch (call) {
                case "GET membership-matching":
                case "POST devices":
                case "PUT locale":
                case "GET notifications":
                    SignInStore.User user = user(exchange, parts[0], users);
                    if (user != null) {
                        answer(exchange, call, user, store);
                    }
                    break;
                default:
                    Http.sendError(exchange, 404, "Not found");
            }
        });
    }

    private static void answer(HttpExchange exchange, String call, SignInStore.User user, ProfileStore store) throws IOException {
        Map<String, String> form = "GET".equals(exchange.getRequestMethod()) ? Map.of() : Http.parseForm(Http.body(exchange));
        switch (call) {
            case "GET membership-matching":
                Http.sendJson(exchange, 200, Map.of("matching", "ACTIVE".equals(user.membershipStatus)));
                break;
            case "POST devices":
                String token = form.get("token");
                if (token == null || token.isEmpty()) {
                    Http.sendError(exchange, 400, "token is required");
                } else {
                    store.registerDevice(user.uuid, token);
                    Http.sendJson(exchange, 200, Map.of("registered", true));
                }
                break;
            case "PUT locale":
                store.setLocale(user.uuid, form.get("locale"));
                Http.sendJson(exchange, 200, Map.of("locale", String.valueOf(form.get("locale"))));
                break;
            default:
                Http.sendJson(exchange, 200, store.notifications(user.uuid));
        }
    }

    /**
     * The session's user if the path is theirs; otherwise answers 401 or 403 and returns null.
     */
    private static SignInStore.User user(HttpExchange exchange, String uuid, SignInStore users) throws IOException {
        String sessionId = Http.sessionId(exchange);
        SignInStore.User user = sessionId != null ? users.sessionUser(sessionId) : null;
        if (user == null) {
            Http.sendError(exchange, 401, "Not signed in");
            return null;
        }
        if (!user.uuid.equals(uuid)) {
            Http.sendError(exchange, 403, "Not your data");
            return null;
        }
        return user;
    }
}
