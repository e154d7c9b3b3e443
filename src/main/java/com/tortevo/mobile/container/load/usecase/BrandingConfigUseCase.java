package com.tortevo.mobile.container.load.usecase;

import com.tortevo.mobile.container.load.client.BrandingConfigApi;
import com.tortevo.mobile.container.load.model.BrandInfo;
import com.tortevo.mobile.container.load.model.BrandingConfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The brand's look, kept in the "branding_config" preferences: colours by colour resource name ("#RRGGBB"
 * values) and the app's name. Without a stored look the app's own resources apply.
 */
public class BrandingConfigUseCase implements IBrandingConfigUseCase {

    static final String PREFS_NAME = "branding_config";
    static final String KEY_APP_NAME = "app_name";
    static final String COLOR_PREFIX = "color.";
    static final String KEY_BRAND_IDENTIFIER = "brand_identifier";
    static final String KEY_BRAND_NAME = "brand_name";
    static final String KEY_CHAIN_UUID = "chain_uuid";
    static final String KEY_LOGO_URL = "logo_url";

    private final Context context;
    private final Provider<BrandingConfigApi> brandingConfigApi;

    @Inject
    public BrandingConfigUseCase(Context context, Provider<BrandingConfigApi> brandingConfigApi) {
        this.context = context;
        this.brandingConfigApi = brandingConfigApi;
    }

    @Override
    public void initBrandingConfigFactory() {
        Map<String, Integer> colors = new HashMap<>();
        for (Map.Entry<String, ?> entry : preferences().getAll().entrySet()) {
            if (entry.getKey().startsWith(COLOR_PREFIX) && entry.getValue() instanceof String) {
                try {
                    colors.put(entry.getKey().substring(COLOR_PREFIX.length()), Color.parseColor((String) entry.getValue()));
                } catch (IllegalArgumentException ignored) {
                    // not a colour: the resource's colour stays
                }
            }
        }
        BrandingColorFactory.setBrandColors(colors);
    }

    @Override
    public String getDynamicAppName() {
        return preferences().getString(KEY_APP_NAME, context.getString(R.string.app_name));
    }

    @Override
    public BrandingConfig loadBrandingConfig(BrandInfo brandInfo) throws Exception {
        BrandingConfig config = brandingConfigApi.get().getBrandingConfig(brandInfo.getBrandIdentifier());
        SharedPreferences.Editor editor = preferences().edit().clear()
                .putString(KEY_BRAND_IDENTIFIER, brandInfo.getBrandIdentifier())
                .putString(KEY_BRAND_NAME, brandInfo.getBrandName())
                .putString(KEY_CHAIN_UUID, brandInfo.getChainUuid())
                .putString(KEY_LOGO_URL, config.getLogoUrl());
        if (config.getAppName() != null) {
            editor.putString(KEY_APP_NAME, config.getAppName());
        }
        if (config.getPrimaryColor() != null) {
            editor.putString(COLOR_PREFIX + context.getResources().getResourceEntryName(R.color.brand_main), config.getPrimaryColor());
            editor.putString(COLOR_PREFIX + context.getResources().getResourceEntryName(R.color.actionbar_background), config.getPrimaryColor());
        }
        if (config.getSecondaryColor() != null) {
            editor.putString(COLOR_PREFIX + context.getResources().getResourceEntryName(R.color.brand_secondary), config.getSecondaryColor());
        }
        editor.commit();
        initBrandingConfigFactory();
        return config;
    }

    @Override
    public BrandInfo getBrandInfo() {
        String identifier = preferences().getString(KEY_BRAND_IDENTIFIER, null);
        if (identifier == null) {
            return null;
        }
        return new BrandInfo(identifier, preferences().getString(KEY_BRAND_NAME, null),
                preferences().getString(KEY_CHAIN_UUID, null), null);
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
