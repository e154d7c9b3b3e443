/*
 * Ties one tile to its feature. While a view is attached, it watches the feature's state and shows
 * the lock icon for a locked feature. Once the view can be used, it hands the stored feature to
 * the data adapter, and on a tap it passes the feature to navigation. The feature is looked up by
 * the arguments' id each time it is needed.
 */
package com.tortevo.mobile.dashboard3.widget.presenter

import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.core.usecases.observable.Subscription
import com.tortevo.mobile.dashboard3.widget.adapter.DefaultWidgetDataAdapter
import com.tortevo.mobile.dashboard3.widget.model.DefaultWidgetArguments
import com.tortevo.mobile.dashboard3.widget.navigation.IDefaultWidgetNavigation
import com.tortevo.mobile.dashboard3.widget.view.IDefaultWidgetView
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * Shows the tile of one feature, keeps its lock icon in step with the feature's state and opens the
 * feature when the tile is tapped.
 */
@ScreenScope
class DefaultWidgetPresenter @Inject constructor(
    private val args: DefaultWidgetArguments,
    private val featuresRepository: IFeaturesRepository,
    private val featuresUseCase: IFeaturesUseCase,
    private val dataAdapter: DefaultWidgetDataAdapter,
    private val navigation: IDefaultWidgetNavigation
) : BasePresenter<IDefaultWidgetView>(), DefaultWidgetActionsListener {

    /**
     * Starts empty so that setView can always unsubscribe first, even before any real subscription
     * exists.
     */
    private var featureStateSubscription: Subscription = EmptySubscription()

    private val featureStateObserver = object : BaseObserver<Int>() {
        override fun onData(data: Int?) {
            // Only state 1 shows the lock; null or any other value hides it. Nothing happens while
            // no view is attached.
            view?.showLockedState(data == LOCKED_FEATURE_STATE)
        }
    }

    /**
     * The feature is not cached, so each read asks the repository. A null result makes
     * onViewIsAvailableForInteraction and onWidgetSelected do nothing.
     */
    private val feature: Feature?
        get() = featuresRepository.findFeatureById(args.featureId)

    override fun setView(view: IDefaultWidgetView?) {
        super.setView(view)
        // Dropping the old subscription before making a new one keeps at most one subscription
        // alive. A null view, as on detach, only unsubscribes.
        featureStateSubscription.unsubscribe()
        if (view != null) {
            featureStateSubscription = featuresUseCase.subscribeOnFeatureState(args.featureId, featureStateObserver)
        }
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        feature?.let { dataAdapter.setData(it) }
    }

    override fun onWidgetSelected() {
        feature?.let { navigation.openFeature(it) }
    }

    companion object {
        private const val LOCKED_FEATURE_STATE = 1
    }
}
