package com.tortevo.mobile.checkin_history.tab_content

import android.os.Bundle
import com.tortevo.mobile.checkin_history.model.CheckInHistoryPeriodType
import com.tortevo.mobile.checkin_history.tab_content.presenter.CheckInHistoryPresenter
import com.tortevo.mobile.checkin_history.tab_content.view.CheckInHistoryView
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import dagger.android.support.AndroidSupportInjection

/** One tab of the check-in history: the check-ins of one period (month or year) at a time. */
internal class CheckInHistoryFragment : BaseFragment2<CheckInHistoryView, CheckInHistoryPresenter>() {

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    override fun getAnalyticsScreenName(): String? = null

    /** The tab's period length, as newInstance stored it. */
    val periodType: CheckInHistoryPeriodType
        get() = CheckInHistoryPeriodType.valueOf(
            requireArguments().getString(KEY_PERIOD_TYPE, CheckInHistoryPeriodType.MONTHLY.name)
        )

    companion object {
        private const val KEY_PERIOD_TYPE = "period_type"

        fun newInstance(periodType: CheckInHistoryPeriodType): CheckInHistoryFragment =
            CheckInHistoryFragment().apply {
                arguments = Bundle().apply { putString(KEY_PERIOD_TYPE, periodType.name) }
            }
    }
}
