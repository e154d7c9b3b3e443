/*
 * A mutable bean holding one activity's name for display. The name is null until its setter is
 * called.
 */
package com.tortevo.mobile.groupx.fragment.activity.viewmodel;

public class ClubActivityViewModel {
    private String activityName;


    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }
}
