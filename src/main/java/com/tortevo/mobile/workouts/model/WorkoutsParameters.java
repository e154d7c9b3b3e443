package com.tortevo.mobile.workouts.model;

import android.content.res.Resources;

import androidx.annotation.StringRes;

import com.tortevo.mobile.R;

/**
 * How the workouts are listed: one row a workout or a row a week, month or year (the totals of its workouts),
 * and from which sources.
 */
public final class WorkoutsParameters {

    public enum IntervalFilter {
        SINGLE, WEEK, MONTH, YEAR
    }

    public enum SourceFilter {
        ALL(R.string.workouts_source_all),
        MANUAL(R.string.workouts_source_manual),
        EQUIPMENT(R.string.workouts_source_equipment),
        HRM(R.string.workouts_source_hrm);

        @StringRes
        private final int titleResourceId;

        SourceFilter(@StringRes int titleResourceId) {
            this.titleResourceId = titleResourceId;
        }

        @StringRes
        public int getTitleResourceId() {
            return titleResourceId;
        }

        public static String[] getTitles(Resources resources) {
            SourceFilter[] filters = values();
            String[] titles = new String[filters.length];
            for (int i = 0; i < filters.length; i++) {
                titles[i] = resources.getString(filters[i].titleResourceId);
            }
            return titles;
        }
    }

    private WorkoutsParameters() {
    }
}
