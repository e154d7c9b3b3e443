package com.tortevo.mobile.advanced_workouts.history.list.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class AdvancedWorkoutsHistoryListViewModel {
}
