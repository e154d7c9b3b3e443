/*
 * Passes the workouts content URI to AbstractLoader. loadInBackground asks a new
 * WorkoutsStorageDAO for the rows matching the interval and source filters fixed at construction.
 */
package com.tortevo.mobile.workouts.ui.loader;

import android.content.Context;

import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.workouts.model.Interval;
import com.tortevo.mobile.workouts.model.WorkoutsParameters;
import com.tortevo.mobile.workouts.storage.WorkoutsStorageDAO;

import java.util.List;

/**
 * The stored rows of the workouts list for an interval and source filter.
 */
public class WorkoutsLoader extends AbstractLoader<List<Interval>> {

    private final WorkoutsParameters.IntervalFilter intervalFilter;
    private final WorkoutsParameters.SourceFilter sourceFilter;

    public WorkoutsLoader(Context context, WorkoutsParameters.IntervalFilter intervalFilter,
                          WorkoutsParameters.SourceFilter sourceFilter) {
        super(context, StorageContract.Workouts.CONTENT_URI);
        this.intervalFilter = intervalFilter;
        this.sourceFilter = sourceFilter;
    }

    @Override
    public List<Interval> loadInBackground() {
        // A fresh DAO on getContext() is made for each load, and its list is returned unchanged.
        return new WorkoutsStorageDAO(getContext()).getIntervals(intervalFilter, sourceFilter);
    }
}
