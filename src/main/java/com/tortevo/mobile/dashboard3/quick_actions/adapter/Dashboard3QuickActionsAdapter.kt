/*
 * Turns quick-action models into view models for one kind of list item view and pairs each view
 * with a listener taken from the injected provider. The title and placeholder icon come from two
 * maps keyed by the action's type string, which map each type to a string or drawable resource.
 * These resources are used when the item carries no localized name, and the placeholder is used
 * when the image cannot load.
 */
package com.tortevo.mobile.dashboard3.quick_actions.adapter

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.dashboard3.quick_actions.model.Dashboard3QuickAction
import com.tortevo.mobile.dashboard3.quick_actions.presenter.Dashboard3QuickActionsListener
import com.tortevo.mobile.dashboard3.quick_actions.view.Dashboard3QuickActionItemView
import com.tortevo.mobile.dashboard3.quick_actions.viewmodel.Dashboard3QuickActionItemViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.util.function.BiFunction
import javax.inject.Provider

@ScreenScope
class Dashboard3QuickActionsAdapter(
        private val context: Context,
        val actionsListenerProvider: Provider<Dashboard3QuickActionsListener>) : MVPAdapter3<Dashboard3QuickAction>() {

    /**
     * Built on first access. Types outside these four keys get no entry, so the placeholder falls
     * to whatever orZero yields for a missing value.
     */
    private val defaultIcons by lazy {
        HashMap<String, Int>().apply {
            put(QUICK_ACTION_TYPE_BRAND_STORE, R.drawable.ic_shops)
            put(QUICK_ACTION_TYPE_EVENTS, R.drawable.ic_events)
            put(QUICK_ACTION_TYPE_PROGRESS, R.drawable.ic_progress)
            put(QUICK_ACTION_TYPE_CHALLENGES, R.drawable.ic_challenges)
        }
    }

    /**
     * Default title resources per type, resolved with the screen's context each time an item is
     * bound.
     */
    private val defaultTitle by lazy {
        HashMap<String, Int>().apply {
            put(QUICK_ACTION_TYPE_BRAND_STORE, R.string.dashboard3_quick_actions_shops)
            put(QUICK_ACTION_TYPE_EVENTS, R.string.dashboard3_quick_actions_events)
            put(QUICK_ACTION_TYPE_PROGRESS, R.string.dashboard3_quick_actions_progress)
            put(QUICK_ACTION_TYPE_CHALLENGES, R.string.dashboard3_quick_actions_challenges)
        }
    }

    /**
     * Returns a single subadapter whose predicate always returns true, so every item in the list
     * uses the same view and transformation.
     */
    override fun subadapters(): MutableList<Subadapter<*, *, *, Dashboard3QuickAction>> {
        // Title example: with a null name and type QUICK_ACTION_TYPE_EVENTS, the events string
        // resource is used. With a null name and an unknown type, the title is empty. When a name
        // is present, the default string is passed to getLocalizedValue.
        return mutableListOf(Subadapter.create(
                { Dashboard3QuickActionItemView() },
                Transformator.Functional(
                        { true },
                        BiFunction<Dashboard3QuickAction, Int, Dashboard3QuickActionItemViewModel> { item, _ ->
                            Dashboard3QuickActionItemViewModel(
                                    title = item.name?.getLocalizedValue(context, defaultTitle[item.type]?.let { context.getString(it) }.orEmpty())
                                            ?: defaultTitle[item.type]?.let { context.getString(it) }.orEmpty(),
                                    // an empty URL is replaced so the image loader falls back to the placeholder
                                    logoUrl = item.imageUrl.orEmpty().ifEmpty { "invalidUrl" },
                                    logoPlaceholder = defaultIcons[item.type].orZero().toInt())
                        }),
                { actionsListenerProvider.get() }
        ))
    }
}
