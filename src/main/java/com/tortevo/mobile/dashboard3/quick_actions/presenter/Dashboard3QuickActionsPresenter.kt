/*
 * Loads the actions of the stored quickActionsButton feature once the sheet is interactive, sorts
 * them by order, and gives that list to the shared adapter, keeping it for taps. A tap reports
 * only a view model. The presenter finds the action again by rebuilding each title the same way
 * the adapter does, then maps the action's type to a feature type for navigation.
 */
package com.tortevo.mobile.dashboard3.quick_actions.presenter

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.dashboard3.quick_actions.IQuickActionsButtonFeature
import com.tortevo.mobile.dashboard3.quick_actions.adapter.Dashboard3QuickActionsAdapter
import com.tortevo.mobile.dashboard3.quick_actions.adapter.QUICK_ACTION_TYPE_BRAND_STORE
import com.tortevo.mobile.dashboard3.quick_actions.adapter.QUICK_ACTION_TYPE_CHALLENGES
import com.tortevo.mobile.dashboard3.quick_actions.adapter.QUICK_ACTION_TYPE_EVENTS
import com.tortevo.mobile.dashboard3.quick_actions.adapter.QUICK_ACTION_TYPE_PROGRESS
import com.tortevo.mobile.dashboard3.quick_actions.model.Dashboard3QuickAction
import com.tortevo.mobile.dashboard3.quick_actions.navigation.IDashboard3QuickActionsNavigation
import com.tortevo.mobile.dashboard3.quick_actions.viewmodel.Dashboard3QuickActionItemViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * The quick actions of the "quickActionsButton" feature, in their order; a tap opens the feature the
 * action stands for (the built-in types open deals, classes, activity and challenges).
 */
@ScreenScope
class Dashboard3QuickActionsPresenter @Inject constructor(
    private val featuresRepository: IFeaturesRepository,
    private val adapter: Dashboard3QuickActionsAdapter,
    private val navigation: IDashboard3QuickActionsNavigation,
    private val context: Context
) : BasePresenter<Any?>(), Dashboard3QuickActionsListener {

    private var actions: List<Dashboard3QuickAction> = emptyList()

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // A missing feature, or one that is not an IQuickActionsButtonFeature, gives null, and a
        // null list of actions leaves the sheet with no rows.
        val feature = featuresRepository.findFeatureById("quickActionsButton") as? IQuickActionsButtonFeature
        actions = feature?.quickActions.orEmpty().sortedBy { it.order }
        adapter.setData(actions)
    }

    override fun onQuickActionSelected(item: Dashboard3QuickActionItemViewModel) {
        // The item view model carries no type, so this matches on the shown title. If two actions
        // show the same title, the earlier one in order wins, and no match does nothing.
        val action = actions.firstOrNull { titleOf(it) == item.title } ?: return
        navigation.openFeature(featureTypeOf(action.type))
    }

    /** The title the row shows (as the adapter makes it). */
    private fun titleOf(action: Dashboard3QuickAction): String {
        // Types outside the four built-ins get no default title, so their title comes only from
        // the server's localized name.
        val defaultTitle = when (action.type) {
            QUICK_ACTION_TYPE_BRAND_STORE -> context.getString(R.string.dashboard3_quick_actions_shops)
            QUICK_ACTION_TYPE_EVENTS -> context.getString(R.string.dashboard3_quick_actions_events)
            QUICK_ACTION_TYPE_PROGRESS -> context.getString(R.string.dashboard3_quick_actions_progress)
            QUICK_ACTION_TYPE_CHALLENGES -> context.getString(R.string.dashboard3_quick_actions_challenges)
            else -> ""
        }
        // A null name falls back to the default title.
        return action.name?.getLocalizedValue(context, defaultTitle) ?: defaultTitle
    }

    /**
     * Each built-in type maps to the feature type it opens, e.g. a progress action opens
     * "activity"; any other type is passed on unchanged as the feature type.
     */
    private fun featureTypeOf(actionType: String): String = when (actionType) {
        QUICK_ACTION_TYPE_BRAND_STORE -> "deals"
        QUICK_ACTION_TYPE_EVENTS -> "findAClass2"
        QUICK_ACTION_TYPE_PROGRESS -> "activity"
        QUICK_ACTION_TYPE_CHALLENGES -> "advancedChallenges"
        else -> actionType
    }
}
