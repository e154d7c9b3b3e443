package com.tortevo.mobile.core.model.features.configs;

import android.content.Context;
import android.content.Intent;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesActivity;
import com.tortevo.mobile.privacy.locked.PrivacyLockedActivity;

/**
 * The screens of the features: the one {@link Features} gives for a feature's type, with the feature's id (or
 * type) put in the intent so that the screen finds its feature again ({@link #featureFrom}).
 */
public final class FeatureIntentHelper {

    private static final String EXTRA_FEATURE_ID = "com.tortevo.mobile.extra.FEATURE_ID";

    private FeatureIntentHelper() {
    }

    public static Intent getIntentByFeatureTypeOrId(Context context, String featureTypeOrId) {
        Feature feature = findFeature(featureTypeOrId);
        return feature == null
                ? getIntent(context, featureTypeOrId, null)
                : getIntent(context, feature.type(), feature.id());
    }

    /**
     * @return the feature's screen, or null when the app has none for the type
     */
    public static Intent getIntent(Context context, String featureType, String featureId) {
        Features item = Features.byServerCode(featureType);
        Intent intent = item == null ? null : item.getLaunchActivityIntent(context);
        return intent == null ? null : createFeatureIntentFrom(intent, featureId != null ? featureId : featureType);
    }

    public static Intent createFeatureIntentFrom(Intent intent, String featureTypeOrId) {
        return intent.putExtra(EXTRA_FEATURE_ID, featureTypeOrId);
    }

    public static Intent getLockedFeatureByTypeOrId(Context context, String featureTypeOrId) {
        Feature feature = findFeature(featureTypeOrId);
        return feature == null
                ? getLockedFeatureIntent(context, featureTypeOrId, null)
                : getLockedFeatureIntent(context, feature.type(), feature.id());
    }

    public static Intent getLockedFeatureIntent(Context context, String featureType, String featureId) {
        return createFeatureIntentFrom(LockedFeaturesActivity.createIntent(context),
                featureId != null ? featureId : featureType);
    }

    /**
     * The privacy screen asking for the consent the feature needs; once given, it goes on to the feature's screen.
     */
    public static Intent getPrivacyLockedFeatureByTypeOrId(Context context, String featureTypeOrId) {
        Feature feature = findFeature(featureTypeOrId);
        String type = feature == null ? featureTypeOrId : feature.type();
        Intent next = getIntentByFeatureTypeOrId(context, featureTypeOrId);
        return next == null
                ? PrivacyLockedActivity.createIntent(context, type)
                : PrivacyLockedActivity.createIntent(context, type, next);
    }

    public static String featureIdFrom(Intent intent) {
        return intent == null ? null : intent.getStringExtra(EXTRA_FEATURE_ID);
    }

    /**
     * @return the feature the intent was made for, or null when it carries none or the user has no such feature
     */
    public static Feature featureFrom(Intent intent) {
        return findFeature(featureIdFrom(intent));
    }

    private static Feature findFeature(String featureTypeOrId) {
        return featureTypeOrId == null
                ? null
                : TortevoApplication.getComponent().featureRepository().findFeatureById(featureTypeOrId);
    }
}
