/*
 * Mutable, Serializable carrier of one workout's editable values, with a getter and a setter for
 * each field. Serializable lets it be written whole, for example into an Android Bundle. A
 * non-null DistanceMetric in metric must then be serializable too, or writing fails with
 * NotSerializableException.
 */
package com.tortevo.mobile.workouts.model;

import com.tortevo.mobile.core.model.metrics.DistanceMetric;

import java.io.Serializable;

/**
 * The values of a workout to edit (duration in minutes), handed to the create/edit screen; none: a new workout.
 */
public class EditWorkoutParameters implements Serializable {

    /**
     * Unset primitive fields read as 0 or false.
     */
    private long id;
    private long timestamp;
    private String timeZoneId;
    private int categoryId;
    /**
     * In minutes, while Interval totals are in seconds, so a value taken from an Interval must be
     * converted before it is set here.
     */
    private int duration;
    /**
     * Boxed so a workout without a distance can stay null, unlike duration and calories, which
     * default to 0.
     */
    private Double distance;
    private int calories;
    private DistanceMetric metric;
    private String machineType;
    private boolean xCapture;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getTimeZoneId() {
        return timeZoneId;
    }

    public void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public DistanceMetric getMetric() {
        return metric;
    }

    public void setMetric(DistanceMetric metric) {
        this.metric = metric;
    }

    public String getMachineType() {
        return machineType;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public boolean isXCapture() {
        return xCapture;
    }

    public void setXCapture(boolean xCapture) {
        this.xCapture = xCapture;
    }
}
