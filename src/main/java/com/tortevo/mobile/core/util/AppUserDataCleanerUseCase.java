package com.tortevo.mobile.core.util;

import android.content.Context;

import com.tortevo.mobile.core.usecases.CacheStrategy;

import javax.inject.Inject;

/**
 * After sign-out: forgets the user's profile and home club data and every cached server answer. The sign-in
 * preferences (the credentials without their session) stay, so the next sign-in can offer the last user.
 */
public class AppUserDataCleanerUseCase implements IAppUserDataCleanerUseCase {

    private final Context context;

    @Inject
    public AppUserDataCleanerUseCase(Context context) {
        this.context = context;
    }

    @Override
    public void afterLogout() {
        PreferenceUtils.getProfilePreferences(context).edit().clear().apply();
        PreferenceUtils.getHomeClubPreferences(context).edit().clear().apply();
        CacheStrategy.clearAll();
    }
}
