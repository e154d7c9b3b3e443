/*
 * Destinations of the muscles screen; goToConductNewTest takes a nullable body region.
 */
package com.tortevo.mobile.analysis.muscles.navigation

interface IAnalysisMusclesNavigation {
    fun goToMuscleHealth(openHistoryTab: Boolean)
    fun goToConductNewTest(bodyRegion: String?)
    fun goToScreenByAction(action: String)
    fun goToMuscleInfoScreen()
    fun goToMuscleAgeGraph()
}
