/*
 * Each time the view becomes available, any earlier load is cancelled and a new one starts in the
 * injected coroutine scope, reading the list through a cache keyed by STRENGTH_TEST_LIST_KEY. The
 * observer drives the view: it shows progress on start, puts data into the adapter, then shows the
 * empty view or the content when finished. Errors go to the networking error view. Taps and the
 * tooltip measurement go straight to navigation.
 */
package com.tortevo.mobile.analysis.test_list.presenter

import com.tortevo.mobile.analysis.client.AnalysisApi
import com.tortevo.mobile.analysis.client.dto.AnalysisExercise
import com.tortevo.mobile.analysis.client.dto.StrengthMeasurements
import com.tortevo.mobile.analysis.di.ShouldShowTrackProgressTooltip
import com.tortevo.mobile.analysis.test_list.adapter.IAnalysisTestListAdapter
import com.tortevo.mobile.analysis.test_list.navigation.IAnalysisTestListNavigation
import com.tortevo.mobile.analysis.test_list.view.IAnalysisTestListView
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.tooltip.RectangleShape
import com.tortevo.mobile.tooltip.TooltipArguments
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/**
 * Loads the latest strength test of each exercise into the list. The first row with a progress arrow gets the
 * track-progress tooltip, once.
 */
@ScreenScope
class AnalysisTestListPresenter @Inject constructor(
    private val api: AnalysisApi,
    private val networkInfoUseCase: INetworkInfoUseCase,
    private val coroutineScope: CoroutineScope,
    private val errorView: NetworkingErrorView,
    private val adapter: IAnalysisTestListAdapter,
    private val navigation: IAnalysisTestListNavigation,
    @ShouldShowTrackProgressTooltip private val shouldShowTrackProgressTooltip: IPreference<Boolean>
) : BasePresenter<IAnalysisTestListView>(), IAnalysisTestListActionsListener {

    /**
     * Holds the running load so it can be cancelled; it starts as an EmptySubscription so the
     * first unsubscribe() has something to call.
     */
    private var loadSubscription: Subscription = EmptySubscription()
    /**
     * Starts true, so if onFinished runs without any onData, the empty view is chosen.
     */
    private var isEmpty = true

    private val loadObserver = object : BaseErrorObserver2<List<StrengthMeasurements>>(errorView, null) {
        override fun onStarted() {
            view.showProgress()
        }

        override fun onData(data: List<StrengthMeasurements>) {
            // Set before onFinished reads it: an empty list leads to showEmptyView, and a list
            // with one or more items leads to showContent.
            isEmpty = data.isEmpty()
            adapter.setDataToDisplay(data)
        }

        override fun onFinished() {
            if (isEmpty) view.showEmptyView() else view.showContent()
        }
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        loadSubscription.unsubscribe()
        loadSubscription = runWithCoroutine(coroutineScope, loadObserver) {
            // The API's list is handed directly to the observer's onData inside the coroutine.
            loadObserver.onData(networkInfoUseCase.runAsyncAwait(CacheStrategy(STRENGTH_TEST_LIST_KEY)) {
                api.getStrengthMeasurementsTestList()
            })
        }
    }

    override fun onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction()
        // Stops the running load when the view goes away, so the next
        // onViewIsAvailableForInteraction starts from scratch.
        loadSubscription.unsubscribe()
    }

    override fun onConductNewTestClick() {
        navigation.goToConductNewTest()
    }

    override fun onExerciseClick(exercise: AnalysisExercise) {
        navigation.goToDetailsScreen(exercise)
    }

    override fun onTrackProgressViewMeasured(startX: Float, startY: Float, width: Float, height: Float) {
        // A null preference counts as false. The preference is set to false before navigating, so
        // rows that report again, for instance after rebinding, cannot open the tooltip a second
        // time.
        if (shouldShowTrackProgressTooltip.get() == true) {
            shouldShowTrackProgressTooltip.set(false)
            // The tooltip highlights a rectangle built from the row's window position and size.
            navigation.goToTrackProgressExplanation(
                TooltipArguments(RectangleShape(startX, startY, width, height), view.getTrackProgressHint()))
        }
    }

    companion object {
        /** The conduct-test screen clears this cache after a new test. */
        private const val STRENGTH_TEST_LIST_KEY = "measurement_strength_test_list_key"
    }
}
