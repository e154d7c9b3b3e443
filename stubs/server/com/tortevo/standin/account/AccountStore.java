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

    /** One purchase sent to the club's system, and whether the billing took the payment. */
    public static class Purchase {
        public String userUuid;
        public String itemId;
        public int quantity;
        public String cardId;
        public boolean paid;
    }

    /** The club's billing: it takes a purchase's payment or not. */
    public interface Billing {
        boolean pay(Purchase purchase);
    }

    /** The stand-in takes no payment: every purchase is answered unpaid. */
    public static final Billing UNPAID = purchase -> false;

    private final List<TrainerRequest> trainerRequests = new ArrayList<>();
    private final List<Purchase> purchases = new ArrayList<>();
    private Billing billing = UNPAID;
    private final Map<String, List<JsonNode>> expenses = new LinkedHashMap<>();

    private final Map<String, JsonNode> sessions = new LinkedHashMap<>();
    private final Map<String, JsonNode> info = new LinkedHashMap<>();

    public AccountStore() {
        Http.readSeed("account.json", JsonNode.class).path("sessions").fields()
                .forEachRemaining(entry -> sessions.put(entry.getKey(), entry.getValue()));
        Http.readSeed("account.json", JsonNode.class).path("info").fields()
                .forEachRemaining(entry -> info.put(entry.getKey(), entry.getValue()));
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

    public synchronized void setBilling(Billing billing) {
        this.billing = billing;
    }

    /** Keeps the purchase with what the billing answered. */
    public synchronized Purchase purchase(Purchase purchase) {
        purchase.paid = billing.pay(purchase);
        purchases.add(purchase);
        return purchase;
    }

    public synchronized List<Purchase> purchases() {
        return new ArrayList<>(purchases);
    }

    /** The member's account info (the cards on file), or null. */
    public synchronized JsonNode info(String email) {
        return info.get(email);
    }

    /** The member's sessions with the time the club's system gave them, or null. */
    public synchronized JsonNode sessions(String email) {
        return sessions.get(email);
    }
}
