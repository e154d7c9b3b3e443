/*
 * Photo-change action for the my-profile screen.
 */
package com.tortevo.mobile.my_profile.listeners;

public interface IMyProfileActionsListener {
    void onChangePhoto();
}
