package com.tortevo.mobile.core;

import java.util.Locale;

/**
 * The base URL of the mobile API (feed, courses, virtual classes...) and the URLs built on it. Set at start and
 * by the brand config through the MobileApiUrlUseCase.
 */
public final class MobileApiUrl {

    private static volatile String base = "";

    private MobileApiUrl() {
    }

    public static String getBase() {
        return base;
    }

    public static void setBase(String url) {
        base = url != null && url.endsWith("/") ? url.substring(0, url.length() - 1) : (url != null ? url : "");
    }

    public static String withPath(String path) {
        return base + path;
    }

    public static String withPathParameters(String pathFormat, Object... parameters) {
        return base + String.format(Locale.US, pathFormat, parameters);
    }
}
