package com.tortevo.mobile.analysis.intro_screen.navigation

interface IAnalysisIntroScreenNavigation {
    /** Back to the analysis, now that the profile is complete. */
    fun onProfileUpdated()
}
