/*
 * Destinations the metabolic screen can open, including one chosen by an action string.
 */
package com.tortevo.mobile.analysis.metabolic.navigation

interface IAnalysisMetabolicNavigation {
    fun goToDetails()
    fun goToScreenByAction(action: String)
    fun goToMetabolicInfoScreen()
    fun goToMetabolicAgeGraph()
}
