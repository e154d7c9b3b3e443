/*
 * Hosts the classes widget's two tab pages in a view pager and keeps the pager and the tab buttons
 * in step through selectTab. A tap on the PDF content view goes to the presenter's schedule
 * action.
 */
package com.tortevo.mobile.findaclass2.widget.view

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.WidgetClassesBinding
import com.tortevo.mobile.findaclass2.widget.booked.ClassesBookedWidget
import com.tortevo.mobile.findaclass2.widget.presenter.IClassesWidgetActionsListener
import com.tortevo.mobile.findaclass2.widget.upcoming.ClassesUpcomingWidget
import com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesWidgetViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/** The classes widget: its state, and the upcoming and booked classes as two tabs (pages of the widget's own). */
@ScreenScope
class ClassesWidgetView @Inject constructor(
    private val fragmentManager: FragmentManager
) : DataBindingView<WidgetClassesBinding, ClassesWidgetViewModel, IClassesWidgetActionsListener>(R.layout.widget_classes) {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        // FragmentPagerAdapter tags its fragments with the pager's id, so a fresh id keeps this
        // pager's pages apart from any other pager built from the same layout.
        binding.viewpager.id = View.generateViewId()
        // Only the current page is resumed; the other page stays at most started.
        binding.viewpager.adapter = object : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 2
            // Position UPCOMING gives the upcoming tab, and every other position, including
            // BOOKED, gives the booked tab.
            override fun getItem(position: Int): Fragment =
                if (position == UPCOMING) ClassesUpcomingWidget() else ClassesBookedWidget()
        }
        // Only a ClassesWidgetPresenter handles the tile; with any other listener the tap is
        // ignored.
        binding.pdfContentView.root.setOnClickListener {
            (actionsListener as? com.tortevo.mobile.findaclass2.widget.presenter.ClassesWidgetPresenter)?.onSeeSchedule()
        }
    }

    fun selectTab(position: Int) {
        binding.viewpager.currentItem = position
        binding.tabsContainer.check(if (position == UPCOMING) binding.upcomingTab.id else binding.bookedTab.id)
    }

    companion object {
        const val UPCOMING = 0
        const val BOOKED = 1
    }
}
