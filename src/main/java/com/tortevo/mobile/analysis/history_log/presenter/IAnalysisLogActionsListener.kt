package com.tortevo.mobile.analysis.history_log.presenter

/** The log screen has no actions of its own. */
interface IAnalysisLogActionsListener
