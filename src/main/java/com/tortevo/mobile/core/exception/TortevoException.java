package com.tortevo.mobile.core.exception;

/**
 * The server answered a call with an error status: keeps the HTTP code and the body it sent.
 */
public class TortevoException extends Exception {

    private final int httpCode;
    private final String body;

    public TortevoException(int httpCode, String body) {
        super("HTTP " + httpCode + (body != null && !body.isEmpty() ? ": " + body : ""));
        this.httpCode = httpCode;
        this.body = body;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public String getBody() {
        return body;
    }
}
