package com.tortevo.mobile.container.load.usecase;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The brand's look, kept in the "branding_config" preferences: colours by colour resource name ("#RRGGBB"
 * values) and the app's name. Without a stored look the app's own resources apply.
 */
public class BrandingConfigUseCase implements IBrandingConfigUseCase {

    static final String PREFS_NAME = "branding_config";
    static final String KEY_APP_NAME = "app_name";
    static final String COLOR_PREFIX = "color.";

    private final Context context;

    @Inject
    public BrandingConfigUseCase(Context context) {
        this.context = context;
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

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
