/*
 * Sends the workouts requests through the OkHttp client injected under the AuthorizableHttpClient
 * qualifier. Each request builds a new Call that accepts JSON and carries the member's
 * credentials, and each path's placeholders are filled with the member's uuid and, where needed,
 * the workout id. The two list calls return the response body as raw JSON text for the caller to
 * parse, while details and categories are parsed here with Jackson. Saving chooses between update
 * and create from the parameters' id.
 */
package com.tortevo.mobile.workouts.client;

import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.mobile.core.model.metrics.DistanceMetric;
import com.tortevo.mobile.workouts.categories.model.Category;
import com.tortevo.mobile.workouts.model.Details;
import com.tortevo.mobile.workouts.model.EditWorkoutParameters;
import com.tortevo.mobile.workouts.model.WorkoutsParameters;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * The member's workouts on the server: pages of workouts or of week/month/year totals, and deleting a workout;
 * the workout categories.
 */
public class WorkoutsClient {

    /**
     * Each %s is filled by TortevoUrl.withPathParameters in order: the member's uuid first, then
     * the workout id.
     */
    static final String PATH_WORKOUTS = "/np/exercisers/%s/workouts";
    static final String PATH_WORKOUT = "/np/exercisers/%s/workouts/%s";
    static final String PATH_WORKOUT_DETAILS = "/np/exercisers/%s/workouts/%s/details";
    static final String PATH_CATEGORIES = "/np/exercisers/%s/workout-categories";

    /**
     * The upper bound sent as count when loading a period's single workouts in loadWorkouts.
     */
    static final int MAX_WORKOUTS_A_PERIOD = 1000;

    private final OkHttpClient httpClient;

    @Inject
    public WorkoutsClient(@AuthorizableHttpClient OkHttpClient httpClient) {
        this.httpClient = httpClient;
    }

    /**
     * The JSON array of the (at most count) rows starting before endDate, newest first.
     */
    public String loadIntervals(UserCredentials credentials, WorkoutsParameters.IntervalFilter intervalFilter,
                                WorkoutsParameters.SourceFilter sourceFilter, Date endDate, int count)
            throws IOException, TortevoException {
        // Dates are sent as epoch milliseconds from getTime, and the filters as their enum
        // constant names.
        return new Call(httpClient).acceptJson().credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_WORKOUTS, credentials.getUuid()))
                .param("intervalType", intervalFilter.name())
                .param("source", sourceFilter.name())
                .param("endDate", endDate.getTime())
                .param("count", count)
                .executeGet().verify().getBody();
    }

    /**
     * The JSON array of the single workouts starting from start up to (not at) end.
     */
    public String loadWorkouts(UserCredentials credentials, WorkoutsParameters.SourceFilter sourceFilter, Date start,
                               Date end) throws IOException, TortevoException {
        // The interval type is always SINGLE here and startDate and endDate bound the period, so
        // the period is listed workout by workout, up to MAX_WORKOUTS_A_PERIOD.
        return new Call(httpClient).acceptJson().credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_WORKOUTS, credentials.getUuid()))
                .param("intervalType", WorkoutsParameters.IntervalFilter.SINGLE.name())
                .param("source", sourceFilter.name())
                .param("startDate", start.getTime())
                .param("endDate", end.getTime())
                .param("count", MAX_WORKOUTS_A_PERIOD)
                .executeGet().verify().getBody();
    }

    public Details loadDetails(UserCredentials credentials, long id) throws IOException, TortevoException {
        String body = new Call(httpClient).acceptJson().credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_WORKOUT_DETAILS, credentials.getUuid(), id))
                .executeGet().verify().getBody();
        return new ObjectMapper().readValue(body, Details.class);
    }

    public List<Category> loadCategories(UserCredentials credentials) throws IOException, TortevoException {
        String body = new Call(httpClient).acceptJson().credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_CATEGORIES, credentials.getUuid()))
                .executeGet().verify().getBody();
        // The anonymous TypeReference subclass keeps the List<Category> element type, which
        // erasure would otherwise lose, so Jackson builds Category objects rather than maps.
        return new ObjectMapper().readValue(body, new TypeReference<List<Category>>() {
        });
    }

    public void deleteWorkout(UserCredentials credentials, long id) throws IOException, TortevoException {
        new Call(httpClient).acceptJson().credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_WORKOUT, credentials.getUuid(), id))
                .executeDelete().verify();
    }

    /**
     * Stores a workout entered by hand: a new one (id 0) or the changed values of one.
     */
    public void saveWorkout(UserCredentials credentials, EditWorkoutParameters parameters) throws IOException, TortevoException {
        // The field names follow the server's JSON. Duration is multiplied by 60, so 45 becomes
        // 2700, and any metric other than MI is sent as km.
        ObjectNode workout = new ObjectMapper().createObjectNode()
                .put("start_date_utc", parameters.getTimestamp())
                .put("timezone", parameters.getTimeZoneId())
                .put("workout_category", parameters.getCategoryId())
                .put("total_duration", parameters.getDuration() * 60)
                .put("total_calories", parameters.getCalories())
                .put("total_distance", parameters.getDistance())
                .put("distance_unit", parameters.getMetric() == DistanceMetric.MI ? "mi" : "km");
        // The body is set once here, before the id picks the URL and the method.
        Call call = new Call(httpClient).acceptJson().credentials(credentials).jsonBody(workout.toString());
        // A positive id updates that workout with PUT; an id of 0 or below creates a new one with
        // POST to the workouts collection.
        if (parameters.getId() > 0) {
            call.url(TortevoUrl.withPathParameters(PATH_WORKOUT, credentials.getUuid(), parameters.getId()))
                    .executePut().verify();
        } else {
            call.url(TortevoUrl.withPathParameters(PATH_WORKOUTS, credentials.getUuid())).executePost().verify();
        }
    }
}
