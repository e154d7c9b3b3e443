package com.tortevo.mobile.core.util;

/**
 * Whether the brand's features are known: loaded from the backend, still to be loaded, or only the build's fixed
 * ones (no network).
 */
public enum BrandFeaturesStorageAvailability {
    LOADED,
    MUST_LOAD,
    STATIC
}
