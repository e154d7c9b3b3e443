package com.tortevo.mobile.analysis.intro_screen.viewmodel

/** The intro's title and description (the feature's own or the app's). */
class AnalysisIntroScreenViewModel(val title: String, val description: String)
