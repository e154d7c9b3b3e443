/*
 * Data-binding view for the templates widget that renders its brand templates as a horizontal,
 * snapping RecyclerView. initViewComponents must run first, because it wires the list, its layout,
 * animator, spacing and snap behaviour. It also picks the see-all colour scheme from the brand
 * colour. displayData binds the whole view model, then forwards the template list to the shared
 * list adapter only when the list has changed. showLockedState toggles a tinted lock icon at the
 * end of the brand title.
 */
package com.tortevo.mobile.advanced_workouts.widget.templates.view

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.databinding.WidgetTemplatesAdvancedWorkoutsBinding
import com.tortevo.mobile.advanced_workouts.landing.adapter.AdvancedWorkoutsLandingTemplatesAdapter
import com.tortevo.mobile.advanced_workouts.widget.templates.presenter.IWorkoutsTemplatesWidgetActionsListener
import com.tortevo.mobile.advanced_workouts.widget.templates.viewmodel.WorkoutsTemplatesWidgetViewModel
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.presentation.adapter.decorations.HorizontalListMarginItemDecoration
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.inject.scopes.ScreenScope

import javax.inject.Inject

@ScreenScope
class WorkoutsWidgetTemplatesView @Inject
constructor(private val brandTemplatesAdapter: AdvancedWorkoutsLandingTemplatesAdapter) : DataBindingView<WidgetTemplatesAdvancedWorkoutsBinding, WorkoutsTemplatesWidgetViewModel, IWorkoutsTemplatesWidgetActionsListener>(R.layout.widget_templates_advanced_workouts), IWorkoutsTemplatesWidgetView {

    // Built on first use, because it needs viewContext. mutate() keeps the tint from reaching
    // other users of the same drawable resource. Explicit bounds are required, since
    // setCompoundDrawablesRelative draws a drawable at its set bounds, here 16dp square. The value
    // is null if the drawable cannot be loaded.
    private val icLock by lazy {
        val tintColor = ContextCompat.getColor(viewContext, R.color.dark_gray)
        viewContext.getDrawable(R.drawable.ic_egym_lock_filled)?.mutate()?.also {
            it.setTint(tintColor)
            it.setBounds(0, 0, UIUtils.dpToPx(16), UIUtils.dpToPx(16))
        }
    }

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        binding.brandList.apply {
            this.adapter = brandTemplatesAdapter
            layoutManager = LinearLayoutManager(viewContext, RecyclerView.HORIZONTAL, false)
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(HorizontalListMarginItemDecoration(viewContext, 16, 8))
        }
        // Snapping makes a fling settle with one item aligned, instead of stopping between items.
        LinearSnapHelper().attachToRecyclerView(binding.brandList)

        // The see-all control switches to scheme 1 only on dark brand colours. Otherwise it keeps
        // its default scheme.
        if (UIUtils.isColorDark(BrandingColorFactory.getMainDynamicColor(viewContext))) {
            binding.seeAll.colorScheme = 1
        }
    }

    override fun displayData(data: WorkoutsTemplatesWidgetViewModel) {
        super.displayData(data)
        // Skipping setData when the list is equal avoids resetting the list adapter, and so its
        // scroll state, on every rebind.
        if (brandTemplatesAdapter.getData() != data.brandTemplates) {
            brandTemplatesAdapter.setData(data.brandTemplates)
        }
    }

    // Passing null for the end slot removes the icon, so repeated calls toggle it without stacking
    // icons.
    override fun showLockedState(isLocked: Boolean) {
        binding.brandTitle.setCompoundDrawablesRelative(null, null,
                if (isLocked) icLock else null, null)
    }
}
