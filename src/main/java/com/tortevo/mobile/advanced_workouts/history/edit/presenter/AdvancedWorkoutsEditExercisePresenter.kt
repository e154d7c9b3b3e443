/*
 * Presents one logged exercise for editing. setView fills the data adapter and the template view,
 * hides the save button, then reads the favourite state from statusDao on the IO dispatcher and
 * refreshes the adapter. onUpdateExercise writes each edited field into the attributes of details
 * and saves through the online or the offline use case, depending on the network. onDeleteExercise
 * removes the exercise, and each of these finishes through closingObserver, which closes the
 * screen. onToogleFavorite flips the local flag, stores a timestamp in the status record, and
 * redraws at once without waiting for the write.
 */
package com.tortevo.mobile.advanced_workouts.history.edit.presenter

import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseToDatabaseConverter
import com.tortevo.mobile.advanced_workouts.details.adapter.templates.ExerciseDetailsViewModel
import com.tortevo.mobile.advanced_workouts.details.usecase.IAdvancedWorkoutsUpdateOfflineUseCase
import com.tortevo.mobile.advanced_workouts.history.edit.adapter.AdvancedWorkoutsEditExerciseDataAdapterArguments
import com.tortevo.mobile.advanced_workouts.history.edit.adapter.IAdvancedWorkoutsEditExerciseDataAdapter
import com.tortevo.mobile.advanced_workouts.history.edit.adapter.listeners.IAdvancedWorkoutsEditExerciseActionsListener
import com.tortevo.mobile.advanced_workouts.history.edit.navigation.IAdvancedWorkoutsEditExerciseNavigation
import com.tortevo.mobile.advanced_workouts.history.edit.usecase.IAdvancedWorkoutsEditExerciseUseCase
import com.tortevo.mobile.advanced_workouts.history.edit.view.IAdvancedWorkoutsEditExerciseView
import com.tortevo.mobile.advanced_workouts.history.workout_details.usecase.IRemoveWorkoutUseCase
import com.tortevo.mobile.advanced_workouts.list.db.WorkoutExerciseUserInteractionStatusDAO
import com.tortevo.mobile.advanced_workouts.list.model.WorkoutExerciseUserInteractionStatus
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.util.ISystemUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A logged exercise: its values are edited in its value fields and saved (sent to the server, or kept and sent
 * later without a network), it is deleted, or marked as a favourite of its library exercise.
 */
class AdvancedWorkoutsEditExercisePresenter(
    private val details: ExerciseDetailsViewModel,
    private val dataAdapter: IAdvancedWorkoutsEditExerciseDataAdapter,
    private val templateView: BaseDataView2<ExerciseDetailsViewModel, *>,
    private val useCase: IAdvancedWorkoutsEditExerciseUseCase,
    private val offlineUseCase: IAdvancedWorkoutsUpdateOfflineUseCase,
    private val removeUseCase: IRemoveWorkoutUseCase,
    private val toDatabaseConverter: AdvancedWorkoutsExerciseToDatabaseConverter,
    private val statusDao: WorkoutExerciseUserInteractionStatusDAO,
    private val systemUtils: ISystemUtils,
    private val progressView: Progressing,
    private val errorView: NetworkingErrorView,
    private val navigation: IAdvancedWorkoutsEditExerciseNavigation,
    private val scope: CoroutineScope
) : BasePresenter<IAdvancedWorkoutsEditExerciseView>(), IAdvancedWorkoutsEditExerciseActionsListener {

    private val exercise = details.exercise
    /**
     * The status record key joins the library code and the exercise code, so libraryCode "A" and
     * code "7" give "A_7"; setView and onToogleFavorite must use the same key.
     */
    private val libraryExerciseCode = "${exercise.libraryCode}_${exercise.code}"
    /**
     * Stays false until the read in setView finishes; onToogleFavorite flips this local copy, not
     * the stored value.
     */
    private var isFavorite = false

    override fun setView(view: IAdvancedWorkoutsEditExerciseView?) {
        super.setView(view)
        if (view == null) return
        // The adapter is filled at once with the flag as currently held, so the screen is not
        // empty while the DAO read runs.
        dataAdapter.setData(AdvancedWorkoutsEditExerciseDataAdapterArguments(exercise, isFavorite))
        templateView.displayData(details)
        // Save stays hidden until onExerciseValueChanged reports the first edit.
        view.changeSaveButtonVisibility(false)
        scope.launch {
            // Favourite only when the stored addedToFavoritesTime is above zero; a missing record
            // or a time of 0 counts as not favourite.
            isFavorite = withContext(Dispatchers.IO) { (statusDao.get(libraryExerciseCode)?.addedToFavoritesTime ?: 0L) > 0L }
            dataAdapter.setData(AdvancedWorkoutsEditExerciseDataAdapterArguments(exercise, isFavorite))
        }
    }

    override fun onExerciseValueChanged() {
        view?.changeSaveButtonVisibility(true)
    }

    override fun onUpdateExercise() {
        // The value of the field tagged with each attribute's code is copied into details before
        // either use case is called.
        details.attributes.forEach { it.value = view.findValueByTag(it.code) }
        // With a network the update is sent now; without one the offline use case takes it, and a
        // different message is shown.
        if (systemUtils.isNetworkAvailable) {
            useCase.updateExercise(exercise, closingObserver { view.showWorkoutUpdatedMessage() })
        } else {
            offlineUseCase.updateExercise(exercise, closingObserver { view.showWorkoutWillUpdatedOfflineMessage() })
        }
    }

    override fun onDeleteExercise() {
        // Removal takes the database form of the exercise, wrapped in a one-item list.
        removeUseCase.removeExercises(listOf(toDatabaseConverter.convert(exercise)), closingObserver {})
    }

    override fun onToogleFavorite() {
        isFavorite = !isFavorite
        // Marking stores the current time and unmarking stores 0, which matches the above-zero
        // test in setView.
        val time = if (isFavorite) systemUtils.currentTime() else 0L
        // The write runs on IO in the background; the adapter is updated below before it
        // completes.
        scope.launch {
            withContext(Dispatchers.IO) {
                // When no record exists for the key, a new one is created so the favourite time
                // has somewhere to be saved.
                val status = statusDao.get(libraryExerciseCode) ?: WorkoutExerciseUserInteractionStatus(libraryExerciseCode)
                statusDao.save(status.copy(addedToFavoritesTime = time))
            }
        }
        dataAdapter.setData(AdvancedWorkoutsEditExerciseDataAdapterArguments(exercise, isFavorite))
    }

    /**
     * progressView and errorView go to the base observer. On data, done runs only while a view is
     * attached, but goBack is called whether or not it is.
     */
    private fun closingObserver(done: () -> Unit) = object : BaseProgressObserver2<Unit>(progressView, errorView) {
        override fun onData(data: Unit?) {
            super.onData(data)
            if (view != null) done()
            navigation.goBack()
        }
    }
}
