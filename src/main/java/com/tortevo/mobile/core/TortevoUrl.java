package com.tortevo.mobile.core;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The base URL of the backend and the URLs built on it. The base is set at start by the TortevoUrlUseCase.
 */
public final class TortevoUrl {

    private static volatile String base = "";

    private TortevoUrl() {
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

    public static String getFeatureImage(String featureId) {
        return base + "/img/features/" + featureId + ".png";
    }

    /**
     * @return the icon URL as it is when absolute, otherwise on the backend
     */
    public static String getIconUrl(Context context, String iconUrl) {
        if (TextUtils.isEmpty(iconUrl) || iconUrl.startsWith("http://") || iconUrl.startsWith("https://")) {
            return iconUrl;
        }
        return base + (iconUrl.startsWith("/") ? "" : "/") + iconUrl;
    }

    public static String getLocalizedFaqUrl(String localeCode) {
        return base + "/faq/" + localeCode;
    }
}
