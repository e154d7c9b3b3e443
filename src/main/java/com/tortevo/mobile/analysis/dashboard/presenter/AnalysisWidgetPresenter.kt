/*
 * Subscribes to bio age updates while the view is interactive and asks for a refresh at the same
 * moment. Every state is rendered through one show call, which rebuilds the whole widget view
 * model from the kept summary. The shared summary field decides between progress, error and
 * content. Once any summary has arrived it stays on screen, and later starts or failures no longer
 * replace it.
 */
package com.tortevo.mobile.analysis.dashboard.presenter

import android.content.Context
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.client.dto.AnalysisBioAgeSummary
import com.tortevo.mobile.analysis.dashboard.navigation.IAnalysisWidgetNavigation
import com.tortevo.mobile.analysis.dashboard.view.AnalysisWidgetView
import com.tortevo.mobile.analysis.dashboard.viewmodel.AnalysisWidgetViewModel
import com.tortevo.mobile.analysis.home.usecase.IBioAgeUseCase
import com.tortevo.mobile.analysis.layers.view_module.getMaleOrFemaleDrawable
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/** Shows the total bio age of the kept or loaded summary; a progress while none is there, an error card on failure. */
@ScreenScope
class AnalysisWidgetPresenter @Inject constructor(
    private val context: Context,
    private val navigation: IAnalysisWidgetNavigation,
    private val useCase: IBioAgeUseCase,
    private val userProfileRepo: IUserProfileModularizedRepository
) : BasePresenter<AnalysisWidgetView>(), IAnalysisWidgetActionsListener {

    /**
     * Replaced each time the view becomes available and unsubscribed when the view goes away. The
     * empty default lets unsubscribe be called before the first subscription exists.
     */
    private var subscription: Subscription = EmptySubscription()
    private var summary: AnalysisBioAgeSummary? = null

    private val observer = object : UseCaseObserver<AnalysisBioAgeSummary> {
        override fun onStarted() {
            if (summary == null) show(progress = true, error = false)
        }

        override fun onData(data: AnalysisBioAgeSummary) {
            summary = data
            show(progress = false, error = false)
        }

        override fun onError(error: Throwable?) {
            // The error card shows only when no summary is kept. A first load that fails gives the
            // error card, while a failure after data has arrived keeps the last bio age visible.
            show(progress = false, error = summary == null)
        }
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        subscription = useCase.subscribeOnBioAgeUpdates(observer)
        useCase.refreshBioAge(false, observer)
    }

    override fun onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction()
        subscription.unsubscribe()
    }

    private fun show(progress: Boolean, error: Boolean) {
        view?.displayData(AnalysisWidgetViewModel().apply {
            widgetTitle = context.getString(R.string.analysis_home_title)
            personRes = context.getMaleOrFemaleDrawable(userProfileRepo, "person")
            // A missing summary or a missing nested total shows "-" instead of a number. For every
            // call this class makes, exactly one of the progress, error and content flags comes
            // out true.
            bioAge = summary?.totalDetails?.totalBioAge?.valueAsString ?: "-"
            isProgressVisible = progress
            isErrorVisible = error
            isContentVisible = !progress && !error
        })
    }

    override fun onWidgetSelected() {
        navigation.openAnalysis()
    }
}
