// Stand-in for the app's backend (not available): the features each user has (the dashboard's tiles, tabs and
// menu), and the clubs' contact details and opening hours. Kept in memory, seeded from
// stubs/server/data/dashboard.json; tests may change a user's features.
package com.tortevo.standin.dashboard;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.tortevo.standin.Http;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class DashboardStore {

    private final ArrayNode defaultFeatures;
    private final ArrayNode advancedWorkoutsFeatures;
    private final Map<String, ArrayNode> featuresByUser = new LinkedHashMap<>();
    private final Map<String, JsonNode> clubDetailsByName = new LinkedHashMap<>();

    public DashboardStore() {
        JsonNode seed = Http.readSeed("dashboard.json", JsonNode.class);
        defaultFeatures = (ArrayNode) seed.path("features");
        advancedWorkoutsFeatures = (ArrayNode) seed.path("advancedWorkoutsFeatures");
        seed.path("clubs").fields().forEachRemaining(e -> clubDetailsByName.put(e.getKey(), e.getValue()));
    }

    /** The features of the user with this email: the ones set for the user, else the brand's default set. */
    public synchronized ArrayNode features(String email) {
        ArrayNode own = featuresByUser.get(key(email));
        return (own != null ? own : defaultFeatures).deepCopy();
    }

    public synchronized void setFeatures(String email, ArrayNode features) {
        featuresByUser.put(key(email), features.deepCopy());
    }

    public synchronized ArrayNode advancedWorkoutsFeatures() {
        return advancedWorkoutsFeatures.deepCopy();
    }

    /** Contact details and opening hours of the club with this name, or an empty object. */
    public synchronized JsonNode clubDetails(String clubName) {
        JsonNode details = clubDetailsByName.get(clubName);
        return details != null ? details.deepCopy() : Http.MAPPER.createObjectNode();
    }

    public synchronized void setClubDetails(String clubName, JsonNode details) {
        clubDetailsByName.put(clubName, details.deepCopy());
    }

    private static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }
}
