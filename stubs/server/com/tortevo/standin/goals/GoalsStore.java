// Stand-in for the app's backend (not available): each member's running goal and its daily progress, seeded from
// data/goals.json (by e-mail) and changed in memory. The goal's reached value is the sum of its days' progress.
// A new goal takes the running one's place; a reached one is kept among the completed goals.
package com.tortevo.standin.goals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.standin.Http;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class GoalsStore {

    private final Map<String, JsonNode> goals = new LinkedHashMap<>();

    public GoalsStore() {
        Http.readSeed("goals.json", JsonNode.class).path("goals").fields()
                .forEachRemaining(e -> goals.put(e.getKey(), e.getValue()));
    }

    /** The member's running goal with its progress, or null when the member has set none. */
    public synchronized JsonNode activeGoal(String email) {
        JsonNode found = goals.get(email);
        if (found == null) {
            return null;
        }
        ObjectNode goal = found.deepCopy();
        double reached = 0;
        for (JsonNode day : goal.path("progressHistory")) {
            reached += day.asDouble();
        }
        ((ObjectNode) goal.path("goal")).put("currentValue", reached);
        return goal;
    }

    public synchronized void removeGoal(String email) {
        goals.remove(email);
    }

    /** Completed goals by e-mail (the running goal moves here when it was reached and a new one is set). */
    private final Map<String, List<JsonNode>> completed = new LinkedHashMap<>();

    public synchronized List<JsonNode> completedGoals(String email) {
        return new ArrayList<>(completed.getOrDefault(email, List.of()));
    }

    /**
     * Sets the member's new running goal (a month for the target, nothing reached yet); the running one goes to the
     * completed goals when its target was reached, and is dropped otherwise. Returns the new goal.
     */
    public synchronized JsonNode setGoal(String email, String targetType, double targetValue) {
        JsonNode running = activeGoal(email);
        if (running != null && running.path("goal").path("currentValue").asDouble()
                >= running.path("goal").path("targetValue").asDouble()) {
            completed.computeIfAbsent(email, e -> new ArrayList<>()).add(running.path("goal"));
        }
        ObjectNode goal = Http.MAPPER.createObjectNode();
        goal.put("id", UUID.randomUUID().toString());
        goal.put("name", targetType.substring(0, 1).toUpperCase(Locale.ROOT) + targetType.substring(1));
        goal.put("targetType", targetType);
        goal.put("targetValue", targetValue);
        goal.put("currentValue", 0);
        goal.put("totalDays", 30);
        goal.put("remainingDays", 30);
        ObjectNode entry = Http.MAPPER.createObjectNode();
        entry.set("goal", goal);
        entry.putArray("progressHistory");
        goals.put(email, entry);
        return entry;
    }
}
