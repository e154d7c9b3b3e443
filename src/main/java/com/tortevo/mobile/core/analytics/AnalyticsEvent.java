/*
 * Holds one analytics event as a chained builder. An enum Type entry fixes the category and action
 * through newEvent(). addParam and setValue then mutate and return that same instance, and the
 * getters expose the result to an AnalyticsTracker. Parameters keep insertion order, and a
 * repeated name replaces the earlier value.
 */
package com.tortevo.mobile.core.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One analytics event: a category, an action, an optional value and named parameters.
 */
public class AnalyticsEvent {

    private final String category;
    private final String action;
    /**
     * Boxed so that null means no value was set; setValue(0) still gives a non-null 0.
     */
    private Long value;
    /**
     * LinkedHashMap keeps parameters in the order added, which is also the order toString prints
     * them.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();

    public AnalyticsEvent(String category, String action) {
        this.category = category;
        this.action = action;
    }

    /**
     * Returns this so calls chain, e.g. Type.REWARD_TERMS_IMPRESSION.newEvent().addParam("a",
     * 1).addParam("b", 2); adding "a" again overwrites its value.
     */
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

    /**
     * Returns the field itself, not a copy, so changes made through this map change the event.
     */
    public Map<String, Object> getParams() {
        return params;
    }

    @Override
    public String toString() {
        // Parameters are printed only when there are any: none gives "Sign In / Sign In Attempt",
        // one gives e.g. "Sign In / Sign In Attempt {k=v}".
        return category + " / " + action + (params.isEmpty() ? "" : " " + params);
    }

    /**
     * The app's named events: each knows its category and action, newEvent() makes one to add parameters to.
     */
    public enum Type {
        SIGN_IN_ATTEMPT("Sign In", "Sign In Attempt"),
        SIGN_IN_FORGOT_PASSWORD_PRESSED("Sign In", "Forgot Password Pressed"),
        SIGN_IN_FORGOT_PASSCODE_PRESSED("Sign In", "Forgot Passcode Pressed"),
        SIGN_IN_CREATE_ACCOUNT_PRESSED("Sign In", "Create Account Pressed"),
        SIGN_IN_FAILURE_NEED_HELP_PRESSED("Sign In", "Failure Need Help Pressed"),
        GUEST_MODE_USER_LOGGED_IN_SUCCESS("Guest Mode", "User Logged In Success"),
        GUEST_MODE_USER_LOGGED_IN_FAILED("Guest Mode", "User Logged In Failed"),
        ABOUT_APP_TOUR_PRESSED("About", "App Tour Pressed"),
        ABOUT_COPYRIGHT_POLICY_IMPRESSION("About", "Copyright Policy Impression"),
        ABOUT_PRIVACY_POLICY_IMPRESSION("About", "Privacy Policy Impression"),
        ABOUT_TERMS_OF_USE_IMPRESSION("About", "Terms Of Use Impression"),
        CONTACTS_MENU_SEARCH_PRESSED("Contacts", "Menu Search Pressed"),
        FIND_A_CLASS_CLUB_FAVORITED("Find A Class", "Club Favorited"),
        FIND_A_CLASS_CLUB_UNFAVORITED("Find A Class", "Club Unfavorited"),
        /**
         * Same action text as FIND_A_CLASS_CLUB_FAVORITED; only the category tells the two apart.
         */
        FIND_A_CLASS_PT_CLUB_FAVORITED("Find A Class PT", "Club Favorited"),
        FIND_A_CLASS_PT_CLUB_UNFAVORITED("Find A Class PT", "Club Unfavorited"),
        REWARD_TERMS_IMPRESSION("Rewards", "Terms Impression"),
        WORKOUTS_MENU_ADD_WORKOUT_PRESSED("Workouts", "Menu Add Workout Pressed"),
        WORKOUTS_SOURCE_FILTER_SELECTED("Workouts", "Source Filter Selected"),
        WORKOUT_DETAILS_CALORIES_BARS_SELECTED("Workout Details", "Calories Bars Selected"),
        WORKOUT_DETAILS_DISTANCE_BARS_SELECTED("Workout Details", "Distance Bars Selected"),
        WORKOUT_DETAILS_DURATION_BARS_SELECTED("Workout Details", "Duration Bars Selected"),
        WORKOUT_DETAILS_PACE_BARS_SELECTED("Workout Details", "Pace Bars Selected");

        private final String category;
        private final String action;

        Type(String category, String action) {
            this.category = category;
            this.action = action;
        }

        /**
         * Each call builds a fresh event with an empty parameter map, so parameters added to one
         * event never carry over to the next event of the same type.
         */
        public AnalyticsEvent newEvent() {
            return new AnalyticsEvent(category, action);
        }
    }
}
