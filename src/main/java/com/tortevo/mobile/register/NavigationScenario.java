package com.tortevo.mobile.register;

/**
 * Where the registration flow was entered from, handed to it in the intent's extras
 * (see {@link com.tortevo.mobile.core.AuthenticationBundleConfigurator}).
 */
public enum NavigationScenario {
    /** Registration opened from the guest pass screen once the pass has expired. */
    SCENARIO_FROM_GUESTPASS_EXPIRED_SCREEN
}
