package com.tortevo.mobile.core.client;

import com.tortevo.mobile.core.exception.TortevoException;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

/**
 * What the server answered to a Call: status code, body text and the headers of request and response.
 */
public class Response {

    private final int code;
    private final String body;
    private final Headers requestHeaders;
    private final Headers responseHeaders;

    public Response(int code, String body, Headers requestHeaders, Headers responseHeaders) {
        this.code = code;
        this.body = body;
        this.requestHeaders = requestHeaders;
        this.responseHeaders = responseHeaders;
    }

    public int getCode() {
        return code;
    }

    public String getBody() {
        return body;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    /**
     * @return this response when its code is 2xx
     * @throws TortevoException with the code and body otherwise
     */
    public Response verify() throws TortevoException {
        if (!isSuccessful()) {
            throw new TortevoException(code, body);
        }
        return this;
    }

    public List<String> getResponseHeaders(String name) {
        return responseHeaders != null ? responseHeaders.values(name) : new ArrayList<>();
    }

    public List<String> getRequestHeaders(String name) {
        return requestHeaders != null ? requestHeaders.values(name) : new ArrayList<>();
    }

    @Override
    public String toString() {
        return code + " " + body;
    }
}
