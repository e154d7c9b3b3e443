/*
 * Mutable holder that combines a side-menu profile part and a notifications part. Both fields
 * start null and are only filled through the setters, and nothing here creates them or checks
 * them. Callers must handle a null part when reading.
 */
package com.tortevo.mobile.dashboard2.side_menu.viewmodel;

public class SideMenuViewModel {
    private com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuProfileViewModel profileViewModel;
    private com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuNotificationsViewModel notificationsViewModel;


    public com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuProfileViewModel getProfileViewModel() {
        return profileViewModel;
    }

    public void setProfileViewModel(com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuProfileViewModel profileViewModel) {
        this.profileViewModel = profileViewModel;
    }

    public com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuNotificationsViewModel getNotificationsViewModel() {
        return notificationsViewModel;
    }

    public void setNotificationsViewModel(com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuNotificationsViewModel notificationsViewModel) {
        this.notificationsViewModel = notificationsViewModel;
    }
}
