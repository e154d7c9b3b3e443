package com.tortevo.mobile.analysis.welcome.navigation

interface IWelcomeNavigation {
    /** The welcome is over: on to the analysis. */
    fun goToAnalysis()
}
