package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.Intent;

/**
 * An entry of the app's feature list: its title, its analytics action, how it is shown and the screen it opens.
 */
public interface FeatureItem {

    int getTitleResId();

    String getAnalyticsAction();

    Features.DisplayingType getDisplayingType();

    Intent getLaunchActivityIntent(Context context);
}
