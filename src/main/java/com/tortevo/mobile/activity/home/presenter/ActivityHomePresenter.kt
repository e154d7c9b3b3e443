/*
 * Drives the activity home screen. When a view is attached, it chooses between one item with its
 * own toolbar title and no tabs, or the tabbed layout. It then checks the eGym linking status if
 * that feature is on, and launches onboarding the first time. Results are read in
 * onViewIsAvailableForInteraction: a false linking result closes the screen, and a finished
 * onboarding shows the tabs. isLinkingStatusUpdating is shared by setView, the linking observer
 * and that callback, so content stays hidden while the status lookup runs.
 */
package com.tortevo.mobile.activity.home.presenter

import com.tortevo.mobile.activity.IActivityFeature
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.client.dto.ActivityItemDTO
import com.tortevo.mobile.activity.client.dto.ActivityLevelDTO
import com.tortevo.mobile.activity.di.UserActivityLevel
import com.tortevo.mobile.activity.home.navigation.IActivityHomeNavigation
import com.tortevo.mobile.activity.home.usecase.IActivityLevelsLocalizationsUseCase
import com.tortevo.mobile.activity.home.view.IActivityHomeView
import com.tortevo.mobile.activity.home.view.IToolbarViewContainer
import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.bridge_interfaces.ActivityLevelsOnboardingWasShown
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.presenter.BaseTabbedPresenter
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.Consumer
import com.tortevo.mobile.egym.utils.IEGymAuthUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.record_workout.model.LinkingStatus
import javax.inject.Inject

@ScreenScope
class ActivityHomePresenter @Inject constructor(
    events: Array<out AnalyticsEvent>,
    tracker: AnalyticsTracker,
    private val navigation: IActivityHomeNavigation,
    private val progressView: Progressing,
    private val featuresRepository: IFeaturesRepository,
    private val eGymAuthUseCase: IEGymAuthUseCase,
    private val eGymAuthLinkingUseCase: ActivityResultUseCase<String?, Boolean>,
    private val onboardingUseCase: ActivityResultUseCase<Unit, Unit>,
    private val activityFeature: IActivityFeature?,
    private val toolbarViewContainer: IToolbarViewContainer,
    @param:ActivityLevelsOnboardingWasShown private val onboardingScreenWasShown: IPreference<Boolean>,
    @param:UserActivityLevel private val userActivityLevel: IPreference<ActivityLevelDTO>,
    private val activityScreenType: String,
    private val localizationsUseCase: IActivityLevelsLocalizationsUseCase
) : BaseTabbedPresenter<IActivityHomeView>(tracker, *events), IActivityHomeActionListener {

    /**
     * Kept as a field so trackTabSelected can send funnel events.
     */
    private val tracker: AnalyticsTracker = tracker
    /**
     * True from the start of the cached linking status request until the observer's onFinished;
     * while true, onViewIsAvailableForInteraction hides the content.
     */
    private var isLinkingStatusUpdating: Boolean = false

    override fun setView(view: IActivityHomeView) {
        super.setView(view)
        setupActivityItems()
        if (featuresRepository.isFeatureEnabled("eGym")) {
            isLinkingStatusUpdating = true
            eGymAuthUseCase.getCachedEGymLinkingStatus(linkingStatusUpdateObserver)
        }
        // Only an explicit false takes the onboarding branch, and the flag is set before
        // onboarding starts, so onboarding is launched once. Tabs then wait for the onboarding
        // result instead of being displayed now.
        if (onboardingScreenWasShown.get() == false) {
            onboardingScreenWasShown.set(true)
            onboardingUseCase.startForResult(null)
        } else {
            view.displayTabs()
        }
    }

    override fun unbindView() {
        super.unbindView()
        // Releases the activity level preference subscription together with the view.
        userActivityLevel.unsubscribe()
    }

    private fun setupActivityItems() {
        // A non-empty screen type from the launch intent forces a single item; an empty one lets
        // the feature's item list decide.
        if (activityScreenType.isNotEmpty()) {
            setupSingleItem()
        } else {
            setupItemsBySettings()
        }
    }

    private fun setupSingleItem() {
        view.hideTabView()
        toolbarViewContainer.showElevation(true)
        setupSingleItemViewTitle()
    }

    private fun setupSingleItemViewTitle() {
        // Any type other than "myActivity" maps to the "gymRanking" item; with no feature or no
        // matching item, itemDto is null.
        val itemDto = when (activityScreenType) {
            "myActivity" -> activityFeature?.activityItems?.find { it.id == "myActivity" }
            else ->  activityFeature?.activityItems?.find { it.id == "gymRanking" }
        }

        val localizedTitle = getLocalizedTitle(itemDto)
        // A null or empty localized title falls back to the string resource for the screen type.
        if (localizedTitle.isNullOrEmpty()) {
            toolbarViewContainer.setToolbarTitle(getDefaultTitle(activityScreenType))
        } else {
            toolbarViewContainer.setToolbarTitle(getLocalizedTitle(itemDto) ?: "")
        }
    }

    private fun setupItemsBySettings() {
        val activityItems = activityFeature?.activityItems ?: emptyList()

        // Exactly one item hides the tabs and titles the toolbar after that item; zero or two or
        // more items keep the tabs. Elevation is on only when the tab view is hidden, e.g. 1 item
        // gives true, while 0 or 3 items give false.
        if (activityItems.size == 1) {
            view.hideTabView()
            setupScreenTitle(activityItems)
            toolbarViewContainer.showElevation(true)
        } else {
            toolbarViewContainer.showElevation(false)
        }
    }

    private fun setupScreenTitle(activityItems: List<ActivityItemDTO>) {
        // The caller passes only a list of size one, so first() always has an element.
        val itemDto = activityItems.first()
        val localizedTitle = getLocalizedTitle(itemDto)
        if (!localizedTitle.isNullOrEmpty()) {
            toolbarViewContainer.setToolbarTitle(getLocalizedTitle(itemDto) ?: "")
        } else {
            toolbarViewContainer.setToolbarTitle(getDefaultTitle(itemDto.id))
        }
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // A linking result of false closes the screen through navigation.goBack; true leaves it
        // open.
        eGymAuthLinkingUseCase.retrieveResult(object : Consumer<Boolean?> {
            override fun accept(t: Boolean?) {
                if (!t!!) {
                    navigation.goBack()
                }
            }
        })
        // Covers a cached status lookup from setView that has not finished yet; onFinished shows
        // the content again.
        if (isLinkingStatusUpdating) {
            view.hideContent()
        }
        // When onboarding returns, the tabs that setView held back are displayed.
        onboardingUseCase.retrieveResult(object : Consumer<Unit> {
            override fun accept(t: Unit?) {
                view?.displayTabs()
            }
        })
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        trackTabSelected(position)
    }

    private fun trackTabSelected(position: Int) {
        // Position 0 is reported as Activity_Levels and every other position as Gym_Ranking, e.g.
        // position 1 gives Gym_Ranking.
        if (position == 0) {
            tracker.trackFunnelEvent("Activity_Levels")
        } else {
            tracker.trackFunnelEvent("Gym_Ranking")
        }
    }

    private fun getDefaultTitle(id: String): Int {
        // Only "myActivity" gets my_activity; every other id, including unknown ones, gets
        // gym_ranking.
        return when (id) {
            "myActivity" -> R.string.my_activity
            else -> R.string.gym_ranking
        }
    }

    /**
     * Built during construction, so it already exists when setView passes it to
     * getCachedEGymLinkingStatus.
     */
    private val linkingStatusUpdateObserver =
        object : BaseProgressObserver2<LinkingStatus>(progressView, null, null) {
            override fun onData(data: LinkingStatus) {
                super.onData(data)
                // Any status other than "linked" starts the linking flow with the eGym email; its
                // result is read in onViewIsAvailableForInteraction.
                if ("linked" != data.status) {
                    eGymAuthLinkingUseCase.startForResult(data.egymEmail)
                }
            }

            override fun onFinished() {
                // Runs when the request ends, clearing the flag and showing the content hidden in
                // onViewIsAvailableForInteraction.
                super.onFinished()
                view?.showContent()
                isLinkingStatusUpdating = false
            }
        }

    /**
     * Both title setup paths treat a null or empty result from the localization use case as
     * missing.
     */
    private fun getLocalizedTitle(activityItem: ActivityItemDTO?): String? = localizationsUseCase.getLocalizedTitle(activityItem)
}
