// Stand-in for the app's backend (not available): the adoption reports call.
//   POST /np/exercisers/{uuid}/adoption-reports    a list of reports {featureName, timestamp, action, properties}
package com.tortevo.standin.adoption;

import com.fasterxml.jackson.databind.JsonNode;
import com.tortevo.standin.Area;
import com.tortevo.standin.Http;
import com.tortevo.standin.StandInServer;
import com.tortevo.standin.signin.SignInArea;
import com.tortevo.standin.signin.SignInStore;

import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Keeps the signed-in member's reports (401 for another's uuid, 400 for a body that is not a list); other paths 404. */
public class AdoptionArea implements Area {

    private static final Pattern REPORTS = Pattern.compile("^/np/exercisers/([^/]+)/adoption-reports$");

    @Override
    public void register(StandInServer server) {
        AdoptionStore store = server.store(AdoptionStore.class);
        server.http().createContext("/np/exercisers/", exchange -> {
            Matcher m = REPORTS.matcher(exchange.getRequestURI().getPath());
            if (!m.matches() || !"POST".equals(exchange.getRequestMethod())) {
                Http.sendError(exchange, 404, "Not found");
                return;
            }
            SignInStore.User user = SignInArea.store(server).sessionUser(Http.sessionId(exchange));
            if (user == null || !user.uuid.equals(m.group(1))) {
                Http.sendError(exchange, 401, "Not signed in");
                return;
            }
            JsonNode reports = Http.MAPPER.readTree(Http.body(exchange));
            if (!reports.isArray()) {
                Http.sendError(exchange, 400, "Expected a list of reports");
                return;
            }
            reports.forEach(report -> store.add(user.uuid, report));
            Http.sendJson(exchange, 200, Collections.emptyMap());
        });
    }
}
