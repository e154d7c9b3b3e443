// Stand-in for desugaring's j$.time.temporal classes (not served): the java.time.temporal classes themselves.
package `j$`.time.temporal

typealias ChronoUnit = java.time.temporal.ChronoUnit
