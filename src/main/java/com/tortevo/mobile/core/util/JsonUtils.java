package com.tortevo.mobile.core.util;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.ExtensionsKt;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * Small helpers for reading server JSON.
 */
public final class JsonUtils {

    private static final ObjectMapper MAPPER = ExtensionsKt.jacksonObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private JsonUtils() {
    }

    /** The key's text, or null when the key is missing or JSON null. */
    public static String getString(JSONObject json, String key) {
        return getString(json, key, null);
    }

    /** The key's text, or the fallback when the key is missing or JSON null. */
    public static String getString(JSONObject json, String key, String fallback) {
        return json.has(key) && !json.isNull(key) ? json.optString(key, fallback) : fallback;
    }

    /** Reads the JSON text into the class (Kotlin classes too). */
    public static <T> T deserializeFromJson(String json, Class<T> type) throws JSONException {
        try {
            return MAPPER.readValue(json, type);
        } catch (IOException e) {
            JSONException error = new JSONException("Not a " + type.getSimpleName() + ": " + e.getMessage());
            error.initCause(e);
            throw error;
        }
    }
}
