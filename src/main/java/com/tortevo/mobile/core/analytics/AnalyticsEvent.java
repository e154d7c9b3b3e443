package com.tortevo.mobile.core.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One analytics event: a category, an action, an optional value and named parameters.
 */
public class AnalyticsEvent {

    private final String category;
    private final String action;
    private Long value;
    private final Map<String, Object> params = new LinkedHashMap<>();

    public AnalyticsEvent(String category, String action) {
        this.category = category;
        this.action = action;
    }

    public AnalyticsEvent addParam(String name, Object value) {
        params.put(name, value);
        return this;
    }

    public AnalyticsEvent setValue(long value) {
        this.value = value;
        return this;
    }

    public String getCategory() {
        return category;
    }

    public String getAction() {
        return action;
    }

    public Long getValue() {
        return value;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    @Override
    public String toString() {
        return category + " / " + action + (params.isEmpty() ? "" : " " + params);
    }
}
