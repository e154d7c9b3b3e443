package com.tortevo.mobile.core.model

/** The gym machines whose display an X-Capture photo shows, by the code the server knows them by. */
enum class WorkoutMachineType(val code: String) {
    TREADMILL("treadmill"),
    CYCLING("cycling"),
    ELLIPTICAL_TRAINER("elliptical_trainer"),
    STAIRSTEPPER("stairstepper");

    companion object {
        fun fromCode(code: String?): WorkoutMachineType? = values().firstOrNull { it.code == code }
    }
}
