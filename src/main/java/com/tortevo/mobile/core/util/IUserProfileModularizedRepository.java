package com.tortevo.mobile.core.util;

/**
 * The signed-in user's profile values that feature modules read and update.
 */
public interface IUserProfileModularizedRepository {

    String getFirstname();

    String getLastname();

    String getNickname();

    /** The user's email address; empty when not known. */
    String getUserEmail();

    /** First and last name joined with a space. */
    String getUserFullName();

    /** The address of the user's profile picture; null when there is none. */
    String getProfilePicture();

    boolean isPublic();

    /** "M" or "F"; empty when not set. */
    String getUserGender();

    /** Height as saved by the user; 0 when not set. */
    float getUserHeight();

    /** Weight in kg; 0 when not set. */
    float getUserWeight();

    void saveHeight(float height);

    void saveWeight(float weight);
}
