package com.tortevo.mobile.dynamic_features.client;

import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.features.dto.FeatureDto;

import java.io.IOException;
import java.util.List;

/**
 * The features the server configures for the signed-in user.
 */
public interface ConfigApi {

    List<FeatureDto> getFeatures() throws IOException, TortevoException;

    /**
     * The features of the workouts landing page (quick start, templates, quick actions).
     */
    List<FeatureDto> getAdvancedWorkoutsFeatures() throws IOException, TortevoException;
}
