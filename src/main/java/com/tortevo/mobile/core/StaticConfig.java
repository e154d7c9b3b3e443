/*
 * Answers each IStaticConfig question by reading a bool or string resource from the injected
 * Context on every call. Nothing is cached, so each answer comes from that Context's resources.
 * getBrandIdentifier supplies the brand key that LoadBrandingConfigUseCase sends to the server.
 */
package com.tortevo.mobile.core;

import android.content.Context;

import com.tortevo.mobile.R;

import javax.inject.Inject;

/**
 * The build's fixed settings, from the app's resources (values/static_config.xml).
 */
public class StaticConfig implements IStaticConfig {

    private final Context context;

    @Inject
    public StaticConfig(Context context) {
        this.context = context;
    }

    @Override
    public boolean isBranchEnabled() {
        return context.getResources().getBoolean(R.bool.static_config_branch_enabled);
    }

    @Override
    public boolean isContainerApp() {
        return context.getResources().getBoolean(R.bool.static_config_container_app);
    }

    @Override
    public boolean isFakeClubCheckinEnabled() {
        return context.getResources().getBoolean(R.bool.static_config_fake_club_checkin);
    }

    @Override
    public String getBrandIdentifier() {
        return context.getString(R.string.static_config_brand_identifier);
    }
}
