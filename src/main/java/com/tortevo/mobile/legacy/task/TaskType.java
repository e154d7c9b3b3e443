package com.tortevo.mobile.legacy.task;

/**
 * The work TasksService runs; each run is announced by local broadcasts of its type's started and finished actions.
 */
public enum TaskType {
    /** Marks or unmarks the club (PARAM_CLUB_UUID) as a favourite. */
    FAVORITE_COMPANY,
    /** Loads the club's (PARAM_CLUB_UUID) classes from the server into the classes table. */
    LOAD_CLUB_CLASSES;

    public String getTaskStartedAction() {
        return TaskType.class.getName() + "." + name() + ".STARTED";
    }

    public String getTaskFinishedAction() {
        return TaskType.class.getName() + "." + name() + ".FINISHED";
    }
}
