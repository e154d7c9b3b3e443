package com.tortevo.mobile.workouts.model;

/**
 * What a series of the workout charts shows.
 */
public enum SeriesType {
    HR, DISTANCE, DURATION, CALORIES, AVGPACE, SPEED, RST
}
