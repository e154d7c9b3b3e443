/*
 * Drives the widget. setView hides the intro and subscribes to the feature's state to show the
 * locked look. Both onViewIsAvailableForInteraction and retry load the level through one shared
 * observer, and unbindView cancels the feature-state subscription. The last loaded level is cached
 * in level: while it is null, progress and error are shown. Once it is set, later loads refresh
 * silently and failures keep the old content.
 */
package com.tortevo.mobile.activity.widgets.activity_levels.presenter

import com.tortevo.mobile.activity.activity_levels.usecase.IActivityLevelsUseCase
import com.tortevo.mobile.activity.client.dto.ActivityLevel
import com.tortevo.mobile.activity.widgets.activity_levels.adapter.ActivityWidgetDataAdapter
import com.tortevo.mobile.activity.widgets.activity_levels.navigation.IActivityWidgetNavigation
import com.tortevo.mobile.activity.widgets.activity_levels.view.IActivityWidgetView
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject
import javax.inject.Named

/**
 * The "my activity" widget: loads the level (the ring animates when the points changed since the last look), shows
 * an error with retry, the feature's locked state, and opens the activity levels when tapped.
 */
@ScreenScope
class ActivityWidgetPresenter @Inject constructor(
    private val useCase: IActivityLevelsUseCase,
    private val adapter: ActivityWidgetDataAdapter,
    private val navigation: IActivityWidgetNavigation,
    private val featuresUseCase: IFeaturesUseCase,
    @Named(FEATURE_ID) private val featureId: String
) : BasePresenter<IActivityWidgetView>(), ActivityWidgetActionsListener {

    /**
     * Null until the first successful load; it decides whether progress and error are shown.
     */
    private var level: ActivityLevel? = null
    /**
     * Starts as an empty subscription, so unbindView can unsubscribe even when setView never
     * subscribed.
     */
    private var featureStateSubscription: Subscription = EmptySubscription()

    private val observer = object : UseCaseObserver<ActivityLevel> {
        override fun onStarted() {
            // Only the first load shows the spinner; reloads keep the current content on screen.
            if (level == null) view?.showProgress()
        }

        override fun onData(data: ActivityLevel) {
            level = data
            // The adapter gets the data before the view switches to content.
            adapter.setData(data)
            view?.showContent(data.animateProgress)
        }

        override fun onError(error: Throwable?) {
            // With a cached level the error is ignored and the old content stays.
            if (level == null) view?.showError()
        }
    }

    override fun setView(view: IActivityWidgetView?) {
        super.setView(view)
        view?.hideIntro()
        featureStateSubscription = featuresUseCase.subscribeOnFeatureState(featureId, object : BaseObserver<Int>() {
            override fun onData(data: Int?) {
                // The qualifier reaches the presenter's view from inside the observer. State 1
                // means locked; any other value, including null, shows the widget unlocked.
                this@ActivityWidgetPresenter.view?.showLockedState(data == LOCKED_FEATURE_STATE)
            }
        })
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // Each time the view becomes available the level is loaded again, passing through the same
        // observer.
        useCase.loadActivityLevel(observer)
    }

    override fun unbindView() {
        // The subscription is cancelled before the base presenter drops the view.
        featureStateSubscription.unsubscribe()
        super.unbindView()
    }

    override fun onRetryClick() {
        useCase.loadActivityLevel(observer)
    }

    override fun onSelected() {
        navigation.goToActivityLevels()
    }

    /** The ring finished showing the new level: it stays, without animating again. */
    override fun onLevelUpgraded() {
        // Does nothing before the first load. The adapter gets a copy with both flags cleared; the
        // copy is not stored in level.
        level?.let { adapter.setData(it.copy(animateProgress = false, levelWasUpgraded = false)) }
    }

    companion object {
        const val FEATURE_ID = "ACTIVITY_WIDGET_FEATURE_ID"
        /**
         * The feature state value that shows the widget as locked.
         */
        private const val LOCKED_FEATURE_STATE = 1
    }
}
