package com.tortevo.mobile.advanced_workouts.history.list.usecases;

/**
 * What loading a period of the history from the server found: whether the server has no workouts in it.
 */
public class LoadHistoryResult {

    private final boolean dataEmpty;

    public LoadHistoryResult(boolean dataEmpty) {
        this.dataEmpty = dataEmpty;
    }

    public boolean isDataEmpty() {
        return dataEmpty;
    }
}
