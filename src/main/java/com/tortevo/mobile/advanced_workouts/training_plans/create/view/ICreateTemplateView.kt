/*
 * Feedback after a save, telling online success apart from offline queueing, plus the label error
 * state.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.create.view

interface ICreateTemplateView {
    fun showTemplateCreatedOnlineMessage()
    fun showTemplateCreationAddedToOfflineQueue()
    fun showTemplateUpdatedOnlineMessage()
    fun showTemplateUpdateAddedToOfflineQueue()
    fun showIncorrectLabelError()
    fun hideIncorrectLabelError()
}
