/*
 * Keeps workouts-list rows and per-row chart data as JSON strings in a private SharedPreferences
 * file. List rows live under a key built from the interval and source filter names. Chart data
 * lives under a key that adds the row's own filter, id and start time. Reads log unreadable JSON
 * and return an empty list or null, while saveIntervals lets a parse error propagate. Both writers
 * commit synchronously and then notify the content URI.
 */
package com.tortevo.mobile.workouts.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.workouts.model.Interval;
import com.tortevo.mobile.workouts.model.WorkoutsParameters;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The loaded rows of the workouts list, kept on the device per interval and source filter. Writers notify
 * StorageContract.Workouts.CONTENT_URI so that open loaders reload.
 */
public class WorkoutsStorageDAO {

    private static final String STORAGE_NAME = "workouts";
    /**
     * Captures the generic List<Interval> type so Jackson builds Interval elements instead of
     * maps.
     */
    private static final TypeReference<List<Interval>> LIST_TYPE = new TypeReference<List<Interval>>() {
    };

    private final Context context;
    private final SharedPreferences preferences;
    private final ObjectMapper mapper = new ObjectMapper();

    public WorkoutsStorageDAO(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE);
    }

    public List<Interval> getIntervals(WorkoutsParameters.IntervalFilter intervalFilter,
                                       WorkoutsParameters.SourceFilter sourceFilter) {
        String json = preferences.getString(key(intervalFilter, sourceFilter), null);
        if (json == null) {
            // Returns a mutable empty list, because saveIntervals appends to whatever this method
            // returns.
            return new ArrayList<>();
        }
        try {
            return mapper.readValue(json, LIST_TYPE);
        } catch (IOException e) {
            Timber.e(e, "Stored workouts could not be read");
            return new ArrayList<>();
        }
    }

    /**
     * Keeps the rows (replace: instead of those kept, else after them) and returns how many came.
     */
    public int saveIntervals(WorkoutsParameters.IntervalFilter intervalFilter,
                             WorkoutsParameters.SourceFilter sourceFilter, String json, boolean replace)
            throws IOException {
        // Parsed before anything is written, so malformed JSON throws IOException and leaves the
        // stored rows unchanged.
        List<Interval> loaded = mapper.readValue(json, LIST_TYPE);
        List<Interval> intervals = replace ? new ArrayList<>() : getIntervals(intervalFilter, sourceFilter);
        for (Interval interval : loaded) {
            // contains uses Interval.equals (id, start, filter), so a row already kept, or
            // repeated within the page, is kept once at its first position. For example, kept A,B
            // plus loaded B,C gives A,B,C and returns 2.
            if (!intervals.contains(interval)) {
                intervals.add(interval);
            }
        }
        // commit writes synchronously, so the notification below fires only after the new value is
        // stored.
        preferences.edit().putString(key(intervalFilter, sourceFilter), mapper.writeValueAsString(intervals)).commit();
        context.getContentResolver().notifyChange(StorageContract.Workouts.CONTENT_URI, null);
        // Counts every row received, duplicates included, not how many rows were added.
        return loaded.size();
    }

    /**
     * The single workouts of a row (a week, month or year), as loaded for its charts.
     */
    public List<Interval> getWorkoutsOf(Interval interval, WorkoutsParameters.SourceFilter sourceFilter) {
        String json = preferences.getString(chartKey(interval, sourceFilter), null);
        try {
            // Unlike getIntervals, returns null when nothing is stored for the row or the stored
            // JSON cannot be read.
            return json != null ? mapper.readValue(json, LIST_TYPE) : null;
        } catch (IOException e) {
            Timber.e(e, "Stored workouts could not be read");
            return null;
        }
    }

    public void saveWorkoutsOf(Interval interval, WorkoutsParameters.SourceFilter sourceFilter, String json) {
        // Stores the server JSON unparsed, so a bad payload only shows up later as a null from
        // getWorkoutsOf.
        preferences.edit().putString(chartKey(interval, sourceFilter), json).commit();
        context.getContentResolver().notifyChange(StorageContract.Workouts.CONTENT_URI, null);
    }

    private static String chartKey(Interval interval, WorkoutsParameters.SourceFilter sourceFilter) {
        // For example, a WEEK row with id -1 starting at 0, under filter ALL, gives
        // charts_WEEK_ALL_-1_0. The key uses the row's own filter, not one chosen by the caller.
        return "charts_" + key(interval.getIntervalFilter(), sourceFilter) + "_" + interval.getId() + "_"
                + interval.getStartDateUtc();
    }

    private static String key(WorkoutsParameters.IntervalFilter intervalFilter,
                              WorkoutsParameters.SourceFilter sourceFilter) {
        // Uses the enum constant names, so renaming a constant leaves data stored under the old
        // key unreachable.
        return intervalFilter.name() + "_" + sourceFilter.name();
    }
}
