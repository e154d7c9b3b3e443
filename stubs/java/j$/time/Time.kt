// Stand-in for desugaring's j$.time classes (not served): the Kotlin callers' `j$`.time names are
// the java.time classes themselves, so values pass freely to code that uses java.time.
package `j$`.time

typealias Instant = java.time.Instant
typealias LocalDate = java.time.LocalDate
typealias LocalDateTime = java.time.LocalDateTime
typealias ZoneId = java.time.ZoneId
typealias ZonedDateTime = java.time.ZonedDateTime
