/*
 * Jackson model of one workouts-list row, with views derived from the raw fields: localized source
 * titles, distance converted between metrics, and average pace. equals and hashCode use only id,
 * start time and interval filter, and the storage relies on this to drop duplicate rows.
 * Parcelable works by writing the whole object as one JSON string with a shared ObjectMapper and
 * reading it back, so the parcel format follows the Jackson mapping.
 */
package com.tortevo.mobile.workouts.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.metrics.DistanceMetric;

import java.util.Date;
import java.util.Objects;

/**
 * A row of the workouts list: one workout (SINGLE) or the totals of the workouts of a week, month or year, as the
 * server sends them (durations in seconds, the distance in distance_unit).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Interval implements Parcelable {

    /**
     * Shared by writeToParcel and CREATOR. An ObjectMapper that is not reconfigured can be used
     * from several threads.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    @JsonProperty("id")
    private long id = -1;
    @JsonProperty("workout_interval_type")
    private WorkoutsParameters.IntervalFilter intervalFilter = WorkoutsParameters.IntervalFilter.SINGLE;
    /**
     * Milliseconds since the epoch, as getStartDate passes it straight to new Date.
     */
    @JsonProperty("start_date_utc")
    private long startDateUtc;
    @JsonProperty("timezone")
    private String timezone;
    @JsonProperty("workout_category")
    private int workoutCategory;
    @JsonProperty("category_name")
    private String categoryName;
    @JsonProperty("total_duration")
    private int totalDuration;
    /**
     * Boxed: null means the row has no distance, and the distance and pace getters then return
     * null.
     */
    @JsonProperty("total_distance")
    private Double totalDistance;
    @JsonProperty("distance_unit")
    private String distanceUnit;
    @JsonProperty("total_calories")
    private int totalCalories;
    @JsonProperty("total_workout")
    private int totalWorkouts;
    @JsonProperty("workout_source")
    private String workoutSource;
    @JsonProperty("device_type")
    private String deviceType;
    @JsonProperty("equipment_type")
    private String equipmentType;
    @JsonProperty("avg_heart_rate")
    private Double avgHR;
    @JsonProperty("avg_resistance")
    private Double avgRst;
    @JsonProperty("has_details")
    private boolean hasDetails;

    public long getId() {
        return id;
    }

    public WorkoutsParameters.IntervalFilter getIntervalFilter() {
        return intervalFilter;
    }

    public long getStartDateUtc() {
        return startDateUtc;
    }

    public Date getStartDate() {
        return new Date(startDateUtc);
    }

    public String getTimezone() {
        return timezone;
    }

    public int getWorkoutCategory() {
        return workoutCategory;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getTotalDuration() {
        return totalDuration;
    }

    public Double getTotalDistance() {
        return totalDistance;
    }

    public String getDistanceUnit() {
        return distanceUnit;
    }

    public int getTotalCalories() {
        return totalCalories;
    }

    public int getTotalWorkouts() {
        return totalWorkouts;
    }

    public String getWorkoutSource() {
        return workoutSource;
    }

    public String getEquipmentType() {
        return equipmentType;
    }

    public Double getAvgHR() {
        return avgHR;
    }

    public Double getAvgRst() {
        return avgRst;
    }

    public boolean isHRMWorkout() {
        // The source match ignores case, so "HRM" and "hrm" both count. Week, month and year rows
        // never count.
        return intervalFilter == WorkoutsParameters.IntervalFilter.SINGLE && "hrm".equalsIgnoreCase(workoutSource);
    }

    /**
     * A period always has its charts; a single workout when the server keeps its samples.
     */
    public boolean containDetails() {
        return intervalFilter != WorkoutsParameters.IntervalFilter.SINGLE || hasDetails;
    }

    /**
     * Only single workouts entered by hand or from an X-Capture photo can be edited.
     */
    public boolean editPossible() {
        // -1 is the default id, so a row whose JSON lacked an id cannot be edited.
        return intervalFilter == WorkoutsParameters.IntervalFilter.SINGLE && id != -1
                && ("manual".equalsIgnoreCase(workoutSource) || "xCapture".equalsIgnoreCase(workoutSource));
    }

    public String getDeviceTypeLocalizeTitle(Context context) {
        // Manual and hrm sources get fixed localized titles. Any other source shows the server's
        // device_type, or the generic equipment title when device_type is null.
        if ("manual".equalsIgnoreCase(workoutSource)) {
            return context.getString(R.string.workouts_source_manual);
        } else if ("hrm".equalsIgnoreCase(workoutSource)) {
            return context.getString(R.string.workouts_source_hrm);
        }
        return deviceType != null ? deviceType : context.getString(R.string.workouts_source_equipment);
    }

    public Double getDistanceInTargetMetric(DistanceMetric target) {
        // Returns null when there is no distance or when fromJsonUnit gives null for
        // distance_unit. Otherwise convert turns the stored value into the target metric.
        DistanceMetric unit = DistanceMetric.fromJsonUnit(distanceUnit);
        if (totalDistance == null || unit == null) {
            return null;
        }
        return unit.convert(totalDistance, target);
    }

    /**
     * Seconds a distance unit of the workout, or null without a distance.
     */
    public Integer getAvgPace() {
        DistanceMetric unit = DistanceMetric.fromJsonUnit(distanceUnit);
        // Pace in the row's own unit, computed by the target-metric path using that same unit.
        return unit != null ? getAvgPaceInTargetMetric(unit) : null;
    }

    public Integer getAvgPaceInTargetMetric(DistanceMetric target) {
        Double distance = getDistanceInTargetMetric(target);
        // A zero or negative distance or duration gives null, which also keeps the division below
        // from dividing by zero.
        if (distance == null || distance <= 0 || totalDuration <= 0) {
            return null;
        }
        // Seconds per target unit, rounded. For example, 1800 s over 5.0 gives 360, and 1800 s
        // over 7.0 gives 257.14, rounded to 257.
        return (int) Math.round(totalDuration / distance);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Interval)) return false;
        Interval other = (Interval) o;
        // Totals and other fields are left out, so a row whose values changed on the server still
        // equals its older copy. hashCode hashes the same three fields, which keeps equals and
        // hashCode consistent.
        return id == other.id && startDateUtc == other.startDateUtc && intervalFilter == other.intervalFilter;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, startDateUtc, intervalFilter);
    }

    @Override
    public String toString() {
        return intervalFilter + " " + id + " @" + startDateUtc;
    }

    @Override
    public int describeContents() {
        // Nothing written here is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            // Jackson writes the annotated fields and also public getters such as getStartDate or
            // getAvgPace as extra properties. ignoreUnknown lets CREATOR skip those properties
            // when reading back.
            dest.writeString(MAPPER.writeValueAsString(this));
        } catch (JsonProcessingException e) {
            // Wrapped in an unchecked exception because writeToParcel cannot throw checked
            // exceptions.
            throw new IllegalStateException(e);
        }
    }

    public static final Creator<Interval> CREATOR = new Creator<Interval>() {
        @Override
        public Interval createFromParcel(Parcel source) {
            try {
                // Reads the single string that writeToParcel wrote, so the two methods must stay
                // in step.
                return MAPPER.readValue(source.readString(), Interval.class);
            } catch (JsonProcessingException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Interval[] newArray(int size) {
            return new Interval[size];
        }
    };
}
