package com.tortevo.mobile.preventioncourses.model

/**
 * Where the user stands with a unit or a module of a course, as the server reports it: not open yet (a unit gives
 * the time it opens, unlocksAt), open, started, or done.
 */
enum class ProgressStatus {
    LOCKED,
    UNLOCKED,
    IN_PROGRESS,
    COMPLETED
}
