// Stand-in for the app's backend (not available): the goal center's calls.
//   GET /np/exercisers/{uuid}/goals/active   {"goal": ..., "progressHistory": [...]}, or {"goal": null}
package com.tortevo.standin.goals;

import com.tortevo.standin.Area;
import com.tortevo.standin.Http;
import com.tortevo.standin.StandInServer;
import com.tortevo.standin.signin.SignInArea;
import com.tortevo.standin.signin.SignInStore;

import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Serves the signed-in member's own goal (401 for another's uuid); other paths answer 404 (not ours). */
public class GoalsArea implements Area {

    private static final Pattern ACTIVE = Pattern.compile("^/np/exercisers/([^/]+)/goals/active$");

    @Override
    public void register(StandInServer server) {
        GoalsStore store = server.store(GoalsStore.class);
        server.http().createContext("/np/exercisers/", exchange -> {
            Matcher m = ACTIVE.matcher(exchange.getRequestURI().getPath());
            if (!m.matches()) {
                Http.sendError(exchange, 404, "Not found");
                return;
            }
            SignInStore.User user = SignInArea.store(server).sessionUser(Http.sessionId(exchange));
            if (user == null || !user.uuid.equals(m.group(1))) {
                Http.sendError(exchange, 401, "Not signed in");
                return;
            }
            Object goal = store.activeGoal(user.email);
            Http.sendJson(exchange, 200, goal != null ? goal : Collections.singletonMap("goal", null));
        });
    }
}
