/*
 * Mutable holder for one side-menu entry's title, which is null until set.
 */
package com.tortevo.mobile.dashboard2.side_menu.viewmodel;

public class SideMenuFeatureViewModel {
    private String title;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
