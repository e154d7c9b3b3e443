/*
 * Declares the app's analytics sink. Events arrive either as AnalyticsEvent objects or as a
 * category and action given by resource ids, and funnel steps arrive as a name with optional
 * parameters or an error. Screen names and activity lifecycle callbacks report where the user is.
 * identify and logout bracket a signed-in user, and custom dimensions are set once to apply to
 * later events.
 */
package com.tortevo.mobile.core.analytics;

import android.app.Activity;
import android.os.Bundle;

import com.tortevo.mobile.guest_mode.model.UserMembershipType;

import java.util.Map;

/**
 * Where the app reports events, funnel steps, screens and the activity lifecycle.
 */
public interface AnalyticsTracker {

    /**
     * Values set once for all later events.
     */
    enum CustomDimension {
        HOME_CLUB, HOME_CLUB_UUID, USER_UUID, FEEDBACK_TYPE, CLASS_NAME, CLUB_UUID, BRAND_NAME, APP_NAME
    }

    void trackEvent(AnalyticsEvent event);

    /**
     * Unlike trackEvent(AnalyticsEvent), category and action come as string resource ids rather
     * than text.
     */
    void trackEvent(int categoryResId, int actionResId);

    void trackEvent(int categoryResId, String actionName);

    void setScreenName(String name, Activity activity);

    void trackFunnelEvent(String eventName);

    void trackFunnelEvent(String eventName, Map<String, Object> params);

    void trackFunnelEvent(String eventName, Throwable e);

    void trackActivityStarted(Activity activity);

    void trackActivitySaveInstanceState(Activity activity, Bundle outState);

    void trackActivityResumed(Activity activity);

    void trackActivityPaused(Activity activity);

    void trackActivityDestroyed(Activity activity);

    void trackActivityCreated(Activity activity, Bundle savedInstance);

    void trackActivityStoped(Activity activity);

    void identify(String uuid, UserMembershipType membershipType);

    void logout();

    void setGlobalCustomDimension(CustomDimension dimension, String customDimensionValue);
}
