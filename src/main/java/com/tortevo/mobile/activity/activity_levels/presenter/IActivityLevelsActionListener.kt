/*
 * The clicks from the activity levels page that the presenter answers.
 */
package com.tortevo.mobile.activity.activity_levels.presenter

interface IActivityLevelsActionListener {
    fun onRetryClicked()
    fun onLevelIconClicked()
    fun onMaintainIconClicked()
    fun onHealthRecommendationsClicked()
}
