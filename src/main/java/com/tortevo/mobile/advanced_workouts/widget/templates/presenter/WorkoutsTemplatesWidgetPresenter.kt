/*
 * Drives the templates widget: on binding a view it follows the feature's lock state, decides once
 * whether the intro shows, and loads the brand templates off the main thread. Fetched plans are
 * kept only when their group type is "brand", converted, stored through the landing presenter's
 * keep with the two DAOs, then handed to the adapter twice, first as loading and then as loaded.
 * Taps on "see all" or on a template go straight to the navigation.
 */
package com.tortevo.mobile.advanced_workouts.widget.templates.presenter

import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.landing.listeners.IAdvancedTemplatesAdapterActionsListener
import com.tortevo.mobile.advanced_workouts.landing.presenter.AdvancedWorkoutsLandingPresenter
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase
import com.tortevo.mobile.advanced_workouts.training_plans.list.converter.TrainingPlansDTOConverter
import com.tortevo.mobile.advanced_workouts.widget.templates.adapter.WorkoutsWidgetsTemplatesAdapter
import com.tortevo.mobile.advanced_workouts.widget.templates.adapter.WorkoutsWidgetsTemplatesAdapterArguments
import com.tortevo.mobile.advanced_workouts.widget.templates.navigation.IWorkoutsTemplatesWidgetNavigation
import com.tortevo.mobile.advanced_workouts.widget.templates.view.IWorkoutsTemplatesWidgetView
import com.tortevo.mobile.container.storage.TrainingPlansDAO
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.inject.scopes.ScreenScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The templates widget: the brand's templates ("top picks") from the server, kept on the device as the workouts hub
 * keeps them; "see all" and a template lead to the workouts. A feature with an intro shows the intro the first time,
 * then the templates.
 */
@ScreenScope
class WorkoutsTemplatesWidgetPresenter(
    private val api: AdvancedWorkoutsApi,
    private val converter: TrainingPlansDTOConverter,
    private val templatesAdapter: WorkoutsWidgetsTemplatesAdapter,
    private val navigation: IWorkoutsTemplatesWidgetNavigation,
    private val featuresUseCase: IFeaturesUseCase,
    private val introWasProcessed: IPreference<Boolean>,
    private val hasIntro: Boolean,
    private val scope: CoroutineScope,
    private val featureId: String,
    private val trainingPlansDao: TrainingPlansDAO,
    private val exercisesDao: WorkoutExerciseDAO
) : BasePresenter<IWorkoutsTemplatesWidgetView>(), IWorkoutsTemplatesWidgetActionsListener, IAdvancedTemplatesAdapterActionsListener {

    /**
     * Last loaded templates; a failed reload leaves them as they were, so a rebind shows the
     * earlier list while loading again.
     */
    private var templates: List<TrainingPlanWithExercisesDatabase> = emptyList()
    /**
     * Starts as an empty subscription, so unbindView can unsubscribe even when setView never ran.
     */
    private var featureStateSubscription: Subscription = EmptySubscription()

    override fun setView(view: IWorkoutsTemplatesWidgetView?) {
        super.setView(view)
        // The view is locked only when the feature state is 1; any other value, null included,
        // unlocks it.
        featureStateSubscription = featuresUseCase.subscribeOnFeatureState(featureId, object : BaseObserver<Int>() {
            override fun onData(data: Int?) {
                getView()?.showLockedState(data == 1)
            }
        })
        // True only when the feature has an intro and the preference isn't true (false or unset);
        // e.g. hasIntro true with an unset preference shows the intro now, and the stored true
        // hides it on later binds.
        val introShown = hasIntro && introWasProcessed.get() != true
        // Marked processed at once, so the intro shows on one bind only, whether or not the load
        // below succeeds.
        if (introShown) introWasProcessed.set(true)
        // First pass shows the current templates (empty on the first bind) with loading on;
        // introWasProcessed is false while the intro shows.
        templatesAdapter.setData(WorkoutsWidgetsTemplatesAdapterArguments(templates, !introShown, true))
        scope.launch {
            try {
                // The network call, conversion and storage run on the IO dispatcher; the result is
                // assigned back on the scope's context.
                templates = withContext(Dispatchers.IO) {
                    converter.convert(api.getTrainingPlans().filter { it.groupType == BRAND_TEMPLATES })
                        .onEach { AdvancedWorkoutsLandingPresenter.keep(it, trainingPlansDao, exercisesDao) }
                }
            } catch (e: CancellationException) {
                // Rethrown so cancelling the scope stops the coroutine instead of logging the
                // cancellation and updating the adapter.
                throw e
            } catch (e: Exception) {
                // Any other failure is logged and leaves templates unchanged.
                Timber.w(e, "Templates not loaded")
            }
            // Runs after success and after a logged failure alike, so the loading flag is cleared
            // in both cases.
            templatesAdapter.setData(WorkoutsWidgetsTemplatesAdapterArguments(templates, !introShown, false))
        }
    }

    override fun unbindView() {
        // The feature-state observer is dropped before the base class unbinds the view.
        featureStateSubscription.unsubscribe()
        super.unbindView()
    }

    override fun onBrandTemplatesSeeAll() = navigation.goToTemplates()

    override fun onTemplateClicked(template: TrainingPlanWithExercisesDatabase) = navigation.goToTemplate(template)

    companion object {
        // Group type that selects the brand's templates from all training plans the server
        // returns.
        const val BRAND_TEMPLATES = "brand"
    }
}
