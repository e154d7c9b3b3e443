package com.tortevo.mobile.core.model.features;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The group a feature belongs to, as the server names it.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface FeatureGroup {
    String DASHBOARD = "Dashboard";
    String MENU = "Menu";
    String APP_TOUR = "AppTour";
}
