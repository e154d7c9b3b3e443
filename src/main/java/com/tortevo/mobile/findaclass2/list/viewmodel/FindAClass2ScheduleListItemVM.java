package com.tortevo.mobile.findaclass2.list.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class FindAClass2ScheduleListItemVM {
    private String homeClubName;


    public String getHomeClubName() {
        return homeClubName;
    }

    public void setHomeClubName(String homeClubName) {
        this.homeClubName = homeClubName;
    }
}
