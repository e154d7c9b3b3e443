// Stand-in for the app's backend (not available): what the account part's calls leave on the server.
package com.tortevo.standin.account;

import java.util.ArrayList;
import java.util.List;

/**
 * The trainer requests the members sent, in the order they came.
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

    public synchronized void addTrainerRequest(TrainerRequest request) {
        trainerRequests.add(request);
    }

    public synchronized List<TrainerRequest> trainerRequests() {
        return new ArrayList<>(trainerRequests);
    }
}
