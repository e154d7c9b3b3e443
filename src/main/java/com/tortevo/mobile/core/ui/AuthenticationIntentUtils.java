package com.tortevo.mobile.core.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.dashboard.utils.DashboardNavigationUtils;
import com.tortevo.mobile.login.presenter.BaseLoginArguments;
import com.tortevo.mobile.login.presenter.FeatureArguments;

/**
 * Intents into sign-in and registration. The screens come with the sign-in part and are named by class name.
 */
public final class AuthenticationIntentUtils {

    public static final String LOGIN_ACTIVITY = "com.tortevo.mobile.login.ui.LoginActivity";
    public static final String EGYM_LOGIN_ACTIVITY = "com.tortevo.mobile.login.egym_login.EgymLoginActivity";
    public static final String EGYM_NON_MMS_LOGIN_ACTIVITY = "com.tortevo.mobile.login.egym_non_mms_login.EgymNonMMSLoginActivity";
    public static final String REGISTER_ACTIVITY = "com.tortevo.mobile.register.view.StandardizedRegistrationActivity";
    public static final String EXTRA_SHOULD_CHECK_LOOKUP = "EXTRA_SHOULD_CHECK_LOOKUP";
    public static final String EXTRA_SHOULD_CHECK_MIGRATION = "EXTRA_SHOULD_CHECK_MIGRATION";
    public static final String EXTRA_IS_ACTIVATION = "EXTRA_IS_ACTIVATION";
    /** The locked feature a sign-in was opened for (read by the dashboard). */
    public static final String EXTRA_FEATURE_TO_OPEN = "EXTRA_FEATURE_TO_OPEN";

    private AuthenticationIntentUtils() {
    }

    public static Intent createLoginIntent(Context context) {
        return createLoginIntent(context, true, true);
    }

    /** The sign-in screen: the eGym login where the brand signs in with the eGym IDP (its email step without MMS), else the standard one. */
    public static Intent createLoginIntent(Context context, boolean shouldCheckLookup, boolean shouldCheckMigration) {
        IBrandConfig brand = TortevoApplication.getComponent().brandConfig();
        String screen = !brand.isEgymIDPEnabled() ? LOGIN_ACTIVITY
                : brand.isEgymIDPWithMMSEnabled() ? EGYM_LOGIN_ACTIVITY : EGYM_NON_MMS_LOGIN_ACTIVITY;
        return new Intent().setClassName(context, screen)
                .putExtra(EXTRA_SHOULD_CHECK_LOOKUP, shouldCheckLookup)
                .putExtra(EXTRA_SHOULD_CHECK_MIGRATION, shouldCheckMigration);
    }

    public static Intent createRegisterIntent(Context context, boolean isActivation) {
        return new Intent().setClassName(context, REGISTER_ACTIVITY)
                .putExtra(EXTRA_IS_ACTIVATION, isActivation);
    }

    /** The sign-in screen with the given arguments (prefilled email, locked feature, ...). */
    public static Intent createLoginIntent(Context context, BaseLoginArguments arguments) {
        return createLoginIntent(context).putExtras(arguments.toBundle());
    }

    /** The arguments a sign-in screen was opened with. */
    public static BaseLoginArguments from(Bundle extras) {
        return BaseLoginArguments.fromBundle(extras);
    }

    /**
     * What opens after signing in from a locked feature: the dashboard, from where the feature opens as it does
     * for a signed-in user.
     */
    public static Intent[] getFeatureIntents(Context context, String featureName, boolean fromLockedFeature,
                                             FeatureArguments featureArguments) {
        Intent dashboard = DashboardNavigationUtils.getDashboardIntent(context, false);
        if (fromLockedFeature && featureName != null) {
            dashboard.putExtra(EXTRA_FEATURE_TO_OPEN, featureName);
            if (featureArguments != null && featureArguments.getExtras() != null) {
                dashboard.putExtras(featureArguments.getExtras());
            }
        }
        return new Intent[]{dashboard};
    }
}
