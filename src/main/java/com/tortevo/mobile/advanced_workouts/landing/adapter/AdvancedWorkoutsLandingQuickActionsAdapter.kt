/*
 * Shows quick-action DynamicWorkoutItems in a list through a single Subadapter. Each item is
 * turned into a QuickActionsViewModel and inflated with one fixed layout. The model is stored
 * under the item binding variable, and the row then gets a click listener. A click reaches the
 * listener obtained from the injected Provider when the row is bound.
 */
package com.tortevo.mobile.advanced_workouts.landing.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.tortevo.mobile.advanced_workouts.BR as BRQuickAction
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.databinding.EgymworkoutItemQuickActionBinding
import com.tortevo.mobile.advanced_workouts.landing.listeners.IAdvancedQuickActionsAdapterActionsListener
import com.tortevo.mobile.advanced_workouts.landing.model.DynamicWorkoutItem
import com.tortevo.mobile.advanced_workouts.landing.viewmodel.QuickActionsViewModel
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import com.tortevo.mobile.core.presentation.adapter.BindingProvider
import com.tortevo.mobile.core.presentation.adapter.LayoutProvider
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.presentation.adapter.ViewListenerBinder
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.util.function.BiFunction
import javax.inject.Provider

@ScreenScope
open class AdvancedWorkoutsLandingQuickActionsAdapter(private val context: Context, internal val actionsListenerProvider: Provider<IAdvancedQuickActionsAdapterActionsListener> ) : MVPAdapter3<DynamicWorkoutItem>() {


    /**
     * The transformer maps a null imageUrl to the literal "invalidUrl" and leaves the index
     * unused. It picks the placeholder drawable by type: xcapture and manual get their own icons
     * and any other type gets the stopwatch. The raw type is kept as actionType.
     */
    override fun subadapters(): MutableList<Subadapter<*, *, *, DynamicWorkoutItem>> {
        return arrayListOf(
                Subadapter.create(
                        object: BindingProvider<DynamicWorkoutItem> {
                            override fun bindingId(): Int {
                                return BRQuickAction.item
                            }
                        },
                        Transformator.Functional(
                                object : LayoutProvider<DynamicWorkoutItem> {
                                    // The layout is the same for every item, including a null one.
                                    override fun layoutId(item: DynamicWorkoutItem?): Int {
                                        return R.layout.egymworkout_item_quick_action
                                    }
                                },
                                BiFunction { item, index ->
                                        return@BiFunction QuickActionsViewModel(
                                                imageUrl = item.imageUrl ?: "invalidUrl",
                                                name = item.name.getLocalizedValue(context),
                                                placeholderId =
                                                        when(item.type){
                                                            "xcapture" -> R.drawable.ic_egym_xcapture
                                                            "manual" -> R.drawable.ic_egym_track_workout
                                                            else -> R.drawable.ic_egym_stopwatch
                                                        },
                                                actionType = item.type
                                        )
                                },
                                object :ViewListenerBinder<DynamicWorkoutItem> {
                                    override fun bindViewListener(viewDataBinding: ViewDataBinding, item: DynamicWorkoutItem, position: Int) {
                                        // Bindings of any other class get no click listener.
                                        if(viewDataBinding is EgymworkoutItemQuickActionBinding){
                                            // The listener comes from the provider once per bind,
                                            // not at each click, so a row keeps the instance it
                                            // got when it was bound.
                                            val listener = actionsListenerProvider.get()
                                            viewDataBinding.root.setOnClickListener{
                                                // Passes the view model currently set on the
                                                // binding, not the raw item. The cast relies on the
                                                // transformer above having stored a
                                                // QuickActionsViewModel under the item variable.
                                                listener?.onWorkoutItemClicked(viewDataBinding.item as QuickActionsViewModel)
                                            }
                                        }
                                    }
                                }
                        )
                ))
    }
}
