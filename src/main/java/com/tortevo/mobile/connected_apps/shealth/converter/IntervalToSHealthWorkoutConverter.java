package com.tortevo.mobile.connected_apps.shealth.converter;

import javax.inject.Inject;

/**
 * Turns workouts of the list into Samsung Health workouts (the list screen holds one for its sync).
 */
public class IntervalToSHealthWorkoutConverter {

    @Inject
    public IntervalToSHealthWorkoutConverter() {
    }
}
