/*
 * Resolves the brand colours by looking up each colour resource's entry name in a shared static
 * map of overrides, and falls back to the resource's own colour. The named getters each pick a
 * resource, and the light variant blends the main colour toward white.
 */
package com.tortevo.mobile.core.dynamic_branding;

import android.content.Context;
import android.graphics.Color;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.tabs.TabLayout;
import com.tortevo.mobile.R;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The brand's colours. Each colour is the app's colour resource of that role, unless the brand's config set
 * another value for it (by the resource's name, through setBrandColors).
 */
public final class BrandingColorFactory {

    /**
     * The map is static and concurrent, so every caller in the process sees the latest
     * setBrandColors. Its keys are bare resource entry names.
     */
    private static final Map<String, Integer> brandColors = new ConcurrentHashMap<>();

    private BrandingColorFactory() {
    }

    /**
     * The colours the loaded brand config sets, by colour resource name (e.g. "brand_main").
     */
    public static void setBrandColors(Map<String, Integer> colors) {
        // The map is cleared first so that colours dropped from a new config fall back to their
        // resources. A reader between the two calls also gets resource colours, and a null name or
        // value makes putAll throw.
        brandColors.clear();
        brandColors.putAll(colors);
    }

    public static int getDynamicBrandedColor(Context context, int colorResId) {
        Resources resources = context.getResources();
        // getResourceEntryName gives the bare name, e.g. brand_main, and throws
        // Resources.NotFoundException for an unknown id.
        Integer brand = brandColors.get(resources.getResourceEntryName(colorResId));
        return brand != null ? brand : ContextCompat.getColor(context, colorResId);
    }

    public static int getMainDynamicColor(Context context) {
        return getDynamicBrandedColor(context, R.color.brand_main);
    }

    public static int getMainLightColor(Context context) {
        // Mixes 60% white into the main colour: each channel becomes 0.4 × main + 0.6 × 255, so a
        // channel of 0 becomes 153.
        return ColorUtils.blendARGB(getMainDynamicColor(context), Color.WHITE, 0.6f);
    }

    public static int getSecondaryDynamicColor(Context context) {
        return getDynamicBrandedColor(context, R.color.brand_secondary);
    }

    public static int getActiveDynamicColor(Context context) {
        return getDynamicBrandedColor(context, R.color.brand_active);
    }

    public static int getActionBarBackgroundDynamicColor(Context context) {
        return getDynamicBrandedColor(context, R.color.actionbar_background);
    }

    public static int getActionbarTextDynamicColor(Context context) {
        return getDynamicBrandedColor(context, R.color.actionbar_text);
    }

    public static int getButtonDynamicText(Context context) {
        return getDynamicBrandedColor(context, R.color.button_text);
    }

    public static int getSecondaryButtonTextColor(Context context) {
        return getDynamicBrandedColor(context, R.color.secondary_button_text);
    }

    public static int getStartLabelLink(Context context) {
        return getDynamicBrandedColor(context, R.color.start_label_link);
    }

    public static int getTextLinkGray(Context context) {
        return getDynamicBrandedColor(context, R.color.text_link_gray);
    }

    public static int formHintColor(Context context) {
        return getDynamicBrandedColor(context, R.color.form_hint);
    }

    /**
     * Follows the main colour, including any override of it.
     */
    public static int formFloatingHintColor(Context context) {
        return getMainDynamicColor(context);
    }

    /**
     * Tab texts in the action bar text colour, the selected one fully, the others faded.
     */
    public static void configureTabToolbarTextColor(TabLayout tabLayout) {
        int color = getActionbarTextDynamicColor(tabLayout.getContext());
        // Unselected tabs get alpha 0x99, which is 153 of 255 or about 60% opaque. The selected
        // tab and the indicator use the full colour.
        tabLayout.setTabTextColors(ColorUtils.setAlphaComponent(color, 0x99), color);
        tabLayout.setSelectedTabIndicatorColor(color);
    }
}
