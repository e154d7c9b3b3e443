package com.tortevo.mobile.analysis.history_log.view

/** One logged measurement: when, from where, and its value as text. */
class AnalysisLogItemViewModel(val date: String, val source: String, val value: String)
