// Stand-in for desugaring's j$.time.format classes (not served): the java.time.format classes themselves.
package `j$`.time.format

typealias DateTimeFormatter = java.time.format.DateTimeFormatter
