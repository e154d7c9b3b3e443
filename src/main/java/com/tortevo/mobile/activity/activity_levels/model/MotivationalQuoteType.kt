package com.tortevo.mobile.activity.activity_levels.model

/**
 * Which quote the activity levels screen shows: the level changed since the last visit (upgraded, maintained at
 * the period's end, downgraded), the level's own quote (LEVEL_HOLD), or one about the points (NO_ACTIVITY: no
 * level change).
 */
enum class MotivationalQuoteType {
    LEVEL_UPGRADED,
    LEVEL_MAINTAINED,
    LEVEL_DOWNGRADED,
    LEVEL_HOLD,
    NO_ACTIVITY
}
