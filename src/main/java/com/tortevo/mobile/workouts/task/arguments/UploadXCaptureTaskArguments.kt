package com.tortevo.mobile.workouts.task.arguments

import com.tortevo.mobile.core.model.WorkoutMachineType

/** The X-Capture photo to upload (its path or content URI) and the machine it shows, if known. */
data class UploadXCaptureTaskArguments(val filePath: String?, val machineType: WorkoutMachineType?)
