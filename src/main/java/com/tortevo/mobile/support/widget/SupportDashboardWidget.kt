/*
 * Dashboard tile fragment for support, which also serves as the tile's navigation. The module
 * binds ISupportWidgetNavigation to this fragment, so the presenter's card choices open screens
 * from here. App support starts SupportActivity, and the FAQ opens the given URL with ACTION_VIEW.
 */
package com.tortevo.mobile.support.widget

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import com.tortevo.mobile.support.feedbacktopics.SupportActivity
import com.tortevo.mobile.support.widget.presenter.SupportWidgetPresenter
import com.tortevo.mobile.support.widget.view.SupportWidgetView
import dagger.android.support.AndroidSupportInjection

/** The dashboard's support tile ("feedback" feature): app support opens the support screen, FAQ the FAQ page. */
class SupportDashboardWidget : DashboardWidget<SupportWidgetView, SupportWidgetPresenter>(), ISupportWidgetNavigation {

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    override fun openAppSupport() {
        // requireContext throws IllegalStateException when the fragment is not attached.
        startActivity(SupportActivity.createIntent(requireContext()))
    }

    override fun openFaq(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    companion object {
        private const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"

        @JvmStatic
        fun newInstance(featureId: String): SupportDashboardWidget = SupportDashboardWidget().apply {
            // The feature id goes in the arguments bundle so that the system can rebuild the
            // fragment with it.
            arguments = Bundle().apply { putString(EXTRA_FEATURE_ID, featureId) }
        }
    }
}

interface ISupportWidgetNavigation {
    fun openAppSupport()
    fun openFaq(url: String)
}
