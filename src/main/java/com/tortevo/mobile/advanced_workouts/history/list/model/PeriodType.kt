package com.tortevo.mobile.advanced_workouts.history.list.model

/** The history's period: a week or a month. */
enum class PeriodType { WEEKLY, MONTHLY }
