// Stand-in for the app's backend (not available): the goal center's calls.
//   GET  /np/exercisers/{uuid}/goals/active      {"goal": ..., "progressHistory": [...]}, or {"goal": null}
//   GET  /np/exercisers/{uuid}/goals/completed   [goal, ...] the goals the member reached
//   POST /np/exercisers/{uuid}/goals             (targetType, targetValue) sets a new running goal
package com.tortevo.standin.goals;

import com.tortevo.standin.Area;
import com.tortevo.standin.Http;
import com.tortevo.standin.StandInServer;
import com.tortevo.standin.signin.SignInArea;
import com.tortevo.standin.signin.SignInStore;

import java.util.Collections;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Serves the signed-in member's own goals (401 for another's uuid); other paths answer 404 (not ours). */
public class GoalsArea implements Area {

    private static final Pattern GOALS = Pattern.compile("^/np/exercisers/([^/]+)/goals(/active|/completed)?$");
    private static final String[] TARGET_TYPES = {"workouts", "calories", "duration", "distance"};

    @Override
    public void register(StandInServer server) {
        GoalsStore store = server.store(GoalsStore.class);
        server.http().createContext("/np/exercisers/", exchange -> {
            Matcher m = GOALS.matcher(exchange.getRequestURI().getPath());
            boolean post = "POST".equals(exchange.getRequestMethod());
            if (!m.matches() || post != (m.group(2) == null)) {
                Http.sendError(exchange, 404, "Not found");
                return;
            }
            SignInStore.User user = SignInArea.store(server).sessionUser(Http.sessionId(exchange));
            if (user == null || !user.uuid.equals(m.group(1))) {
                Http.sendError(exchange, 401, "Not signed in");
                return;
            }
            if ("/completed".equals(m.group(2))) {
                Http.sendJson(exchange, 200, store.completedGoals(user.email));
            } else if (post) {
                Map<String, String> form = Http.parseForm(Http.body(exchange));
                String type = form.get("targetType");
                double value;
                try {
                    value = Double.parseDouble(form.getOrDefault("targetValue", ""));
                } catch (NumberFormatException e) {
                    value = 0;
                }
                if (!java.util.Arrays.asList(TARGET_TYPES).contains(type) || value <= 0) {
                    Http.sendError(exchange, 400, "A goal needs a target type and a value above 0");
                    return;
                }
                Http.sendJson(exchange, 200, store.setGoal(user.email, type, value));
            } else {
                Object goal = store.activeGoal(user.email);
                Http.sendJson(exchange, 200, goal != null ? goal : Collections.singletonMap("goal", null));
            }
        });
    }
}
