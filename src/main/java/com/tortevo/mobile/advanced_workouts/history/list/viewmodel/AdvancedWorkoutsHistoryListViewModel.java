package com.tortevo.mobile.advanced_workouts.history.list.viewmodel;

/** The history's period bar: weekly or monthly, the period shown, and whether a later period may be shown. */
public class AdvancedWorkoutsHistoryListViewModel {

    private final boolean weekly;
    private final String periodTitle;
    private final boolean nextPeriodEnabled;

    public AdvancedWorkoutsHistoryListViewModel(boolean weekly, String periodTitle, boolean nextPeriodEnabled) {
        this.weekly = weekly;
        this.periodTitle = periodTitle;
        this.nextPeriodEnabled = nextPeriodEnabled;
    }

    public boolean isWeekly() {
        return weekly;
    }

    public String getPeriodTitle() {
        return periodTitle;
    }

    public boolean isNextPeriodEnabled() {
        return nextPeriodEnabled;
    }
}
