/*
 * Fluent builder: newIntance creates an empty instance, setNavigationScenario stores the scenario
 * under EXTRA_NAVIGATION_SCENARIO, and getBundle hands the extras out.
 */
package com.tortevo.mobile.core;

import android.os.Bundle;

import com.tortevo.mobile.register.NavigationScenario;

/**
 * Builds the extras a sign-in or registration intent is started with.
 */
public class AuthenticationBundleConfigurator {

    public static final String EXTRA_NAVIGATION_SCENARIO = "EXTRA_NAVIGATION_SCENARIO";

    private final Bundle bundle = new Bundle();

    private AuthenticationBundleConfigurator() {
    }

    public static AuthenticationBundleConfigurator newIntance() {
        return new AuthenticationBundleConfigurator();
    }

    public AuthenticationBundleConfigurator setNavigationScenario(NavigationScenario scenario) {
        bundle.putSerializable(EXTRA_NAVIGATION_SCENARIO, scenario);
        return this;
    }

    public Bundle getBundle() {
        // Returns a new Bundle, so later calls on the builder and changes to the returned Bundle
        // do not affect each other.
        return new Bundle(bundle);
    }
}
