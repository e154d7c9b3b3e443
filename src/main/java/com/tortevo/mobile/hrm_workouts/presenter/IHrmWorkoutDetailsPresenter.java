package com.tortevo.mobile.hrm_workouts.presenter;

import com.tortevo.mobile.hrm_workouts.model.Zone;

import java.util.List;

public interface IHrmWorkoutDetailsPresenter {

    /**
     * Orders the zones from the lowest to the highest.
     */
    void sortZones(List<Zone> zones);
}
