/*
 * Reads the user's profile from one private preferences file, each value under its own key with a
 * default when it is absent: empty text, a null picture, false, or 0. Every call opens the
 * preferences again through the injected context, and the class holds no copy of the values
 * itself. Only height and weight are written here.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * Keeps the profile values in the app preferences "user_profile".
 */
public class UserProfileModularizedRepository implements IUserProfileModularizedRepository {

    public static final String PREFERENCES = "user_profile";

    private final Context context;

    @Inject
    public UserProfileModularizedRepository(Context context) {
        this.context = context;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    @Override
    public String getFirstname() {
        return preferences().getString("firstname", "");
    }

    @Override
    public String getLastname() {
        return preferences().getString("lastname", "");
    }

    @Override
    public String getUserEmail() {
        return preferences().getString("email", "");
    }

    @Override
    public String getProfilePicture() {
        // Null rather than empty when no picture is stored, unlike the other text values.
        return preferences().getString("profile_picture", null);
    }

    @Override
    public String getUserFullName() {
        // Joins the two parts with one space and trims, so a missing part leaves no stray blank:
        // first "A" and last "" give "A", and two empty parts give "".
        return (getFirstname() + " " + getLastname()).trim();
    }

    @Override
    public String getNickname() {
        return preferences().getString("nickname", "");
    }

    @Override
    public boolean isPublic() {
        return preferences().getBoolean("is_public", false);
    }

    @Override
    public String getUserGender() {
        return preferences().getString("gender", "");
    }

    @Override
    public float getUserHeight() {
        return preferences().getFloat("height", 0f);
    }

    @Override
    public float getUserWeight() {
        return preferences().getFloat("weight", 0f);
    }

    @Override
    public void saveHeight(float height) {
        // apply() makes the value readable through preferences() at once and writes the file in
        // the background.
        preferences().edit().putFloat("height", height).apply();
    }

    @Override
    public void saveWeight(float weight) {
        preferences().edit().putFloat("weight", weight).apply();
    }
}
