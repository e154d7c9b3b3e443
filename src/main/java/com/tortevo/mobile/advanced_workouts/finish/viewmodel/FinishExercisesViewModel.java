/*
 * An immutable snapshot of the finish screen's state. Every field is public final and is set once
 * by the constructor. Calories and activity points are boxed Integers, so each can be null, and
 * each comes with its own visibility flag. Getters exist for the exercise counts, calories, points
 * and container height. dateText, timeText and isSaveTemplateVisible are read only through their
 * fields.
 */
package com.tortevo.mobile.advanced_workouts.finish.viewmodel;


/**
 * What the finish screen shows: how many of the tracked exercises are done, the chosen date and time, the calories
 * and activity points (when known) and whether the workout can also be saved as a template.
 */
public class FinishExercisesViewModel {

    /**
     * Nothing here checks that completedExercises stays within totalExercises.
     */
    public final int completedExercises;
    public final int totalExercises;
    /**
     * Both texts are stored already formatted. This class does no date handling.
     */
    public final String dateText;
    public final String timeText;
    public final boolean isCaloriesVisible;
    /**
     * May be null, for example before the calories are known. Callers should check
     * isCaloriesVisible, not assume a value.
     */
    public final Integer calories;
    public final boolean isActivityPointsVisible;
    /**
     * Nullable, like calories, and paired with isActivityPointsVisible.
     */
    public final Integer activityPoints;
    public final boolean isSaveTemplateVisible;
    /**
     * Stored as given. This class does no scaling or clamping.
     */
    public final int statsContainerHeight;

    /**
     * The order of the arguments matches the order of the fields. The two Integer parameters
     * accept null.
     */
    public FinishExercisesViewModel(int completedExercises, int totalExercises, String dateText, String timeText,
                                    boolean isCaloriesVisible, Integer calories, boolean isActivityPointsVisible,
                                    Integer activityPoints, boolean isSaveTemplateVisible, int statsContainerHeight) {
        this.completedExercises = completedExercises;
        this.totalExercises = totalExercises;
        this.dateText = dateText;
        this.timeText = timeText;
        this.isCaloriesVisible = isCaloriesVisible;
        this.calories = calories;
        this.isActivityPointsVisible = isActivityPointsVisible;
        this.activityPoints = activityPoints;
        this.isSaveTemplateVisible = isSaveTemplateVisible;
        this.statsContainerHeight = statsContainerHeight;
    }

    public int getCompletedExercises() {
        return completedExercises;
    }

    public int getTotalExercises() {
        return totalExercises;
    }

    public boolean isCaloriesVisible() {
        return isCaloriesVisible;
    }

    public Integer getCalories() {
        return calories;
    }

    public boolean isActivityPointsVisible() {
        return isActivityPointsVisible;
    }

    public Integer getActivityPoints() {
        return activityPoints;
    }

    public int getStatsContainerHeight() {
        return statsContainerHeight;
    }
}
