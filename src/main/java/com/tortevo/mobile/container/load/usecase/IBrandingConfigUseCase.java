package com.tortevo.mobile.container.load.usecase;

/**
 * The brand's look (colours, app name) as the brand config sets it.
 */
public interface IBrandingConfigUseCase {

    /**
     * Hands the brand's colours to the BrandingColorFactory.
     */
    void initBrandingConfigFactory();

    String getDynamicAppName();

    /**
     * Loads the brand's config from the server (blocking: call it off the main thread), stores its look and the
     * brand, and applies the look.
     */
    com.tortevo.mobile.container.load.model.BrandingConfig loadBrandingConfig(
            com.tortevo.mobile.container.load.model.BrandInfo brandInfo) throws Exception;

    /** The brand a container app was turned into, or null. */
    com.tortevo.mobile.container.load.model.BrandInfo getBrandInfo();
}
