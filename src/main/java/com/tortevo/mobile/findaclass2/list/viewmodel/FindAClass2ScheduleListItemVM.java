/*
 * Holds the only value a schedule row binds, the home club name, which stays null until set.
 */
package com.tortevo.mobile.findaclass2.list.viewmodel;

public class FindAClass2ScheduleListItemVM {
    private String homeClubName;


    public String getHomeClubName() {
        return homeClubName;
    }

    public void setHomeClubName(String homeClubName) {
        this.homeClubName = homeClubName;
    }
}
