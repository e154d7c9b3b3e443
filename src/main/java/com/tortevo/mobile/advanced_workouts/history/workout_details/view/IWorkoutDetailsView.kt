package com.tortevo.mobile.advanced_workouts.history.workout_details.view

/** The workout details' messages and the template name dialog. */
interface IWorkoutDetailsView {
    fun showTemplateLabelChoosingDialog()
    fun showIncorrectTemplateLabel()
    fun showTemplateCreatedOnlineMessage()
    fun showTemplateCreationAddedToOfflineQueue()
    fun showWorkoutDeleted()
    fun showWorkoutUpdated()
    fun showWorkoutsWillSyncLater()
}
