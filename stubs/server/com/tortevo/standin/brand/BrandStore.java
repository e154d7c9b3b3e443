// Stand-in for the app's backend (not available): the brands the backend knows, each with the features it
// enables and their settings; seeded from stubs/server/data/brand.json, changed in memory.
package com.tortevo.standin.brand;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.standin.Http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Brand descriptions by application id (the app's package name).
 */
public class BrandStore {

    private final Map<String, ObjectNode> brands = new LinkedHashMap<>();

    public BrandStore() {
        JsonNode seed = Http.readSeed("brand.json", JsonNode.class);
        for (JsonNode brand : seed.get("brands")) {
            brands.put(brand.get("applicationId").asText(), (ObjectNode) brand.deepCopy());
        }
    }

    /**
     * The brand's description as the app reads it (without the application id), or null for an unknown app.
     */
    public synchronized ObjectNode description(String applicationId) {
        ObjectNode brand = brands.get(applicationId);
        if (brand == null) {
            return null;
        }
        ObjectNode description = brand.deepCopy();
        description.remove("applicationId");
        return description;
    }

    /**
     * Turns a brand feature on or off.
     */
    public synchronized void setFeatureEnabled(String applicationId, String feature, boolean enabled) {
        ArrayNode features = (ArrayNode) brands.get(applicationId).get("brandFeatureAvailable");
        for (int i = features.size() - 1; i >= 0; i--) {
            if (features.get(i).asText().equals(feature)) {
                features.remove(i);
            }
        }
        if (enabled) {
            features.add(feature);
        }
    }

    /**
     * Sets one setting of a feature (brandFeaturePreferences.feature.name).
     */
    public synchronized void setFeatureSetting(String applicationId, String feature, String name, Object value) {
        ObjectNode preferences = (ObjectNode) brands.get(applicationId).get("brandFeaturePreferences");
        ObjectNode settings = preferences.has(feature) ? (ObjectNode) preferences.get(feature) : preferences.putObject(feature);
        settings.set(name, Http.MAPPER.valueToTree(value));
    }
}
