/*
 * Holds the brand settings Jackson reads from the backend's JSON, skipping keys it doesn't know.
 * There are getters only, so the values come from deserialization and callers can't change them,
 * apart from mutating the returned list.
 */
package com.tortevo.mobile.core.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.tortevo.mobile.core.model.metrics.MetricSet;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;

import java.util.ArrayList;
import java.util.List;

/**
 * What the backend says about the app's brand: its name, contacts, member management system, locale and units,
 * the brand features it enables and their settings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BrandDescription {

    private String uuid;
    private String description;
    private String supportEmail;
    private String loginFailureSupportEmail;
    private String chainAlias;
    private String mms;
    private String locale;
    private MetricSet defaultMeasurementUnit;
    /**
     * Starts as an empty list, so a response that leaves out this key gives callers an empty list
     * instead of null.
     */
    private List<String> brandFeatureAvailable = new ArrayList<>();
    private BrandFeatureConfigs brandFeaturePreferences;

    public String getUuid() {
        return uuid;
    }

    public String getDescription() {
        return description;
    }

    public String getSupportEmail() {
        return supportEmail;
    }

    public String getLoginFailureSupportEmail() {
        return loginFailureSupportEmail;
    }

    public String getChainAlias() {
        return chainAlias;
    }

    public String getMms() {
        return mms;
    }

    public String getLocale() {
        return locale;
    }

    public MetricSet getDefaultMeasurementUnit() {
        return defaultMeasurementUnit;
    }

    public List<String> getBrandFeatureAvailable() {
        return brandFeatureAvailable;
    }

    public BrandFeatureConfigs getBrandFeaturePreferences() {
        return brandFeaturePreferences;
    }
}
