// Stand-in for the app's backend (not available): the club news and campaigns and the club's social feed, seeded
// from data/news.json and changed in memory.
package com.tortevo.standin.news;

import com.fasterxml.jackson.databind.JsonNode;
import com.tortevo.standin.Http;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NewsStore {

    private final List<Map<String, Object>> news = new ArrayList<>();
    private final List<JsonNode> socialFeed = new ArrayList<>();

    public NewsStore() {
        Http.readSeed("news.json", JsonNode.class).path("clubNews").forEach(item -> add(item.path("id").asInt(),
                item.path("title").asText(), item.path("description").asText(), item.path("customUrl").asText(),
                Instant.parse(item.path("startDate").asText()), Instant.parse(item.path("endDate").asText())));
        Http.readSeed("news.json", JsonNode.class).path("socialFeed").forEach(socialFeed::add);
    }

    public synchronized void add(int id, String title, String description, String url, Instant start, Instant end) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("title", title);
        item.put("description", description);
        item.put("descriptionHtml", null);
        item.put("customUrl", url);
        item.put("startDate", start.toEpochMilli());
        item.put("endDate", end.toEpochMilli());
        news.add(item);
    }

    public synchronized List<JsonNode> socialFeed() {
        return new ArrayList<>(socialFeed);
    }

    public synchronized List<Map<String, Object>> all() {
        return new ArrayList<>(news);
    }
}
