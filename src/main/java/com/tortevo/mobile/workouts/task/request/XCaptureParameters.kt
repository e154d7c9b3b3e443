package com.tortevo.mobile.workouts.task.request

import com.tortevo.mobile.core.model.WorkoutMachineType
import java.io.File

/** An X-Capture upload: the photo, the machine it shows (if known) and when the workout ended (null: now). */
data class XCaptureParameters(val file: File, val machineType: WorkoutMachineType?, val completedAt: String?)
