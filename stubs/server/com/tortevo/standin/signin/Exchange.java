// Stand-in for the app's backend (not available): reads a request's form, query and JSON body and
// writes JSON answers, for the sign-in handlers.
package com.tortevo.standin.signin;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Exchange {

    static final ObjectMapper MAPPER = new ObjectMapper();

    final HttpExchange http;
    final String path;
    final Map<String, String> query;
    private final String body;

    Exchange(HttpExchange http) throws IOException {
        this.http = http;
        this.path = http.getRequestURI().getPath();
        this.query = parseForm(http.getRequestURI().getRawQuery());
        this.body = new String(http.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    String method() {
        return http.getRequestMethod();
    }

    /** Form fields of an url-encoded body, with the query's as fallback. */
    Map<String, String> form() {
        Map<String, String> form = new LinkedHashMap<>(query);
        form.putAll(parseForm(body));
        return form;
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> json() throws IOException {
        return body.isEmpty() ? new LinkedHashMap<>() : MAPPER.readValue(body, Map.class);
    }

    /** The JSESSIONID the request carries in its Cookie header, or null. */
    String sessionId() {
        for (String cookie : http.getRequestHeaders().getOrDefault("Cookie", java.util.List.of())) {
            for (String part : cookie.split(";")) {
                String p = part.trim();
                if (p.startsWith("JSESSIONID=")) return p.substring("JSESSIONID=".length());
            }
        }
        return null;
    }

    void send(int code, Object json) throws IOException {
        byte[] bytes = MAPPER.writeValueAsBytes(json);
        http.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        http.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = http.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty() || "null".equals(s);
    }
}
