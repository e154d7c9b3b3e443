package com.tortevo.mobile.core.api.parser;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the server's error answer: {"message": "...", "errors": {"field": "what is wrong", ...}}.
 */
public final class ErrorResponseParser {

    private ErrorResponseParser() {
    }

    public static class ErrorStatus {
        private final String message;
        private final Map<String, Object> errors;

        ErrorStatus(String message, Map<String, Object> errors) {
            this.message = message;
            this.errors = errors;
        }

        public String getMessage() {
            return message;
        }

        /** Field name to the server's text about it; empty when the answer names no field. */
        public Map<String, Object> getErrors() {
            return errors;
        }
    }

    public static ErrorStatus parseStatus(String body) {
        Map<String, Object> errors = new LinkedHashMap<>();
        String message = "";
        try {
            JSONObject json = new JSONObject(body);
            message = json.optString("message", "");
            JSONObject errorsJson = json.optJSONObject("errors");
            if (errorsJson != null) {
                Iterator<String> keys = errorsJson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    errors.put(key, errorsJson.optString(key));
                }
            }
        } catch (JSONException | NullPointerException ignored) {
            // not a JSON error answer: no field errors
        }
        return new ErrorStatus(message, errors);
    }
}
