package com.tortevo.mobile.advanced_workouts.history.edit.view

/** A logged exercise being edited: its value fields, the save button, messages. */
interface IAdvancedWorkoutsEditExerciseView {
    fun changeSaveButtonVisibility(isVisible: Boolean)
    fun findValueByTag(tag: String): String
    fun setValueByTag(value: String, tag: String)
    fun showWorkoutUpdatedMessage()
    fun showWorkoutWillUpdatedOfflineMessage()
    fun scrollToBottom()
}
