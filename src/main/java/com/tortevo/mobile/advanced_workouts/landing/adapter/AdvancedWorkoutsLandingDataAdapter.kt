/*
 * Builds the landing screen's view model from the template lists and flags in
 * AdvancedWorkoutsLandingDataAdapterArguments and four optional section features given at
 * construction. getViewModel decides which sections are enabled, whether each list gets a
 * full-list button, which title each section uses and whether rows scroll. It then passes all of
 * these positionally to AdvancedWorkoutsLandingViewModel. A null feature turns its section off,
 * except when all four are null, in which case every section is on. Quick actions come from the
 * quick-actions feature, or from a built-in list when that feature supplies nothing.
 */
package com.tortevo.mobile.advanced_workouts.landing.adapter

import android.content.Context
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.landing.model.DynamicWorkoutItem
import com.tortevo.mobile.advanced_workouts.landing.model.IAdvancedWorkoutsMyTemplatesFeature
import com.tortevo.mobile.advanced_workouts.landing.model.IAdvancedWorkoutsQuickActionsFeature
import com.tortevo.mobile.advanced_workouts.landing.model.IAdvancedWorkoutsQuickStartFeature
import com.tortevo.mobile.advanced_workouts.landing.model.IAdvancedWorkoutsTrainerTemplatesFeature
import com.tortevo.mobile.advanced_workouts.landing.view.AdvancedWorkoutsLandingView
import com.tortevo.mobile.advanced_workouts.landing.viewmodel.AdvancedWorkoutsLandingViewModel
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase
import com.tortevo.mobile.core.model.features.dto.LocaleDetails
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class AdvancedWorkoutsLandingDataAdapter(view: AdvancedWorkoutsLandingView, private val context: Context,
                                          private val quickStartFeature: IAdvancedWorkoutsQuickStartFeature?,
                                          private val myTemplatesFeature: IAdvancedWorkoutsMyTemplatesFeature?,
                                          private val trainerTemplatesFeature: IAdvancedWorkoutsTrainerTemplatesFeature?,
                                          private val quickActionsFeature: IAdvancedWorkoutsQuickActionsFeature?) : Adapter<AdvancedWorkoutsLandingDataAdapterArguments, AdvancedWorkoutsLandingViewModel>(view), IAdvancedWorkoutsLandingDataAdapter{

    /**
     * A list needs more than this many templates before its full-list button shows: 4 templates
     * hide the button and 5 show it.
     */
    private val COMPACT_LIST_TEMPLATE_QUANTITY = 4

    /**
     * Only reads data, the context and the four features and keeps no state, so each call rebuilds
     * the whole model.
     */
    override fun getViewModel(data: AdvancedWorkoutsLandingDataAdapterArguments): AdvancedWorkoutsLandingViewModel {

        // With no section feature configured, every section is shown
        val isAllSectionsEnabled = myTemplatesFeature == null && quickStartFeature == null && trainerTemplatesFeature == null && quickActionsFeature == null


        // Resolved first because the quick-actions scroll flag below depends on how many items
        // this returns.
        val quickActions = getQuickActions()

        val myWorkoutItems = data.myTemplates
        val topPickItems = data.brandTemplates
        val trainerWorkoutItems = data.trainerTemplates

        // Unlike top picks and trainer workouts, My Workouts stays enabled with an empty list;
        // areMyWorkoutsAvailable reports emptiness separately.
        val isMyWorkoutsSectionEnabled = isAllSectionsEnabled || myTemplatesFeature != null
        // Example: if only trainerTemplatesFeature is injected, isAllSectionsEnabled is false and
        // quickStartFeature is null, so top picks stay off even when brandTemplates has items.
        val isTopPicksSectionEnabled = !data.brandTemplates.isEmpty() && (isAllSectionsEnabled || quickStartFeature != null)
        val isTrainerWorkoutsSectionEnabled = !data.trainerTemplates.isEmpty() && (isAllSectionsEnabled || trainerTemplatesFeature != null)
        // Quick actions are hidden whenever isDashboard3Enabled is true, whatever features are
        // present.
        val isQuickActionsSectionEnabled = !data.isDashboard3Enabled && (isAllSectionsEnabled || quickActionsFeature != null)

        // Full-list buttons depend only on list size, not on whether their section is enabled.
        val toTopPicksFullListButtonVisible = isTemplateListAvailable(data.brandTemplates)
        val toMyWorkoutsFullListButtonVisible = isTemplateListAvailable(data.myTemplates)
        val toTrainerWorkoutsFullListButtonVisible = isTemplateListAvailable(data.trainerTemplates)

        val areMyWorkoutsAvailable = data.myTemplates.isNotEmpty()

        // Each title falls back to its string resource when the feature, its localization or its
        // name is null.
        val topPickTitle = quickStartFeature?.localization()?.name?.getLocalizedValue(context) ?: context.getString(R.string.top_picks)
        val myWorkoutTitle = myTemplatesFeature?.localization()?.name?.getLocalizedValue(context) ?: context.getString(R.string.my_workouts)
        val trainerWorkoutTitle = trainerTemplatesFeature?.localization()?.name?.getLocalizedValue(context) ?: context.getString(R.string.trainer_workouts)
        val quickStartTitle = quickActionsFeature?.localization()?.name?.getLocalizedValue(context) ?: context.getString(R.string.quick_actions)

        val areTopPicksAvailable = data.brandTemplates.isNotEmpty()
        // More than two quick actions make the row scrollable; the built-in six-item list always
        // does. Trainer workouts scroll from two templates up.
        val shouldQuickActionsBeScrollable = quickActions.size > 2
        val shouldTrainerWorkoutSectionBeScrollable = data.trainerTemplates.size > 1
        val landingFeatures = data.landingFeatures

        // Arguments are positional, so their order must match the AdvancedWorkoutsLandingViewModel
        // constructor; the trainer scroll flag comes before the quick-actions scroll flag.
        return AdvancedWorkoutsLandingViewModel(myWorkoutItems, topPickItems, trainerWorkoutItems, quickActions,
                isMyWorkoutsSectionEnabled, isTopPicksSectionEnabled, isTrainerWorkoutsSectionEnabled,
                isQuickActionsSectionEnabled, toTopPicksFullListButtonVisible, toMyWorkoutsFullListButtonVisible,
                toTrainerWorkoutsFullListButtonVisible, areMyWorkoutsAvailable, topPickTitle, myWorkoutTitle,
                trainerWorkoutTitle, quickStartTitle, areTopPicksAvailable, shouldTrainerWorkoutSectionBeScrollable,
                shouldQuickActionsBeScrollable, landingFeatures)
    }

    /**
     * True only for more than COMPACT_LIST_TEMPLATE_QUANTITY templates; an empty list gives false.
     */
    private fun isTemplateListAvailable(templates: List<TrainingPlanWithExercisesDatabase>): Boolean{
        return templates.size > COMPACT_LIST_TEMPLATE_QUANTITY
    }

    private fun getQuickActions() : List<DynamicWorkoutItem> {
         val quickActionsFeature = quickActionsFeature

        // Falls back to a built-in list when the feature has no items
         return if (quickActionsFeature != null && !quickActionsFeature.items().isNullOrEmpty()) {
            // Drops items of type "manual" and sorts the rest ascending by order, and sortedBy
            // keeps ties in received order. Emptiness is checked before filtering, so a feature
            // whose items are all manual yields an empty list rather than the built-in one.
            quickActionsFeature.items().filter{ item -> !item.type.equals("manual")}.sortedBy { item -> item.order }
        } else {
            // Six built-in items: an xcapture entry with no image URL and an empty deeplink, then
            // five exercise entries, each with an icon URL and a deeplink. All share order 0 and
            // stay in the written order.
            arrayListOf<DynamicWorkoutItem>(
                    DynamicWorkoutItem(LocaleDetails(context.getString(R.string.take_xcapture)), //name
                            "xcapture",  //type
                            0, //order
                            null, //imageUrl
                            "", //deeplink
                            )
                    ,
                    DynamicWorkoutItem(LocaleDetails(context.getString(R.string.cycling)), //name
                            "exercise",  //type
                            0, //order
                            "https://cdn.example/quick_action_icons/icCycling.png", //imageUrl
                            "tortevo:cycling", //deeplink
                    )
                    ,
                    DynamicWorkoutItem(LocaleDetails(context.getString(R.string.treadmill)), //name
                            "exercise",  //type
                            0, //order
                            "https://cdn.example/quick_action_icons/icTreadmill.png", //imageUrl
                            "tortevo:treadmill", //deeplink
                    )
                    ,
                    DynamicWorkoutItem(LocaleDetails(context.getString(R.string.elliptical)), //name
                            "exercise",  //type
                            0, //order
                            "https://cdn.example/quick_action_icons/icElliptical.png", //imageUrl
                            "tortevo:elliptical_trainer", //deeplink
                    )
                    ,
                    DynamicWorkoutItem(LocaleDetails(context.getString(R.string.stairstepper)), //name
                            "exercise",  //type
                            0, //order
                            "https://cdn.example/quick_action_icons/icStairstepper.png", //imageUrl
                            "tortevo:stairstepper", //deeplink
                    ),
                    DynamicWorkoutItem(LocaleDetails(context.getString(R.string.swimming)), //name
                            "exercise",  //type
                            0, //order
                            "https://cdn.example/quick_action_icons/icSwimming.png", //imageUrl
                            "tortevo:swimming", //deeplink
                    )
            )
        }

    }
}
