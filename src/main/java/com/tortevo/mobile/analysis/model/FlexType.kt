/*
 * Maps each FlexTypePair constant to display text and an image-name fragment. The label and
 * description come from string resources through the given Context, while the image name is a
 * fixed literal. Each mapping is an exhaustive when expression, so a new FlexTypePair constant
 * will not compile until all three functions handle it.
 */
package com.tortevo.mobile.analysis.model

import android.content.Context
import com.tortevo.mobile.analysis.R

/**
 * Labels reuse shared string resources; for example, CHEST_EXTENSION reads R.string.muscle_chest.
 */
fun FlexTypePair.getLabel(context: Context): String = when (this) {
    FlexTypePair.NECK_LATERAL_FLEXION -> context.getString(R.string.neck)
    FlexTypePair.CHEST_EXTENSION -> context.getString(R.string.muscle_chest)
    FlexTypePair.TORSO_LATERAL_FLEXION -> context.getString(R.string.lat_flex)
    FlexTypePair.HIP_EXTENSION -> context.getString(R.string.hip)
    FlexTypePair.HAMSTRING_EXTENSION -> context.getString(R.string.muscle_hamstring)
}

fun FlexTypePair.getDescription(context: Context): String = when (this) {
    FlexTypePair.NECK_LATERAL_FLEXION -> context.getString(R.string.flex_neck_lateral_desc)
    FlexTypePair.CHEST_EXTENSION -> context.getString(R.string.flex_chest_desc)
    FlexTypePair.TORSO_LATERAL_FLEXION -> context.getString(R.string.flex_torso_lateral_desc)
    FlexTypePair.HIP_EXTENSION -> context.getString(R.string.flex_hip_desc)
    FlexTypePair.HAMSTRING_EXTENSION -> context.getString(R.string.flex_hamstring_desc)
}

/**
 * Returns plain literals rather than resources, so the result does not change with locale; for
 * example, TORSO_LATERAL_FLEXION gives "lat".
 */
fun FlexTypePair.getImageNameWoGenderPrefix(): String = when (this) {
    FlexTypePair.NECK_LATERAL_FLEXION -> "neck"
    FlexTypePair.CHEST_EXTENSION -> "chest"
    FlexTypePair.TORSO_LATERAL_FLEXION -> "lat"
    FlexTypePair.HIP_EXTENSION -> "hip"
    FlexTypePair.HAMSTRING_EXTENSION -> "hamstring"
}
