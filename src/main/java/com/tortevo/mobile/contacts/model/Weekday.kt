package com.tortevo.mobile.contacts.model

/**
 * A day of a club's week as the server names it; TEXT marks opening hours given as free text.
 */
enum class Weekday(val weekdayName: String) {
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
        fun fromName(name: String?): Weekday? = values().firstOrNull { it.weekdayName.equals(name, ignoreCase = true) }
    }
}
