package com.tortevo.mobile.core.ui;

import android.content.Context;
import android.content.Intent;

/**
 * Intents into sign-in and registration. The screens come with the sign-in part and are named by class name.
 */
public final class AuthenticationIntentUtils {

    public static final String LOGIN_ACTIVITY = "com.tortevo.mobile.login.ui.LoginActivity";
    public static final String REGISTER_ACTIVITY = "com.tortevo.mobile.register.view.StandardizedRegistrationActivity";
    public static final String EXTRA_SHOULD_CHECK_LOOKUP = "EXTRA_SHOULD_CHECK_LOOKUP";
    public static final String EXTRA_SHOULD_CHECK_MIGRATION = "EXTRA_SHOULD_CHECK_MIGRATION";
    public static final String EXTRA_IS_ACTIVATION = "EXTRA_IS_ACTIVATION";

    private AuthenticationIntentUtils() {
    }

    public static Intent createLoginIntent(Context context) {
        return createLoginIntent(context, true, true);
    }

    public static Intent createLoginIntent(Context context, boolean shouldCheckLookup, boolean shouldCheckMigration) {
        return new Intent().setClassName(context, LOGIN_ACTIVITY)
                .putExtra(EXTRA_SHOULD_CHECK_LOOKUP, shouldCheckLookup)
                .putExtra(EXTRA_SHOULD_CHECK_MIGRATION, shouldCheckMigration);
    }

    public static Intent createRegisterIntent(Context context, boolean isActivation) {
        return new Intent().setClassName(context, REGISTER_ACTIVITY)
                .putExtra(EXTRA_IS_ACTIVATION, isActivation);
    }
}
