package com.tortevo.mobile.core.storage.repository;

import com.tortevo.mobile.core.model.features.Feature;

import java.util.List;

/**
 * The features (screens, tiles, settings) the server configured for the user.
 */
public interface IFeaturesRepository {

    List<Feature> getFeatures();

    Feature findFeatureById(String id);

    boolean isFeatureEnabled(String id);

    List<Feature> getFeaturesByGroup(String group);

    List<Feature> getDashboardFeatures();
}
