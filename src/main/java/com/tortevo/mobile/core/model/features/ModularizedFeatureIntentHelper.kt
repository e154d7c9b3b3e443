/*
 * Implements IFeatureIntentHelper by forwarding each call unchanged to the function of the same
 * name on FeatureIntentHelper. It keeps no state of its own, so every result, including a null
 * Intent, comes straight from that object.
 */
package com.tortevo.mobile.core.model.features

import android.content.Context
import android.content.Intent

import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper

/**
 * Has no fields, so any two instances behave the same.
 */
class ModularizedFeatureIntentHelper() : IFeatureIntentHelper {

    /**
     * Takes a single string that may be either a feature type or a feature id, where getIntent
     * takes the type and an optional id separately.
     */
    override fun getIntentByFeatureTypeOrId(context: Context, featureTypeOrId: String): Intent? {
        return FeatureIntentHelper.getIntentByFeatureTypeOrId(context, featureTypeOrId)
    }

    override fun getIntent(context: Context, featureType: String, featureId: String?): Intent? {
        return FeatureIntentHelper.getIntent(context, featureType, featureId)
    }

    /**
     * Unlike the lookups around it, this returns a non-null Intent built from the one passed in.
     */
    override fun createFeatureIntentFrom(intent: Intent, featureTypeOrId: String): Intent {
        return FeatureIntentHelper.createFeatureIntentFrom(intent, featureTypeOrId)
    }

    override fun getLockedFeatureByTypeOrId(context: Context, featureTypeOrId: String): Intent? {
        return FeatureIntentHelper.getLockedFeatureByTypeOrId(context, featureTypeOrId)
    }

    override fun getLockedFeatureIntent(context: Context, featureType: String, featureId: String?): Intent? {
        return FeatureIntentHelper.getLockedFeatureIntent(context, featureType, featureId)
    }

    override fun getPrivacyLockedFeatureByTypeOrId(context: Context, featureTypeOrId: String): Intent? {
        return FeatureIntentHelper.getPrivacyLockedFeatureByTypeOrId(context, featureTypeOrId)
    }

    /**
     * Reads the feature id back out of an existing Intent.
     */
    override fun featureIdFrom(intent: Intent): String? {
        return FeatureIntentHelper.featureIdFrom(intent)
    }

    override fun featureFrom(intent: Intent): Feature? {
        return FeatureIntentHelper.featureFrom(intent)
    }
}
