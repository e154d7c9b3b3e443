/*
 * Collects headers into an OkHttp Request.Builder and parameters into an ordered map. A single
 * execute step then parses the url, places the parameters, sends the request synchronously on the
 * given client, and copies status, body text and headers into a Response. Setters return this and
 * may be called in any order, but url must be set before an execute method. The OkHttp response is
 * closed before returning, so only the copied text remains.
 */
package com.tortevo.mobile.core.client;

import android.text.TextUtils;

import com.tortevo.mobile.core.model.UserCredentials;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * One HTTP call to the backend, built step by step: url, query/form parameters, a JSON or other body, the user's
 * session cookie, then executed with a method. Parameters go into the query string for GET and DELETE and into a
 * form body for POST and PUT unless a body was set.
 */
public class Call {

    /**
     * Content type of jsonBody(), with charset stating how the server should decode the text.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient client;
    private final Map<String, String> params = new LinkedHashMap<>();
    /**
     * Shared by header(), acceptJson() and credentials(); OkHttp's header() replaces an earlier
     * value of the same name.
     */
    private final Request.Builder request = new Request.Builder();
    private String url;
    private RequestBody body;

    public Call(OkHttpClient client) {
        this.client = client;
    }

    public Call url(String url) {
        this.url = url;
        return this;
    }

    public Call acceptJson() {
        request.header("Accept", "application/json");
        return this;
    }

    public Call header(String name, String value) {
        request.header(name, value);
        return this;
    }

    /**
     * Sends the user's session cookie (if the user has one).
     */
    public Call credentials(UserCredentials credentials) {
        if (credentials != null && !TextUtils.isEmpty(credentials.getSessionId())) {
            request.header("Cookie", credentials.getSessionId());
        }
        return this;
    }

    /**
     * Sends the user's session cookie when withSession is set.
     */
    public Call credentials(UserCredentials credentials, boolean withSession) {
        return withSession ? credentials(credentials) : this;
    }

    public Call param(String name, Object value) {
        // A null value is still sent, as an empty string: param("q", null) gives q= while
        // paramIgnoreNull drops it. A repeated name replaces the earlier value.
        params.put(name, value != null ? String.valueOf(value) : "");
        return this;
    }

    public Call paramIgnoreNull(String name, Object value) {
        if (value != null) {
            params.put(name, String.valueOf(value));
        }
        return this;
    }

    public Call params(Map<String, String> values) {
        for (Map.Entry<String, String> e : values.entrySet()) {
            paramIgnoreNull(e.getKey(), e.getValue());
        }
        return this;
    }

    /**
     * Once a body is set, POST and PUT send it and their params move to the query string instead
     * of a form.
     */
    public Call jsonBody(String json) {
        this.body = RequestBody.create(JSON, json);
        return this;
    }

    public Call body(RequestBody body) {
        this.body = body;
        return this;
    }

    public Response executeGet() throws IOException {
        return execute("GET", false);
    }

    public Response executeDelete() throws IOException {
        return execute("DELETE", false);
    }

    public Response executePost() throws IOException {
        return execute("POST", true);
    }

    public Response executePut() throws IOException {
        return execute("PUT", true);
    }

    private Response execute(String method, boolean hasBody) throws IOException {
        // HttpUrl.parse gives null for text it cannot read as an http or https url, such as
        // "/np/..." when the base is empty. That null is raised as an IOException like a network
        // failure.
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new IOException("Not a valid url: " + url);
        }
        HttpUrl.Builder urlBuilder = parsed.newBuilder();
        RequestBody requestBody = body;
        // Worked cases: a POST with a=1 and no body sends form a=1; a GET sends ?a=1; a PUT with
        // jsonBody and a=1 sends the JSON plus ?a=1. A POST with no params sends an empty form.
        if (hasBody && requestBody == null) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            requestBody = form.build();
        } else {
            for (Map.Entry<String, String> e : params.entrySet()) {
                urlBuilder.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        Request built = request.url(urlBuilder.build()).method(method, requestBody).build();
        try (okhttp3.Response response = client.newCall(built).execute()) {
            // The text is read inside the try block because the response closes at its end. It is
            // kept even for error codes, so verify() can put it in the exception.
            String text = response.body() != null ? response.body().string() : "";
            return new Response(response.code(), text, built.headers(), response.headers());
        }
    }
}
