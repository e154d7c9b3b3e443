/*
 * Hosts the check-in report creation screen, getting its view and presenter from the MVP base
 * class through Dagger injection. It closes in one of two ways. The ICheckInReportNavigation
 * goBack call returns RESULT_OK with a ReportResult saying whether a recurring report was chosen.
 * The system back button returns RESULT_CANCELED with no data.
 */
package com.tortevo.mobile.checkin_history.report.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.tortevo.mobile.checkin_history.report.create.model.ReportResult
import com.tortevo.mobile.checkin_history.report.create.navigation.ICheckInReportNavigation
import com.tortevo.mobile.checkin_history.report.create.presenter.CheckInReportPresenter
import com.tortevo.mobile.checkin_history.report.create.view.CheckInReportView
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import dagger.android.AndroidInjection

@Suppress("TooManyFunctions")
class CheckInReportActivity : MVPActivityBase2<CheckInReportView, CheckInReportPresenter>(), ICheckInReportNavigation {

    override fun getAnalyticsScreenName(): String? = null

    companion object {

        /**
         * goBack stores the ReportResult under this key, and the launching screen reads the same
         * key from the returned intent.
         */
        const val REPORT_RESULT_EXTRA = "CheckInReportResultExtra"

        fun createIntent(context: Context): Intent {
            return Intent(context, CheckInReportActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
        setSystemBarsColors(BrandingColorFactory.getActionBarBackgroundDynamicColor(this), Color.WHITE)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun goBack(isRecurringReport: Boolean) {
        val intent = Intent().apply {
            putExtra(REPORT_RESULT_EXTRA, ReportResult(isRecurringReport))
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onBackPressed() {
        // This runs before super so the cancelled result is already set when the default back
        // handling finishes the activity.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }
}
