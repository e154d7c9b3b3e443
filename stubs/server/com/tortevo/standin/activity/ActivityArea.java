// Stand-in for the app's backend (not available): activity points and the club's monthly gym ranking
// (ActivityClient), on the points of its store and the signed-in user of the sign-in area's session.
//   GET /activity/api/v1.0/exercisers/{uuid}/ranking?limit                  the user's rank and the first page
//   GET /activity/api/v1.0/exercisers/{uuid}/ranking/leaderboard?nextPageToken&limit[&exerciserId]
//                                                                           the page after the token; with an
//                                                                           exerciserId, every page up to and
//                                                                           including the one holding that member
//   GET /activity/api/v1.0/exercisers/{uuid}/activity-level                the user's level from their points this
//                                                                           month, with every level's definition
//   PUT /activity/api/v1.0/exercisers/{uuid}/ranking/privacy {"privacy": "Public|Private"}  the entry's privacy
// Every call needs a session (401) and acts for the signed-in user only ({uuid} must be theirs, 403). A page token
// is the position the page starts at; the last page has none.
package com.tortevo.standin.activity;

import com.fasterxml.jackson.databind.JsonNode;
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

public class ActivityArea implements Area {

    public static final String PATH = "/activity/api/v1.0/exercisers/";
    static final int DEFAULT_LIMIT = 20;

    /** The store the server holds, seeded on first use. */
    public static ActivityStore store(StandInServer server) {
        return server.store(SeededStore.class).store();
    }

    /** Holder so that StandInServer can make the store with a no-argument constructor; seeded on first use. */
    public static class SeededStore {
        private ActivityStore store;

        synchronized ActivityStore store() {
            if (store == null) {
                store = ActivityStore.seeded(Http.readSeed("activity.json", JsonNode.class));
            }
            return store;
        }
    }

    @Override
    public void register(StandInServer server) {
        server.http().createContext(PATH, exchange -> handle(server, exchange));
    }

    private void handle(StandInServer server, HttpExchange exchange) throws IOException {
        SignInStore.User user = SignInArea.store(server).sessionUser(Http.sessionId(exchange));
        if (user == null) {
            Http.sendError(exchange, 401, "Not signed in");
            return;
        }
        String[] parts = exchange.getRequestURI().getPath().substring(PATH.length()).split("/");
        if (exchange.getRequestMethod().equals("PUT") && parts.length == 3 && parts[1].equals("ranking")
                && parts[2].equals("privacy") && parts[0].equals(user.uuid)) {
            ActivityStore.Member member = store(server).join(user.uuid, user.email, (user.firstName + " " + user.lastName).trim());
            member.isPublic = "Public".equals(Http.MAPPER.readTree(Http.body(exchange)).path("privacy").asText());
            Http.sendJson(exchange, 200, Map.of("privacy", member.isPublic ? "Public" : "Private"));
            return;
        }
        if (!exchange.getRequestMethod().equals("GET") || parts.length < 2
                || !(parts[1].equals("ranking") || parts.length == 2 && parts[1].equals("activity-level"))) {
            Http.sendError(exchange, 404, "Not found");
            return;
        }
        if (!parts[0].equals(user.uuid)) {
            Http.sendError(exchange, 403, "Not your ranking");
            return;
        }
        ActivityStore store = store(server);
        ActivityStore.Member me = store.join(user.uuid, user.email, (user.firstName + " " + user.lastName).trim());
        Map<String, String> query = Http.query(exchange);
        int limit = parseInt(query.get("limit"), DEFAULT_LIMIT);
        List<ActivityStore.Member> board = store.leaderBoard();
        if (parts[1].equals("activity-level")) {
            Http.sendJson(exchange, 200, activityLevel(me, store.levels()));
        } else if (parts.length == 2) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("rankOfUser", rankOfUser(me, board));
            json.put("leaderBoard", page(board, 0, limit));
            Http.sendJson(exchange, 200, json);
        } else if (parts.length == 3 && parts[2].equals("leaderboard")) {
            int from = parseInt(query.get("nextPageToken"), 0);
            String exerciserId = query.get("exerciserId");
            int to = from + limit;
            if (exerciserId != null && !exerciserId.isEmpty()) {
                int position = indexOf(board, exerciserId);
                while (position >= to && to < board.size()) {
                    to += limit;
                }
            }
            Http.sendJson(exchange, 200, page(board, from, to - from));
        } else {
            Http.sendError(exchange, 404, "Not found");
        }
    }

    /**
     * The member's level: the highest whose lowest points they have; the goal is the next level's lowest points (the
     * top level's own), the points to keep the level are its lowest, and the days left run to the month's end.
     */
    static Map<String, Object> activityLevel(ActivityStore.Member me, List<ActivityStore.Level> levels) {
        ActivityStore.Level current = levels.get(0);
        ActivityStore.Level next = null;
        for (ActivityStore.Level level : levels) {
            if (me.points >= level.minPoints) {
                current = level;
                next = null;
            } else if (next == null) {
                next = level;
            }
        }
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneOffset.UTC);
        Map<String, Object> level = new LinkedHashMap<>();
        level.put("level", current.levelType);
        level.put("points", me.points);
        level.put("goal", next == null ? current.minPoints : next.minPoints);
        level.put("maintainPoints", current.minPoints);
        level.put("daysLeft", today.lengthOfMonth() - today.getDayOfMonth());
        List<Map<String, Object>> definitions = new ArrayList<>();
        for (ActivityStore.Level l : levels) {
            definitions.add(Map.of("level", l.level, "levelType", l.levelType, "minPoints", l.minPoints));
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("activityLevel", level);
        json.put("activityLevelsDefinitions", definitions);
        return json;
    }

    private static Map<String, Object> rankOfUser(ActivityStore.Member me, List<ActivityStore.Member> board) {
        Map<String, Object> rank = new LinkedHashMap<>();
        rank.put("value", indexOf(board, me.exerciserId) + 1);
        rank.put("previousValue", me.previousRank);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("exerciserId", me.exerciserId);
        json.put("exerciserName", me.exerciserName);
        json.put("exerciserIconUrl", null);
        json.put("points", me.points);
        json.put("rank", rank);
        return json;
    }

    private static Map<String, Object> page(List<ActivityStore.Member> board, int from, int count) {
        List<Map<String, Object>> items = new ArrayList<>();
        int end = Math.min(board.size(), Math.max(from, 0) + Math.max(count, 0));
        for (int i = Math.max(from, 0); i < end; i++) {
            ActivityStore.Member m = board.get(i);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("exerciserId", m.exerciserId);
            item.put("exerciserName", m.exerciserName);
            item.put("exerciserIconUrl", null);
            item.put("points", m.points);
            item.put("rank", i + 1);
            items.add(item);
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("items", items);
        json.put("nextPageToken", end < board.size() ? String.valueOf(end) : "");
        json.put("totalNumberOfUsers", board.size());
        return json;
    }

    private static int indexOf(List<ActivityStore.Member> board, String exerciserId) {
        for (int i = 0; i < board.size(); i++) {
            if (board.get(i).exerciserId.equals(exerciserId)) {
                return i;
            }
        }
        return -1;
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
