package com.tortevo.mobile.dynamic_features.client;

import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.BrandDescription;

import java.io.IOException;

/**
 * The description of the app's brand (features it enables and their settings).
 */
public interface BrandDescriptionApi {

    BrandDescription getBrandDescription(String applicationId) throws IOException, TortevoException;
}
