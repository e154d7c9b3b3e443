/*
 * Drives the category details screen for one age type. It combines the latest bio age summary with
 * that age type's metric values and, after every change, pushes both to the data adapter as one
 * Args snapshot along with the loading and failure flags. The bio age subscription is opened in
 * setView and closed in unbindView, and both sources are refreshed each time the view becomes
 * available for interaction. Two observers update the shared state (the current age value, the
 * metric list and the flags) and then call updateDataAdapter, so the adapter always receives the
 * whole state rather than a change.
 */
package com.tortevo.mobile.analysis.category_details.presenter

import com.tortevo.mobile.analysis.category_details.adapter.ICategoryDetailsDataAdapter
import javax.inject.Inject
import com.tortevo.mobile.analysis.category_details.navigation.CategoryDetailsNavigation
import com.tortevo.mobile.analysis.category_details.usecase.ICategoryDetailsUseCase
import com.tortevo.mobile.analysis.category_details.view.ICategoryDetailsView
import com.tortevo.mobile.analysis.client.dto.AnalysisBioAgeSummary
import com.tortevo.mobile.analysis.client.dto.IProgressValue
import com.tortevo.mobile.analysis.client.dto.MetricValue
import com.tortevo.mobile.analysis.home.usecase.IBioAgeUseCase
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.model.MeasurementData
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class CategoryDetailsPresenter @Inject constructor(
        private val bioAgeUseCase: IBioAgeUseCase,
        private val errorView: NetworkingErrorView,
        private val dataAdapter: ICategoryDetailsDataAdapter,
        private val navigation: CategoryDetailsNavigation,
        private val flexUseCase: ICategoryDetailsUseCase,
        private val ageType: AgeType
) : BasePresenter<ICategoryDetailsView>(), CategoryDetailsActionListener {

    /**
     * Blocks a second navigation to measurement details from repeated taps. It is cleared only
     * when the view becomes available for interaction again, such as after returning from that
     * screen.
     */
    private var isNavigatingToAnotherScreen = false
    private var currentAgeValue: IProgressValue? = null
    private var bioAgeSummarySubscription: Subscription = EmptySubscription()
    private val bioAgeObserver: BaseObserver<AnalysisBioAgeSummary> = object : BaseObserver<AnalysisBioAgeSummary>() {
        override fun onData(data: AnalysisBioAgeSummary) {
            // Only the flex and metabolic age types read a value from the summary. Any other type,
            // or a summary without the matching details, leaves the age value null.
            currentAgeValue = when (ageType) {
                AgeType.FLEX_AGE -> data.flexDetails?.flexAge
                AgeType.METABOLIC_AGE -> data.metabolicDetails?.metabolicAge
                else -> null
            }
            updateDataAdapter()
        }
    }
    private val metricValues: MutableList<MetricValue> = mutableListOf()
    private var isMetricsLoadFailed = false
    private var isMetricsLoading = false
    private val metricValuesObserver = object : BaseErrorObserver2<List<MetricValue>>(errorView, null) {
        override fun onStarted() {
            isMetricsLoading = true
            isMetricsLoadFailed = false
            // When metrics are already loaded, a reload does not push the loading state, so the
            // current list stays on screen until new data or an error arrives. Only an empty list
            // shows the loading state straight away.
            if (metricValues.isEmpty()) {
                updateDataAdapter()
            }
        }

        override fun onData(data: List<MetricValue>) {
            isMetricsLoading = false
            isMetricsLoadFailed = false
            // The contents are replaced in place rather than appended, so repeated loads never
            // duplicate entries and the same list instance goes to the adapter each time.
            with(metricValues) {
                clear()
                addAll(data)
            }
            updateDataAdapter()
        }

        override fun onError(error: Throwable?) {
            isMetricsLoading = false
            isMetricsLoadFailed = true
            // The flags are set before the base error handling runs with the constructor's
            // errorView. The adapter is then updated so the screen shows the failure state.
            super.onError(error)
            updateDataAdapter()
        }
    }

    override fun setView(view: ICategoryDetailsView?) {
        super.setView(view)
        // Paired with the unsubscribe in unbindView, this keeps one bio age listener per bound
        // view, and rebinding replaces the stored subscription.
        bioAgeSummarySubscription = bioAgeUseCase.subscribeOnBioAgeUpdates(bioAgeObserver)
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        isNavigatingToAnotherScreen = false
        // Runs a non-forced refresh every time the view becomes interactive, including on return
        // from measurement details.
        refreshData()
    }

    override fun unbindView() {
        super.unbindView()
        bioAgeSummarySubscription.unsubscribe()
    }

    override fun onInfoClick() = navigation.goToInfoScreen(ageType)

    override fun onMeasurementClick(measurementData: MeasurementData) {
        if (isNavigatingToAnotherScreen) return
        isNavigatingToAnotherScreen = true
        navigation.goToMeasurementDetails(measurementData)
    }

    /**
     * Retry forces both requests by passing true to the metric refresh and the bio age refresh.
     */
    override fun onRetryClicked() = refreshData(true)

    private fun updateDataAdapter() {
        dataAdapter.setData(
                ICategoryDetailsDataAdapter.Args(
                        currentAgeValue = currentAgeValue,
                        metricValues = metricValues,
                        isMetricsLoading = isMetricsLoading,
                        isMetricsLoadFailed = isMetricsLoadFailed
                )
        )
    }

    /**
     * Metrics are requested before the bio age refresh. Both results arrive through the observers
     * above, and each observer pushes the full state, so updateDataAdapter does not depend on
     * which result comes first.
     */
    private fun refreshData(isForced: Boolean = false) {
        flexUseCase.getLatestMetricValues(ageType, metricValuesObserver, isForced)
        bioAgeUseCase.refreshBioAge(isForced, bioAgeObserver)
    }
}
