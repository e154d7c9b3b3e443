// Stand-in for the app's backend (not available): reading requests and writing JSON answers.
package com.tortevo.standin;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers for handlers: query and form fields, the JSON body, the session cookie, JSON answers, and the seed data
 * files under stubs/server/data.
 */
public final class Http {

    public static final ObjectMapper MAPPER = new ObjectMapper();

    private Http() {
    }

    public static Map<String, String> query(HttpExchange exchange) {
        return parseForm(exchange.getRequestURI().getRawQuery());
    }

    public static String body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * The JSESSIONID the request's Cookie header carries, or null.
     */
    public static String sessionId(HttpExchange exchange) {
        for (String cookie : exchange.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String part : cookie.split(";")) {
                String p = part.trim();
                if (p.startsWith("JSESSIONID=")) {
                    return p.substring("JSESSIONID=".length());
                }
            }
        }
        return null;
    }

    public static void sendJson(HttpExchange exchange, int code, Object json) throws IOException {
        byte[] bytes = MAPPER.writeValueAsBytes(json);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void sendError(HttpExchange exchange, int code, String message) throws IOException {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("message", message);
        sendJson(exchange, code, json);
    }

    public static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /**
     * Reads a seed data file shipped in stubs/server/data (tests and the start command run from the project root).
     */
    public static <T> T readSeed(String fileName, Class<T> type) {
        Path path = Path.of("stubs", "server", "data", fileName);
        try {
            return MAPPER.readValue(Files.readString(path), type);
        } catch (IOException e) {
            throw new IllegalStateException("Can't read seed data " + path.toAbsolutePath(), e);
        }
    }
}
