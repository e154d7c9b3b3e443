// Stand-in for the app's backend (not available): the adoption reports members' apps have sent, kept in memory.
package com.tortevo.standin.adoption;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;

public class AdoptionStore {

    private final List<JsonNode> reports = new ArrayList<>();

    public synchronized void add(String uuid, JsonNode report) {
        reports.add(((com.fasterxml.jackson.databind.node.ObjectNode) report.deepCopy()).put("uuid", uuid));
    }

    public synchronized List<JsonNode> all() {
        return new ArrayList<>(reports);
    }
}
