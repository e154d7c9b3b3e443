// Stand-in for the app's backend (not available): each member's running goal and its daily progress, seeded from
// data/goals.json (by e-mail) and changed in memory. The goal's reached value is the sum of its days' progress.
package com.tortevo.standin.goals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.standin.Http;

import java.util.LinkedHashMap;
import java.util.Map;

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
}
