package com.tortevo.mobile.contacts.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/**
 * A day of a club's week as the server names it; TEXT marks opening hours given as free text.
 */
enum class Weekday(@get:JsonValue val weekdayName: String) {
    MONDAY("Mon"),
    TUESDAY("Tue"),
    WEDNESDAY("Wed"),
    THURSDAY("Thu"),
    FRIDAY("Fri"),
    SATURDAY("Sat"),
    SUNDAY("Sun"),
    TEXT("Text");

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromName(name: String?): Weekday? = values().firstOrNull { it.weekdayName.equals(name, ignoreCase = true) }
    }
}
