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
}
