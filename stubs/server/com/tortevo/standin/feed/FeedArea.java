// Stand-in for the app's backend (not available): the club feed (ClubFeedClient), on the items of its store and
// the signed-in user of the sign-in area's session.
//   GET    /feed/api/v1.0/gym-locations/{club}/feed?startDate&endDate[&locale]   the club's items, one a member a day
//                                                                               (the newest) with the day's count
//   GET    /feed/api/v1.0/exercisers/{uuid}/feed?startDate&endDate[&locale]      a member's own items
//   GET    /feed/api/v1.0/exercisers/{uuid}/feed/{id}                            one item
//   POST   /feed/api/v1.0/exercisers/{uuid}/feed/{id}/like                       the user likes the item
//   DELETE /feed/api/v1.0/exercisers/{uuid}/feed/{id}/like                       the user takes the like back
//   GET    /feed/api/v1.0/exercisers/{uuid}/feed/{id}/comments[?nextPageToken]   comments, newest first, a page at a time
//   POST   /feed/api/v1.0/exercisers/{uuid}/feed/{id}/comments  {"text"}         the user comments (400 when empty)
// Every call needs a session (401); item calls act for the signed-in user only ({uuid} must be theirs, 403).
// A challenge item's joined users (and whether the user joined) are the participants the challenges area holds.
package com.tortevo.standin.feed;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpExchange;
import com.tortevo.standin.Area;
import com.tortevo.standin.Http;
import com.tortevo.standin.StandInServer;
import com.tortevo.standin.signin.SignInArea;
import com.tortevo.standin.signin.SignInStore;
import com.tortevo.standin.challenges.ChallengesArea;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FeedArea implements Area {

    public static final String CLUB_PATH = "/feed/api/v1.0/gym-locations/";
    public static final String EXERCISER_PATH = "/feed/api/v1.0/exercisers/";
    /** Comments a page holds. */
    public static final int COMMENTS_PAGE = 10;
    /** Likers an item shows by name and picture. */
    static final int PREVIEW_LIKED = 3;
    /** Who joined a challenge an item shows, latest first. */
    static final int PREVIEW_JOINED = 3;

    /** The store the server holds, seeded on first use. */
    public static FeedStore store(StandInServer server) {
        return server.store(SeededStore.class).store(server);
    }

    /** Holder so that StandInServer can make the store with a no-argument constructor; seeded on first use. */
    public static class SeededStore {
        private FeedStore store;

        synchronized FeedStore store(StandInServer server) {
            if (store == null) {
                store = FeedStore.seeded(Http.readSeed("feed.json", JsonNode.class), SignInArea.store(server));
                ChallengesArea.ChallengesData challenges = server.store(ChallengesArea.ChallengesData.class);
                store.joinedUsers = challenge -> joinedUsers(challenges, challenge);
            }
            return store;
        }
    }

    @Override
    public void register(StandInServer server) {
        server.http().createContext(CLUB_PATH, exchange -> handle(server, exchange, true));
        server.http().createContext(EXERCISER_PATH, exchange -> handle(server, exchange, false));
    }

    private void handle(StandInServer server, HttpExchange exchange, boolean club) throws IOException {
        try {
            SignInStore.User user = SignInArea.store(server).sessionUser(Http.sessionId(exchange));
            if (user == null) {
                Http.sendError(exchange, 401, "Not signed in");
                return;
            }
            FeedStore store = store(server);
            String path = exchange.getRequestURI().getPath();
            String[] parts = path.substring((club ? CLUB_PATH : EXERCISER_PATH).length()).split("/");
            String method = exchange.getRequestMethod();
            if (parts.length == 2 && parts[1].equals("feed") && method.equals("GET")) {
                sendFeed(exchange, store, user, parts[0], club);
            } else if (club) {
                Http.sendError(exchange, 404, "Not found");
            } else if (parts.length < 3 || !parts[1].equals("feed")) {
                Http.sendError(exchange, 404, "Not found");
            } else if (!parts[0].equals(user.uuid)) {
                Http.sendError(exchange, 403, "Not your feed");
            } else {
                FeedStore.Item item = store.item(parts[2]);
                FeedStore.Person me = FeedStore.person(user);
                if (item == null) {
                    Http.sendError(exchange, 404, "No feed item " + parts[2]);
                } else if (parts.length == 3 && method.equals("GET")) {
                    Http.sendJson(exchange, 200, Map.of("item", feedJson(store, item, user.uuid)));
                } else if (parts.length == 4 && parts[3].equals("like") && (method.equals("POST") || method.equals("DELETE"))) {
                    store.setLiked(item, me, method.equals("POST"));
                    Http.sendJson(exchange, 200, Map.of("numberOfLikes", item.likes.size()));
                } else if (parts.length == 4 && parts[3].equals("comments") && method.equals("GET")) {
                    sendComments(exchange, store, item);
                } else if (parts.length == 4 && parts[3].equals("comments") && method.equals("POST")) {
                    String raw = Http.body(exchange);
                    JsonNode body = raw.isBlank() ? Http.MAPPER.createObjectNode() : Http.MAPPER.readTree(raw);
                    String text = body.path("text").asText("").trim();
                    if (text.isEmpty()) {
                        Http.sendJson(exchange, 400, Map.of("message", "Validation failed",
                                "errors", Map.of("text", "may not be empty")));
                    } else {
                        FeedStore.Comment comment = store.addComment(item, me, text);
                        Http.sendJson(exchange, 200, Map.of("comment", commentJson(comment)));
                    }
                } else {
                    Http.sendError(exchange, 405, "Method not allowed");
                }
            }
        } catch (RuntimeException e) {
            Http.sendError(exchange, 500, String.valueOf(e.getMessage()));
        }
    }

    private void sendFeed(HttpExchange exchange, FeedStore store, SignInStore.User user, String owner, boolean club)
            throws IOException {
        Map<String, String> query = Http.query(exchange);
        LocalDate from;
        LocalDate to;
        try {
            from = LocalDate.parse(query.getOrDefault("startDate", ""));
            to = LocalDate.parse(query.getOrDefault("endDate", ""));
        } catch (DateTimeParseException e) {
            Http.sendJson(exchange, 400, Map.of("message", "startDate and endDate (yyyy-MM-dd) are required"));
            return;
        }
        List<Object> items = new ArrayList<>();
        if (club) {
            // One entry per member and day: the newest item, with how many the member made that day.
            Map<String, Object[]> groups = new LinkedHashMap<>();
            for (FeedStore.Item item : store.clubItems(owner, from, to)) {
                String key = item.author.uuid + "|" + FeedStore.day(item.createdAt);
                Object[] group = groups.get(key);
                if (group == null) {
                    groups.put(key, new Object[]{item, 1});
                } else {
                    group[1] = (Integer) group[1] + 1;
                }
            }
            for (Object[] group : groups.values()) {
                FeedStore.Item item = (FeedStore.Item) group[0];
                Map<String, Object> aggregated = new LinkedHashMap<>();
                aggregated.put("item", feedJson(store, item, user.uuid));
                aggregated.put("title", item.title);
                aggregated.put("totalPerDay", group[1]);
                items.add(aggregated);
            }
        } else {
            for (FeedStore.Item item : store.memberItems(owner, from, to)) {
                items.add(feedJson(store, item, user.uuid));
            }
        }
        Http.sendJson(exchange, 200, Map.of("items", items));
    }

    private void sendComments(HttpExchange exchange, FeedStore store, FeedStore.Item item) throws IOException {
        int offset;
        try {
            offset = Math.max(0, Integer.parseInt(Http.query(exchange).getOrDefault("nextPageToken", "0")));
        } catch (NumberFormatException e) {
            Http.sendError(exchange, 400, "Bad nextPageToken");
            return;
        }
        List<Object> page = new ArrayList<>();
        List<FeedStore.Comment> newestFirst;
        synchronized (store) {
            newestFirst = new ArrayList<>(item.comments);
        }
        java.util.Collections.reverse(newestFirst);
        for (int i = offset; i < Math.min(newestFirst.size(), offset + COMMENTS_PAGE); i++) {
            page.add(commentJson(newestFirst.get(i)));
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("items", page);
        json.put("nextPageToken", offset + COMMENTS_PAGE < newestFirst.size() ? String.valueOf(offset + COMMENTS_PAGE) : null);
        Http.sendJson(exchange, 200, json);
    }

    /** An item as the viewer sees it (whether they liked or commented it). */
    static Map<String, Object> feedJson(FeedStore store, FeedStore.Item item, String viewerUuid) {
        synchronized (store) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("id", item.id);
            json.put("userId", item.author.uuid);
            json.put("userIdType", "EXERCISER");
            json.put("gymLocationId", item.gymLocationId);
            json.put("title", item.title);
            json.put("content", item.content);
            json.put("imageUrl", null);
            json.put("createdAt", time(item.createdAt));
            json.put("updatedAt", time(item.updatedAt));
            Map<String, Object> payload = new LinkedHashMap<>();
            List<Object> exercises = new ArrayList<>();
            for (FeedStore.Exercise e : item.exercises) {
                Map<String, Object> exercise = new LinkedHashMap<>();
                exercise.put("id", e.id);
                exercise.put("activityId", e.activityId);
                exercise.put("duration", e.duration);
                exercise.put("points", e.points);
                exercise.put("calories", e.calories);
                exercise.put("dataSource", e.dataSource);
                exercises.add(exercise);
            }
            payload.put("exercises", "WORKOUT".equals(item.type) ? exercises : null);
            payload.put("challenge", item.challenge == null ? null : challengeJson(item.challenge, store.joinedUsers.apply(item.challenge), viewerUuid));
            payload.put("type", item.type);
            json.put("payload", payload);
            json.put("numberOfLikes", item.likes.size());
            json.put("numberOfComments", item.comments.size());
            json.put("user", userJson(item.author));
            List<FeedStore.Person> likers = new ArrayList<>(item.likes.values());
            java.util.Collections.reverse(likers);
            List<Object> preview = new ArrayList<>();
            for (FeedStore.Person liker : likers.subList(0, Math.min(PREVIEW_LIKED, likers.size()))) {
                preview.add(userJson(liker));
            }
            json.put("previewLiked", preview);
            json.put("liked", item.likes.containsKey(viewerUuid));
            json.put("commented", item.comments.stream().anyMatch(c -> c.author.uuid.equals(viewerUuid)));
            return json;
        }
    }

    /** Who takes part in the challenges area's challenge of that id, latest first (the item's own list when it has none). */
    private static List<FeedStore.Person> joinedUsers(ChallengesArea.ChallengesData challenges, FeedStore.Challenge challenge) {
        synchronized (challenges) {
            for (ChallengesArea.Challenge served : challenges.getAdvanced()) {
                if (served.getId() == challenge.id) {
                    List<FeedStore.Person> people = new ArrayList<>();
                    served.getParticipants().stream().sorted(Comparator.comparing(ChallengesArea.Participant::getJoined).reversed())
                            .forEach(p -> people.add(new FeedStore.Person(p.getId(), p.getName().split(" ")[0],
                                    p.getName().substring(p.getName().indexOf(' ') + 1), null)));
                    return people;
                }
            }
        }
        return challenge.joinedUsers;
    }

    private static Map<String, Object> challengeJson(FeedStore.Challenge challenge, List<FeedStore.Person> joinedUsers,
                                                     String viewerUuid) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", challenge.id);
        json.put("imageUrl", null);
        json.put("startTime", time(challenge.start));
        json.put("endTime", time(challenge.end));
        json.put("utcStartTime", time(challenge.start));
        json.put("utcEndTime", time(challenge.end));
        json.put("goal", challenge.goal);
        json.put("unit", challenge.unit);
        json.put("name", challenge.name);
        List<Object> latest = new ArrayList<>();
        for (FeedStore.Person person : joinedUsers.subList(0, Math.min(PREVIEW_JOINED, joinedUsers.size()))) {
            latest.add(userJson(person));
        }
        json.put("latestJoinedUsers", latest);
        json.put("joinedUsersCount", joinedUsers.size());
        json.put("joined", joinedUsers.stream().anyMatch(p -> p.uuid.equals(viewerUuid)));
        return json;
    }

    private static Map<String, Object> commentJson(FeedStore.Comment comment) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", comment.id);
        json.put("userId", comment.author.uuid);
        json.put("userIdType", "EXERCISER");
        json.put("text", comment.text);
        json.put("createdAt", time(comment.createdAt));
        json.put("updatedAt", time(comment.createdAt));
        json.put("userDetails", userJson(comment.author));
        return json;
    }

    private static Map<String, Object> userJson(FeedStore.Person person) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("firstName", person.firstName);
        json.put("lastName", person.lastName);
        json.put("imageUrl", person.imageUrl);
        json.put("userId", person.uuid);
        json.put("userIdType", "EXERCISER");
        return json;
    }

    /** ISO 8601 in UTC to the second, as the app parses it. */
    private static String time(Instant instant) {
        return instant.truncatedTo(ChronoUnit.SECONDS).toString();
    }
}
