/*
 * Maps a goal type and the user's metric set to the preset target choices, the display strings and
 * the input validator that goal screens need. Each public method switches on the type and throws
 * IllegalArgumentException for any other value, so a new goal type has to be added to every
 * switch. Two methods that take a numeric target send a target of exactly 1 to private singular
 * helpers. Most other cases truncate the target to int before formatting it.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.res.Resources;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.Goal;
import com.tortevo.mobile.core.model.metrics.DistanceMetric;
import com.tortevo.mobile.core.model.metrics.MetricSet;

public class GoalUtils {

    /**
     * Returns the preset targets a user can pick for the type. The three fixed cases build a new
     * array on each call, so a caller may change it. DISTANCE returns whatever the set's distance
     * metric supplies.
     */
    public static int[] targetSelectionsForType(Goal.GoalType type, MetricSet metricSet) {
        switch (type) {
            case WORKOUT: return new int[]{1, 2, 3, 4};
            case CALORIES: return new int[]{300, 600, 900, 1200};
            case TIME: return new int[]{30, 60, 90, 120};
            case DISTANCE: return metricSet.distanceMetric.getGoalTargetSelection();
            default: throw new IllegalArgumentException("Unsupported goal type");
        }
    }

    /**
     * The double target is cast to int, so 2.9 calories gives the quantity 2. That int is both the
     * plural selector and the %d argument.
     */
    public static String targetNamePluralForType(Context context, double target, Goal.GoalType type, MetricSet metricSet) {
        Resources res = context.getResources();
        switch (type) {
            case WORKOUT: return res.getString(R.string.workouts_D, (int) target);
            case CALORIES: return res.getQuantityString(R.plurals.workout_target_D_calories, (int) target, (int) target);
            case TIME: return DateTimeUtils.formatPeriod((long) target);
            case DISTANCE:
                // Kilometres are picked only when the whole set equals MetricSet.METRIC; any other
                // set, null included, gets miles.
                int resId = metricSet == MetricSet.METRIC ? R.plurals.workout_target_D_kilometers : R.plurals.workout_target_D_miles;
                return context.getResources().getQuantityString(resId, (int) target, (int) target);
            default:
                throw new IllegalArgumentException("Unsupported goal type");
        }
    }

    public static String targetNameForType(Context context, double target, Goal.GoalType type, MetricSet metricSet) {
        // The float literal widens to exactly 1.0, so only a target of exactly one uses the
        // singular wording; 1.5 falls through to the switch.
        if (target == 1.f) {
            return targetNameForTypeSingle(context, type, metricSet);
        }
        switch (type) {
            case WORKOUT: return context.getResources().getString(R.string.workouts_D, (int) target);
            // Calories keep up to two decimals through StringUtils' shared formatter, which
            // StringUtils.init must have created first, so 1500.25 keeps its fraction where the
            // other cases would drop it.
            case CALORIES: return context.getString(R.string.calories_S, StringUtils.formatDouble(target));
            // The cast binds before the multiply, so 90.7 becomes 90 and then 5400 is passed to
            // the formatter.
            case TIME: return DateTimeUtils.formatTimeWithColons((long) target * 60L, false, 2 ,false);
            case DISTANCE: return metricSet.distanceMetric.getDistanceStringRoundedShort(context.getResources(), (int) target);
            default: throw new IllegalArgumentException("Unsupported goal type");
        }
    }

    /**
     * Gives the unit label without a number. Unlike the other methods, DISTANCE here checks the
     * metric's distance unit for KM rather than comparing the whole set.
     */
    public static String targetNameForType(Context context, Goal.GoalType type, MetricSet metricSet) {
        switch (type) {
            case WORKOUT: return context.getString(R.string.workouts);
            case CALORIES: return context.getString(R.string.calories);
            case TIME: return context.getString(R.string.minutes).toLowerCase();
            case DISTANCE:
                boolean kilometers = metricSet.distanceMetric == DistanceMetric.KM;
                return kilometers ? context.getString(R.string.kilometers) : context.getString(R.string.miles);
            default: throw new IllegalArgumentException("Unsupported goal type");
        }
    }

    /**
     * An exact target of 1 uses the fixed singular titles; other values are truncated to int for
     * the plural lookup.
     */
    public static String goalDefaultName(Context context, Goal.GoalType type, double target, MetricSet metricSet) {
        if (target == 1.f) {
            return goalDefaultNameSingle(context, type, metricSet);
        }

        switch (type) {
            case WORKOUT: return context.getResources().getQuantityString(R.plurals.create_goal_default_D_workouts, (int) target, (int) target);
            case CALORIES: return context.getResources().getQuantityString(R.plurals.create_goal_default_D_calories, (int) target, (int) target);
            case TIME: return context.getString(R.string.workout_for_S, DateTimeUtils.formatTimeWithColons((long) target * 60L, false, 2 ,false));
            case DISTANCE:
                int formattingId = metricSet == MetricSet.METRIC ? R.plurals.create_goal_default_D_kilometers : R.plurals.create_goal_default_D_miles;
                return context.getResources().getQuantityString(formattingId, (int) target, (int) target);
            default: throw new IllegalArgumentException("Unsupported goal type");
        }
    }

    public static FieldValidator goalTargetValidatorForType(Goal.GoalType type, MetricSet metricSet) {
        switch (type) {
            case WORKOUT: return Validators.GoalTypeValidators.TARGET_VALIDATOR_WORKOUTS;
            case CALORIES: return Validators.GoalTypeValidators.TARGET_VALIDATOR_CALORIES;
            case TIME: return Validators.GoalTypeValidators.TARGET_VALIDATOR_TIME;
            case DISTANCE:
                DistanceMetric metric = metricSet.distanceMetric;
                if (metric == DistanceMetric.MI) {
                    return Validators.GoalTypeValidators.TARGET_VALIDATOR_DISTANCE_IMPERIAL;
                } else if (metric == DistanceMetric.KM) {
                    return Validators.GoalTypeValidators.TARGET_VALIDATOR_DISTANCE_METRIC;
                }
                // Reached when the distance unit is neither MI nor KM, so callers must handle a
                // null validator.
                return null;
            default: throw new IllegalArgumentException("Unsupported goal type");
        }
    }

    /**
     * The calorie and minute strings are lower-cased here, while the workout, kilometer and mile
     * strings are returned as stored.
     */
    public static String targetNameForTypeSingleNoValue(Context context, Goal.GoalType type, MetricSet metricSet) {
        switch (type) {
            case WORKOUT: return context.getString(R.string.workout);
            case CALORIES: return context.getString(R.string.calorie).toLowerCase();
            case TIME: return context.getString(R.string.minute).toLowerCase();
            case DISTANCE:
                boolean kilometers = metricSet.distanceMetric == DistanceMetric.KM;
                return kilometers ? context.getString(R.string.kilometer) : context.getString(R.string.mile);
            default: throw new IllegalArgumentException("Unsupported goal type");
        }
    }

    /*******************
     * Private methods *
     *******************/

    private static String targetNameForTypeSingle(Context context, Goal.GoalType type, MetricSet metricSet) {
        // Handles a target of exactly 1 for targetNameForType. The count cases pass a literal 1 as
        // both quantity and argument, and TIME uses its own fixed string instead of the colon
        // format.
        switch (type) {
            case WORKOUT: return context.getResources().getString(R.string.workouts_D, 1);
            case CALORIES: return context.getResources().getQuantityString(R.plurals.workout_target_D_calories, 1, 1);
            case TIME: return context.getString(R.string.target_time_single);
            case DISTANCE:
                int pluralId = metricSet == MetricSet.METRIC ? R.plurals.workout_target_D_kilometers
                        : R.plurals.workout_target_D_miles;
                return context.getResources().getQuantityString(pluralId, 1, 1);
            default: throw new IllegalArgumentException("Unsupported goal type");
        }
    }

    private static String goalDefaultNameSingle(Context context, Goal.GoalType type, MetricSet metricSet) {
        switch (type) {
            case WORKOUT: return context.getString(R.string.complete_1_workout);
            case CALORIES: return context.getString(R.string.burn_1_calorie);
            // The singular time title comes from formatPeriod(1L) rather than the workout_for_S
            // template used for other targets.
            case TIME: return DateTimeUtils.formatPeriod(1L);
            case DISTANCE:
                int pluralId = metricSet == MetricSet.METRIC ? R.plurals.create_goal_default_D_kilometers
                        : R.plurals.create_goal_default_D_miles;
                return context.getResources().getQuantityString(pluralId, 1, 1);
            default: throw new IllegalArgumentException("Unsupported goal type");
        }
    }

    /**
     * Private, so the class is used only through its static methods.
     */
    private GoalUtils() {
        // nothing to do
    }
}
