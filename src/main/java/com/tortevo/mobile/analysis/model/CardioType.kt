/*
 * Cardio metric kinds: an ALL value alongside three specific ones.
 */
package com.tortevo.mobile.analysis.model

enum class CardioType {
    ALL,
    RESTING_HEART_RATE,
    VO2MAX,
    BLOOD_PRESSURE
}
