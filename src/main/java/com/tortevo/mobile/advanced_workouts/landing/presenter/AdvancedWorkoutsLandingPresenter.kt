/*
 * Loads the landing's templates and handles its taps. When the view becomes interactive, it
 * fetches the training plans from the API on the IO dispatcher, converts them, and stores each one
 * on the device through keep. It then splits them by group type into the data adapter's three
 * template lists. Template taps and library quick actions convert database exercises with
 * fromDatabase and hand them to navigation for tracking. An X-Capture quick action opens the
 * camera, and the photo path that comes back through onXCaptureTaken is uploaded directly or
 * queued offline, depending on the network check.
 */
package com.tortevo.mobile.advanced_workouts.landing.presenter

import android.content.Context
import android.widget.Toast
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.landing.adapter.AdvancedWorkoutsLandingQuickActionsAdapter
import com.tortevo.mobile.advanced_workouts.tab.usecase.IAdvancedWorkoutsUpdateExerciseLibrariesUseCase
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.workouts.task.UploadXcaptureUseCase
import com.tortevo.mobile.workouts.task.arguments.UploadXCaptureTaskArguments
import com.tortevo.mobile.advanced_workouts.training_plans.list.converter.TrainingPlansDTOConverter
import com.tortevo.mobile.advanced_workouts.landing.adapter.AdvancedWorkoutsLandingDataAdapterArguments
import com.tortevo.mobile.advanced_workouts.landing.adapter.IAdvancedWorkoutsLandingDataAdapter
import com.tortevo.mobile.advanced_workouts.landing.view.AdvancedWorkoutsLandingView
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase
import com.tortevo.mobile.container.storage.TrainingPlansDAO
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseFromDatabaseConverter
import com.tortevo.mobile.advanced_workouts.landing.listeners.IAdvancedQuickActionsAdapterActionsListener
import com.tortevo.mobile.advanced_workouts.landing.listeners.IAdvancedTemplatesAdapterActionsListener
import com.tortevo.mobile.advanced_workouts.landing.navigation.IAdvancedWorkoutsLandingNavigation
import com.tortevo.mobile.advanced_workouts.landing.viewmodel.QuickActionsViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/** The workouts landing: the member's, the brand's and the trainers' templates from the server (kept on the device), and the quick actions. */
class AdvancedWorkoutsLandingPresenter(
    private val api: AdvancedWorkoutsApi,
    private val converter: TrainingPlansDTOConverter,
    private val dataAdapter: IAdvancedWorkoutsLandingDataAdapter,
    private val navigation: IAdvancedWorkoutsLandingNavigation,
    objectMapper: ObjectMapper,
    private val scope: CoroutineScope,
    private val trainingPlansDao: TrainingPlansDAO,
    private val exercisesDao: WorkoutExerciseDAO,
    private val context: Context,
    private val quickActions: AdvancedWorkoutsLandingQuickActionsAdapter,
    private val updateLibrariesUseCase: IAdvancedWorkoutsUpdateExerciseLibrariesUseCase,
    private val uploadXcaptureUseCase: UploadXcaptureUseCase,
    private val systemUtils: ISystemUtils
) : BasePresenter<AdvancedWorkoutsLandingView>(), IAdvancedTemplatesAdapterActionsListener,
    IAdvancedQuickActionsAdapterActionsListener {

    /**
     * Built once from the injected ObjectMapper; it turns database exercise rows into the
     * AdvancedWorkoutsExercise objects that navigation expects.
     */
    private val fromDatabase = AdvancedWorkoutsExerciseFromDatabaseConverter(objectMapper)

    /** A template is tracked with its exercises. */
    override fun onTemplateClicked(template: TrainingPlanWithExercisesDatabase) =
        navigation.goToTrack(template.exercises.map { fromDatabase.convert(it) }, template.trainingPlan.code)

    /** A quick action takes an X-Capture photo or tracks the library exercise its deep link names. */
    override fun onWorkoutItemClicked(item: QuickActionsViewModel) {
        // The tile's view model carries no deep link, so the source item is found again by
        // matching both type and localized name. If two items share both, the first one wins.
        val action = quickActions.items.firstOrNull { it.type == item.actionType && it.name.getLocalizedValue(context) == item.name }
        // A tile with no matching item, for example after the quick actions list changed, does
        // nothing.
        if (action != null) onQuickAction(action.type, action.deeplink)
    }

    /** Runs a quick action: "xcapture", or an exercise of the library ("library:exercise"), tracked on its own. */
    fun onQuickAction(type: String, deeplink: String?) {
        // X-Capture needs no deep link; navigation opens the camera and the method stops here.
        if (type == XCAPTURE) return navigation.goToXCapture()
        // The deep link must hold exactly two parts. "legs:squat" gives library "legs" and code
        // "squat", while a null link, "squat" or "a:b:c" returns without doing anything.
        val (libraryCode, code) = deeplink?.split(":")?.takeIf { it.size == 2 } ?: return
        // The libraries are refreshed before the lookup, so that an exercise the deep link names
        // is in the database when onFinished runs.
        updateLibrariesUseCase.execute(object : BaseObserver<Unit>() {
            override fun onFinished() {
                scope.launch {
                    // The DAO is read off the main thread. If the library has no such exercise,
                    // the lookup yields null and nothing is opened; otherwise a single-exercise
                    // workout is tracked with no training plan code.
                    withContext(Dispatchers.IO) { exercisesDao.getLibraryExerciseBy(libraryCode, code)?.exercise }
                        ?.let { navigation.goToTrack(listOf(fromDatabase.convert(it)), null) }
                }
            }
        }, false)
    }

    /** The X-Capture photo taken is uploaded now, or by a worker once the network is there. */
    fun onXCaptureTaken(filePath: String) {
        // Only a successful upload delivers data, so the confirmation toast appears only then.
        val observer = object : BaseObserver<Unit>() {
            override fun onData(data: Unit?) = Toast.makeText(context, R.string.xcapture_sent, Toast.LENGTH_LONG).show()
        }
        // The network is checked once, at the moment of the call; with no connection, the file
        // path is handed to the offline path instead.
        if (systemUtils.isNetworkAvailable()) uploadXcaptureUseCase.uploadXCapture(UploadXCaptureTaskArguments(filePath, null), observer)
        else uploadXcaptureUseCase.uploadXCaptureOffline(filePath, null, observer)
    }

    /** A new template is to be put together. */
    fun onCreateTemplateClicked() = navigation.goToCreateTemplate()

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // Runs in the presenter's scope, so leaving the scope cancels the load.
        scope.launch {
            val templates = try {
                // The fetch, the conversion and every keep call run on IO, so the database writes
                // finish before any list reaches the adapter.
                withContext(Dispatchers.IO) { converter.convert(api.getTrainingPlans()).onEach { keep(it, trainingPlansDao, exercisesDao) } }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that the coroutine actually stops, rather than being
                // swallowed by the generic catch below.
                throw e
            } catch (e: Exception) {
                Timber.w(e, "Templates not loaded")
                // On any failure, the three sections receive empty lists instead of the screen
                // showing an error.
                emptyList()
            }
            // A template whose group type matches none of the three constants appears in no
            // section.
            fun group(type: String) = templates.filter { it.trainingPlan.groupType == type }
            dataAdapter.setData(AdvancedWorkoutsLandingDataAdapterArguments(
                group(MY_TEMPLATES), group(BRAND_TEMPLATES), group(TRAINER_TEMPLATES), false, emptyList()))
        }
    }

    /**
     * The group constants must match the trainingPlan.groupType values the converter produces, or
     * templates fall out of every section.
     */
    companion object {
        const val XCAPTURE = "xcapture"
        const val MY_TEMPLATES = "user_own"
        const val BRAND_TEMPLATES = "brand"
        const val TRAINER_TEMPLATES = "assigned_by_trainer"

        /** Kept on the device, where finishing a workout of the template reads it. */
        fun keep(template: TrainingPlanWithExercisesDatabase, plans: TrainingPlansDAO, exercises: WorkoutExerciseDAO) {
            // The plan is written first, then its exercise rows are cleared, then the new rows are
            // inserted. Without the clear, exercises removed on the server would remain attached
            // to the template on the device.
            plans.insertOrUpdate(template.trainingPlan)
            exercises.clearExercisesFromTrainingPlan(template.trainingPlan.code)
            exercises.insertOrUpdateAll(template.exercises)
        }
    }
}
