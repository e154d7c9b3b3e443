package com.tortevo.mobile.dashboard3.side_menu.adapter;

/**
 * Taps on the side menu's header: its photo button, or the header itself.
 */
public interface SideMenuProfileHeaderActionsListener {
    void onChangePhotoClicked();

    void onHeaderClicked();
}
