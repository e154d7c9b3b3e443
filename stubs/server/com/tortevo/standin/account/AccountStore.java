// Stand-in for the app's backend (not available): what the account part's calls leave on the server.
package com.tortevo.standin.account;

import com.fasterxml.jackson.databind.JsonNode;
import com.tortevo.standin.Http;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The trainer requests the members sent, in the order they came; each member's expenses at the club (seeded from
 * data/account.json, by e-mail).
 */
public class AccountStore {

    /** One trainer request: who sent it and what the form held. */
    public static class TrainerRequest {
        public String userUuid;
        public String phone;
        public String goalType;
        public String topic;
        public String comments;
    }

    private final List<TrainerRequest> trainerRequests = new ArrayList<>();
    private final Map<String, List<JsonNode>> expenses = new LinkedHashMap<>();

    public AccountStore() {
        Http.readSeed("account.json", JsonNode.class).path("expenses").fields().forEachRemaining(entry -> {
            List<JsonNode> list = new ArrayList<>();
            entry.getValue().forEach(list::add);
            expenses.put(entry.getKey(), list);
        });
    }

    /** The member's expenses booked from one instant to another (both included). */
    public synchronized List<JsonNode> expenses(String email, Instant from, Instant to) {
        List<JsonNode> found = new ArrayList<>();
        for (JsonNode expense : expenses.getOrDefault(email, List.of())) {
            Instant date = Instant.parse(expense.path("date").asText());
            if (!date.isBefore(from) && !date.isAfter(to)) {
                found.add(expense);
            }
        }
        return found;
    }

    public synchronized void addTrainerRequest(TrainerRequest request) {
        trainerRequests.add(request);
    }

    public synchronized List<TrainerRequest> trainerRequests() {
        return new ArrayList<>(trainerRequests);
    }
}
