/*
 * Destinations from the cardio screen, including one chosen by a link's action string.
 */
package com.tortevo.mobile.analysis.cardio.navigation

interface IAnalysisCardioNavigation {
    fun goToScreenByAction(action: String)
    fun goToHistory()
    fun goToCardioInfoScreen()
    fun goToCardioAgeGraph()
}
