// Stand-in for the app's backend (not available): the members' reward points, their history, where rewards are
// given and the referral links members posted. Seeded from data/rewards.json (by e-mail), changed in memory.
package com.tortevo.standin.rewards;

import com.fasterxml.jackson.databind.JsonNode;
import com.tortevo.standin.Http;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RewardsStore {

    private final Map<String, Double> points = new LinkedHashMap<>();
    private final Map<String, List<JsonNode>> history = new LinkedHashMap<>();
    private final Map<String, List<String>> locations = new LinkedHashMap<>();
    private final List<String> referralPosts = new ArrayList<>();

    public RewardsStore() {
        JsonNode seed = Http.readSeed("rewards.json", JsonNode.class);
        seed.path("points").fields().forEachRemaining(e -> points.put(e.getKey(), e.getValue().asDouble()));
        seed.path("history").fields().forEachRemaining(e -> {
            List<JsonNode> items = new ArrayList<>();
            e.getValue().forEach(items::add);
            history.put(e.getKey(), items);
        });
        seed.path("locations").fields().forEachRemaining(e -> {
            List<String> ids = new ArrayList<>();
            e.getValue().forEach(id -> ids.add(id.asText()));
            locations.put(e.getKey(), ids);
        });
    }

    public synchronized double points(String email) {
        return points.getOrDefault(email, 0.0);
    }

    public synchronized void setPoints(String email, double value) {
        points.put(email, value);
    }

    /** The member's history entries dated within [from, to], with their dates in milliseconds. */
    public synchronized List<Map<String, Object>> history(String email, Instant from, Instant to) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (JsonNode item : history.getOrDefault(email, List.of())) {
            Instant date = Instant.parse(item.path("date").asText());
            if (!date.isBefore(from) && !date.isAfter(to)) {
                found.add(Map.of("id", item.path("id").asText(), "title", item.path("title").asText(),
                        "points", item.path("points").asDouble(), "date", date.toEpochMilli()));
            }
        }
        return found;
    }

    /** Adds an entry to the member's history: points earned (positive) or spent, and when. */
    public synchronized void addHistory(String email, String id, String title, double value, Instant date) {
        history.computeIfAbsent(email, e -> new ArrayList<>()).add(Http.MAPPER.createObjectNode()
                .put("id", id).put("title", title).put("points", value).put("date", date.toString()));
    }

    /** The clubs of a reward or earn rule, or null for an unknown id. */
    public synchronized List<String> locations(String id) {
        return locations.get(id);
    }

    /** A member posted the referral link: the member's uuid and the time the app sent. */
    public synchronized void referralPosted(String uuid, String date) {
        referralPosts.add(uuid + " " + date);
    }

    public synchronized List<String> referralPosts() {
        return new ArrayList<>(referralPosts);
    }
}
