/*
 * Dashboard widget for classes that stores its booking-support flag and feature id as fragment
 * arguments and gets its dependencies through Android support injection. It implements the widget
 * navigation by starting either the class list activity or the start activity, and its full tab
 * view is a fresh class list fragment.
 */
package com.tortevo.mobile.findaclass2.widget

import android.os.Bundle

import com.tortevo.mobile.core.dashboard3.DashboardWidget
import com.tortevo.mobile.findaclass2.list.FindAClass2ListActivity
import com.tortevo.mobile.findaclass2.list.FindAClass2ListFragment
import com.tortevo.mobile.findaclass2.start.FindAClass2StartActivity
import com.tortevo.mobile.findaclass2.widget.navigation.IClassesWidgetNavigation
import com.tortevo.mobile.findaclass2.widget.presenter.ClassesWidgetPresenter
import com.tortevo.mobile.findaclass2.widget.view.ClassesWidgetView

import dagger.android.support.AndroidSupportInjection

class ClassesDashboardWidget : DashboardWidget<ClassesWidgetView, ClassesWidgetPresenter>(), IClassesWidgetNavigation{

    companion object {
        @JvmField
        val EXTRA_BOOKING_SUPPORTED:String = "EXTRA_CLASS_BOOKING_SUPPORTED"
        @JvmField
        val EXTRA_FEATURE_ID:String = "EXTRA_FEATURE_ID"

        /**
         * Use this instead of the constructor, because the two values are put in the arguments
         * bundle under the keys above and so are kept when the fragment is recreated.
         */
        fun newInstance(isBookingSupported: Boolean, featureId: String): ClassesDashboardWidget {
            val args = Bundle()
            args.putBoolean(EXTRA_BOOKING_SUPPORTED, isBookingSupported)
            args.putString(EXTRA_FEATURE_ID, featureId)
            val dashboardWidget = ClassesDashboardWidget()
            dashboardWidget.arguments = args
            return dashboardWidget
        }
    }

    /**
     * Every instance returns the same fixed tag.
     */
    override val widgetUniqueTag: String
        get() = "ClassesDashboardWidget"

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    override fun goToClasses() {
        startActivity(FindAClass2ListActivity.createIntent(requireContext()))
    }

    override fun goToSchedule() {
        startActivity(FindAClass2StartActivity.createIntent(requireContext()))
    }

    override fun getFullTabView(): FindAClass2ListFragment = FindAClass2ListFragment.newInstance()
}
