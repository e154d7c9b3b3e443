/*
 * Lets the presenter check one of the four target buttons on the wizard's target step.
 */
package com.tortevo.mobile.goal_center_2.ui.wizard.select_target.view

interface ISelectTargetWizardView {
    fun selectWorkoutsTarget()
    fun selectCaloriesTarget()
    fun selectDurationTarget()
    fun selectDistanceTarget()
}
