package com.tortevo.mobile.core.model.features;

import androidx.annotation.Nullable;

/**
 * One feature of the app as the server configures it for the user: identity, grouping, state,
 * place on the dashboard and the look of its widget.
 */
public interface Feature {

    String id();

    String type();

    @FeatureGroup
    String group();

    State state();

    int order();

    int span();

    @Nullable
    String icon();

    @Nullable
    String title();

    @Nullable
    String iconColor();

    boolean shouldRepaint();

    @Nullable
    WidgetConfig widgetConfig();
}
