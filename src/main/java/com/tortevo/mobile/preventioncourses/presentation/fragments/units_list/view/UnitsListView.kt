/*
 * Screen-scoped view for the units list: once the layout is inflated it attaches the injected
 * adapter, a vertical linear layout manager and a divider decoration to the data-bound recycler.
 * Each displayed view model then hands its units to that same adapter instance. Three methods show
 * unit-availability messages through the injected toaster.
 */
package com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.view

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.ui.widget.recycler.DividerItemDecoration
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.preventioncourses.R
import com.tortevo.mobile.preventioncourses.databinding.FragmentUnitsListBinding
import com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.adapter.UnitsListAdapter
import com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.presenter.UnitsListActionsListener
import com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.viewmodel.UnitsListViewModel

import javax.inject.Inject

@ScreenScope
class UnitsListView @Inject constructor(
    private val adapter: UnitsListAdapter,
    private val toaster: IToaster
) : DataBindingView<FragmentUnitsListBinding, UnitsListViewModel, UnitsListActionsListener>(R.layout.fragment_units_list), IUnitsListView {

    /**
     * Runs the base setup in super first, then configures the recycler from the binding.
     */
    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        binding.unitsRecycler.apply {
            // The qualified this is required because inside apply a bare `adapter` resolves to the
            // RecyclerView's own property, which would assign the recycler's adapter to itself.
            adapter = this@UnitsListView.adapter
            layoutManager = LinearLayoutManager(viewContext)
            // The divider colour is read from resources, and its height is 1 dp converted to
            // pixels by UIUtils.dpToPx.
            addItemDecoration(
                DividerItemDecoration(
                    color = ContextCompat.getColor(viewContext, R.color.light_gray),
                    height = UIUtils.dpToPx(1),
                    isVerticalVisible = true
                )
            )
        }
    }

    override fun displayData(data: UnitsListViewModel) {
        super.displayData(data)
        // Only data.units goes to the adapter; everything else in the view model is left to
        // super.displayData.
        adapter.setData(data.units)
    }

    /**
     * These three messages pass the same second argument 1 and differ only in their string
     * resource.
     */
    override fun showUnitAvailabilityImmediateMsg() {
        toaster.show(R.string.unit_available_immediatelly_description, 1)
    }

    override fun showUnitAvailabilityEachDayMsg() {
        toaster.show(R.string.unit_available_each_day_description, 1)
    }

    override fun showUnitAvailabilityEachWeekMsg() {
        toaster.show(R.string.unit_available_each_week_description, 1)
    }
}
