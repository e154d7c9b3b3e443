/*
 * Dagger bindings for the check-in reports list screen: each concrete class is exposed under the
 * interface its collaborators ask for. Through these bindings the presenter serves as the action
 * listener and the activity serves as navigation. The module also builds a use case that launches
 * the report creation screen and turns what it returns into a ReportResult. It also supplies fixed
 * swipe and drag settings for the list.
 */
package com.tortevo.mobile.checkin_history.report.list

import android.app.Activity
import android.content.Context

import com.tortevo.mobile.checkin_history.report.create.CheckInReportActivity
import com.tortevo.mobile.checkin_history.report.create.model.ReportResult
import com.tortevo.mobile.checkin_history.report.list.adapter.CheckInReportsListAdapter
import com.tortevo.mobile.checkin_history.report.list.adapter.CheckInReportsListDataAdapter
import com.tortevo.mobile.checkin_history.report.list.adapter.ICheckInReportsListAdapter
import com.tortevo.mobile.checkin_history.report.list.adapter.ICheckInReportsListDataAdapter
import com.tortevo.mobile.checkin_history.report.list.navigation.ICheckInReportsListNavigation
import com.tortevo.mobile.checkin_history.report.list.presenter.CheckInReportsListPresenter
import com.tortevo.mobile.checkin_history.report.list.presenter.ICheckInReportsListActionListener
import com.tortevo.mobile.checkin_history.report.list.view.CheckInReportsListView
import com.tortevo.mobile.checkin_history.report.list.view.ICheckInReportsListView
import com.tortevo.mobile.checkin_history.usecase.CheckInHistoryUseCase
import com.tortevo.mobile.checkin_history.usecase.ICheckInHistoryUseCase
import com.tortevo.mobile.core.presentation.adapter.helpers.SwipeDragItemHelperCallback
import com.tortevo.mobile.core.presentation.adapter.helpers.SwipeDragItemTouchHelperAdapter
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule

import dagger.Module
import dagger.Provides

@Module
class CheckInReportsListModule : BaseActivityFeatureModule<CheckInReportsListActivity>() {

    @Provides
    fun provideActionListener(presenter: CheckInReportsListPresenter): ICheckInReportsListActionListener = presenter

    @Provides
    fun provideDataAdapter(adapter: CheckInReportsListDataAdapter): ICheckInReportsListDataAdapter = adapter

    @Provides
    fun provideListAdapter(adapter: CheckInReportsListAdapter): ICheckInReportsListAdapter = adapter

    @Provides
    fun provideNavigation(activity: CheckInReportsListActivity): ICheckInReportsListNavigation = activity

    /**
     * The list adapter class is also bound as the touch helper adapter, so swipe and drag
     * callbacks are handled by the same adapter type that renders the list.
     */
    @Provides
    fun provideSwipeDragItemTouchHelperAdapter(adapter: CheckInReportsListAdapter): SwipeDragItemTouchHelperAdapter = adapter

    @Provides
    fun provideUseCase(useCase: CheckInHistoryUseCase): ICheckInHistoryUseCase = useCase

    @Provides
    fun provideView(view: CheckInReportsListView): ICheckInReportsListView = view

    /**
     * The input type is Unit because the creation screen needs no arguments; the intent is built
     * only from the injected context.
     */
    @Provides
    fun provideHistoryReportUseCase(shadowActivityResult: ShadowActivityResult, context: Context): ActivityResultUseCase<Unit, ReportResult> =
            object : ActivityResultUseCase<Unit, ReportResult>(CREATE_CHECK_IN_REPORT, shadowActivityResult) {
                override fun convertModelToIntent(inputData: Unit?) = CheckInReportActivity.createIntent(context)
                // Only RESULT_OK gives a value: the ReportResult parcelable stored under
                // "CheckInReportResultExtra". That value is still null if the result carries no
                // intent. A cancelled or other result code also yields null.
                override fun convertResult(result: ShadowActivityResult.ActivityResult): ReportResult? {
                    return if (result.resultCode == Activity.RESULT_OK) {
                        result.data?.getParcelableExtra<ReportResult>("CheckInReportResultExtra")
                    } else null
                }
            }

    @Provides
    fun provideSwipeDragHelperArgs(): SwipeDragItemHelperCallback.Arguments {
        // Returns the same two positional flags, true then false, as a new Arguments object on
        // each injection.
        return SwipeDragItemHelperCallback.Arguments(true, false)
    }

    companion object {
        /**
         * This is the name passed, along with ShadowActivityResult, to the ActivityResultUseCase
         * constructor, and it identifies this result use case.
         */
        const val CREATE_CHECK_IN_REPORT = "createCheckInReportUseCase"
    }
}
