package com.tortevo.mobile.service_feedback.feature

/** A dated service feedback campaign: on which screens it may ask, after which events, how many times. */
interface ServiceFeedbackFeature {
    fun startDate(): String
    fun endDate(): String
    fun allowedScreens(): List<String>
    fun rules(): List<Rule>
    fun maxCycles(): Int
}

/** A rule is passed when the member did each of its events at least the given number of times. */
data class Rule(val events: Map<String, Int>)
