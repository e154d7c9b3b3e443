// Stand-in for the app's backend (not available): the rewards and referral calls.
//   GET  /np/exercisers/{uuid}/rewards/points              {"points": n}
//   GET  /np/exercisers/{uuid}/rewards/history?from=&to=   the entries in that range (ISO 8601)
//   POST /np/exercisers/{uuid}/referrals/posted            {"date"}: the member posted the referral link
//   GET  /np/rewards/{id}/locations                        the club ids of a reward or earn rule (404 unknown)
package com.tortevo.standin.rewards;

import com.sun.net.httpserver.HttpExchange;
import com.tortevo.standin.Area;
import com.tortevo.standin.Http;
import com.tortevo.standin.StandInServer;
import com.tortevo.standin.signin.SignInArea;
import com.tortevo.standin.signin.SignInStore;

import java.io.IOException;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A signed-in member's own rewards (401 for another's); paths it doesn't know answer 404 (not ours). */
public class RewardsArea implements Area {

    private static final Pattern MEMBER = Pattern.compile("^/np/exercisers/([^/]+)/(rewards/points|rewards/history|referrals/posted)$");
    private static final Pattern LOCATIONS = Pattern.compile("^/np/rewards/([^/]+)/locations$");
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX");

    @Override
    public void register(StandInServer server) {
        RewardsStore store = server.store(RewardsStore.class);
        server.http().createContext("/np/exercisers/", exchange -> {
            Matcher m = MEMBER.matcher(exchange.getRequestURI().getPath());
            if (!m.matches()) {
                Http.sendError(exchange, 404, "Not found");
                return;
            }
            SignInStore.User user = SignInArea.store(server).sessionUser(Http.sessionId(exchange));
            if (user == null || !user.uuid.equals(m.group(1))) {
                Http.sendError(exchange, 401, "Not signed in");
                return;
            }
            member(exchange, m.group(2), user, store);
        });
        server.http().createContext("/np/rewards/", exchange -> {
            Matcher m = LOCATIONS.matcher(exchange.getRequestURI().getPath());
            List<String> clubs = m.matches() ? store.locations(m.group(1)) : null;
            if (clubs == null) {
                Http.sendError(exchange, 404, "Not found");
            } else {
                Http.sendJson(exchange, 200, clubs);
            }
        });
    }

    private static void member(HttpExchange exchange, String call, SignInStore.User user, RewardsStore store)
            throws IOException {
        switch (call) {
            case "rewards/points":
                Http.sendJson(exchange, 200, Map.of("points", store.points(user.email)));
                return;
            case "rewards/history":
                Map<String, String> query = Http.query(exchange);
                Instant from;
                Instant to;
                try {
                    from = OffsetDateTime.parse(query.get("from"), ISO).toInstant();
                    to = OffsetDateTime.parse(query.get("to"), ISO).toInstant();
                } catch (RuntimeException e) {
                    Http.sendError(exchange, 400, "from and to must be ISO 8601 dates");
                    return;
                }
                Http.sendJson(exchange, 200, store.history(user.email, from, to));
                return;
            default:
                String date = Http.MAPPER.readTree(Http.body(exchange)).path("date").asText("");
                if (date.isEmpty()) {
                    Http.sendError(exchange, 400, "date is required");
                    return;
                }
                store.referralPosted(user.uuid, date);
                Http.sendJson(exchange, 200, Map.of());
        }
    }
}
