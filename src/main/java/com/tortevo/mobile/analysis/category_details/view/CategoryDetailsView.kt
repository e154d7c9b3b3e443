/*
 * Drives the category details screen. It sets up the measurements list and the swipe-to-refresh
 * control once, and on each displayData call it pushes the list arguments to the adapter and
 * mirrors the model's progress flag on the refresh spinner. A pull gesture goes to the action
 * listener's onRetryClicked, the same path as a retry.
 */
package com.tortevo.mobile.analysis.category_details.view

import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import androidx.recyclerview.widget.SimpleItemAnimator
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.category_details.adapter.MeasurementsListAdapter
import com.tortevo.mobile.analysis.category_details.presenter.CategoryDetailsActionListener
import com.tortevo.mobile.analysis.category_details.viewmodel.CategoryDetailsViewModel
import com.tortevo.mobile.analysis.databinding.CategoryDetailsActivityBinding
import com.tortevo.mobile.core.presentation.adapter.decorations.VerticalListMarginItemDecoration
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import android.view.View

@ScreenScope
class CategoryDetailsView @Inject constructor(
    private val measurementsAdapter: MeasurementsListAdapter
) : DataBindingView<CategoryDetailsActivityBinding, CategoryDetailsViewModel, CategoryDetailsActionListener>(
    R.layout.category_details_activity
), ICategoryDetailsView {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        binding.run {
            // Change animations are turned off just below, so items updated in place are not
            // cross-faded on every refresh. The cast assumes the list's item animator is a
            // SimpleItemAnimator.
            measurementsList.run {
                adapter = measurementsAdapter
                layoutManager = LinearLayoutManager(viewContext)
                addItemDecoration(
                        VerticalListMarginItemDecoration(
                                viewContext,
                                24,
                                12,
                                16,
                                16
                        )
                )
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }

            swipeToRefresh.run {
                setColorSchemeResources(
                    android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light
                )
                // A pull-to-refresh reuses the retry action instead of having its own refresh
                // path.
                setOnRefreshListener { actionsListener.onRetryClicked() }
            }
        }
    }

    override fun displayData(data: CategoryDetailsViewModel) {
        super.displayData(data)

        // The adapter gets the list arguments on every displayData call, even when they have not
        // changed.
        measurementsAdapter.setDataToDisplay(data.listAdapterArgs)

        binding.swipeToRefresh.run {
            // The spinner only stops when a later model reports isProgressVisible as false.
            // Setting the flag inside post defers it to the view's message queue.
            post { isRefreshing = data.isProgressVisible }
        }
    }
}
