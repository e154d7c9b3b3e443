/*
 * Fetches one workout's details off the main thread and gives them to the view on it. load() shows
 * the loading state and calls the workouts client on a new thread with the last used credentials.
 * It then posts the result, or null after any exception, back through a main-looper Handler.
 */
package com.tortevo.mobile.hrm_workouts.presenter;

import android.os.Handler;
import android.os.Looper;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.hrm_workouts.model.Zone;
import com.tortevo.mobile.hrm_workouts.view.HrmWorkoutDetailsView;
import com.tortevo.mobile.workouts.model.Details;

import java.util.Comparator;
import java.util.List;

import timber.log.Timber;

/**
 * Loads a heart-rate monitor workout's details from the server and shows them (nothing to show when they can't be
 * loaded).
 */
public class HrmWorkoutDetailsPresenter implements IHrmWorkoutDetailsPresenter {

    private final HrmWorkoutDetailsView view;
    private final long workoutId;

    public HrmWorkoutDetailsPresenter(HrmWorkoutDetailsView view, long workoutId) {
        this.view = view;
        this.workoutId = workoutId;
    }

    public void load() {
        view.displayLoadingState();
        TortevoApplication app = TortevoApplication.getInstance();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Details details = null;
            try {
                details = TortevoApplication.getComponent().workoutsClient()
                        .loadDetails(app.getLastUsedUserCredentials(), workoutId);
            } catch (Exception e) {
                Timber.e(e, "Workout details could not be loaded");
            }
            // An effectively final copy for the lambda, since details is reassigned above.
            Details loaded = details;
            main.post(() -> view.displayData(loaded));
        }).start();
    }

    @Override
    public void sortZones(List<Zone> zones) {
        // Sorts the caller's list in place by min, e.g. 80, 50, 65 becomes 50, 65, 80, so the list
        // must be mutable.
        zones.sort(Comparator.comparingInt(Zone::getMin));
    }
}
