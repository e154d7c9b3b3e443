/*
 * Turns each load of the activity level into view states and page actions. Attaching a view, a
 * retry and tryShowTooltips all start the same load and report to one shared observer. That
 * observer switches the view between progress, content and error. It also keeps the last level
 * received, which the icon clicks and sharing then act on. The workouts history container is told
 * to show the history on the first success and to reload it on each later one.
 */
package com.tortevo.mobile.activity.activity_levels.presenter

import com.tortevo.mobile.activity.activity_levels.adapter.IActivityLevelsAdapter
import com.tortevo.mobile.activity.activity_levels.model.MotivationalQuoteType
import com.tortevo.mobile.activity.activity_levels.navigation.IActivityLevelsNavigation
import com.tortevo.mobile.activity.activity_levels.usecase.IActivityLevelsUseCase
import com.tortevo.mobile.activity.activity_levels.view.IActivityLevelsView
import com.tortevo.mobile.activity.activity_levels.view.IWorkoutsHistoryViewContainer
import com.tortevo.mobile.activity.client.dto.ActivityLevel
import com.tortevo.mobile.activity.di.ActivityFeatureWasShown
import com.tortevo.mobile.activity.home.usecase.IShareActivityLevelUseCase
import com.tortevo.mobile.activity.home.usecase.SharingFlow
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * The activity levels page: loads the level (progress, then the ring and quote, or an error with retry), shows the
 * workouts history under it once, opens the level and maintain infos and the health recommendations, and shares
 * the level with the text that fits the latest change.
 */
@ScreenScope
class ActivityLevelsPresenter @Inject constructor(
    private val useCase: IActivityLevelsUseCase,
    private val adapter: IActivityLevelsAdapter,
    private val navigation: IActivityLevelsNavigation,
    private val workoutsHistoryContainer: IWorkoutsHistoryViewContainer,
    private val shareUseCase: IShareActivityLevelUseCase,
    @ActivityFeatureWasShown private val activityFeatureWasShown: IPreference<Boolean>
) : BasePresenter<IActivityLevelsView>(), IActivityLevelsActionListener {

    /**
     * Set by each successful load and read by the icon and share handlers. It stays null until a
     * load succeeds, so those icon clicks do nothing before then. A later failed load keeps the
     * previous value.
     */
    private var activityLevel: ActivityLevel? = null
    /**
     * Makes showWorkoutsHistory run once per presenter; every later successful load calls
     * reloadWorkoutsHistory instead.
     */
    private var historyShown = false

    /**
     * Every load uses this one observer, so a retry's or a reload's result lands on the same
     * callbacks as the first load.
     */
    private val observer = object : UseCaseObserver<ActivityLevel> {
        override fun onStarted() {
            view?.showProgress()
        }

        override fun onData(data: ActivityLevel) {
            activityLevel = data
            adapter.setData(data)
            activityFeatureWasShown.set(true)
            view?.showContent()
            if (!historyShown) {
                historyShown = true
                workoutsHistoryContainer.showWorkoutsHistory()
            } else {
                workoutsHistoryContainer.reloadWorkoutsHistory()
            }
        }

        override fun onError(error: Throwable?) {
            // An instance check picks the no-internet flag, so any other error, null included,
            // passes false.
            view?.showError(error is NoInternetException)
        }
    }

    override fun setView(view: IActivityLevelsView?) {
        super.setView(view)
        // Every setView call starts a new load, even one that passes a null view.
        useCase.loadActivityLevel(observer)
    }

    override fun onRetryClicked() {
        useCase.loadActivityLevel(observer)
    }

    override fun onLevelIconClicked() {
        activityLevel?.let { navigation.goToActivityLevelsInfo(it) }
    }

    override fun onMaintainIconClicked() {
        activityLevel?.let { navigation.goToLevelMaintainInfo(it) }
    }

    override fun onHealthRecommendationsClicked() {
        navigation.goToHealthRecommendations()
    }

    fun onInfoClicked() {
        navigation.goToFeatureInfo(ACTIVITY_LEVELS_INFO)
    }

    fun onShareClicked() {
        // Without an image URI there is nothing to share, so the click ends here.
        val uri = shareUseCase.getShareImageUri() ?: return
        // Example: a level loaded with LEVEL_MAINTAINED shares the maintained text. Any other
        // type, such as LEVEL_DOWNGRADED, or no loaded level at all, shares the current-level
        // text.
        val flow = when (activityLevel?.motivationalQuoteType) {
            MotivationalQuoteType.LEVEL_UPGRADED -> SharingFlow.LEVEL_UPGRADED
            MotivationalQuoteType.LEVEL_MAINTAINED -> SharingFlow.LEVEL_MAINTAINED
            else -> SharingFlow.CURRENT_LEVEL
        }
        navigation.shareActivityLevel(uri, shareUseCase.getShareLocalizedText(flow))
    }

    /** After an info dialog closes: the page reloads so that the ring shows the latest points. */
    fun tryShowTooltips() {
        // Goes through the shared observer, so a success here reloads the history rather than
        // showing it again.
        useCase.loadActivityLevel(observer)
    }

    companion object {
        const val ACTIVITY_LEVELS_INFO = 5
    }
}
