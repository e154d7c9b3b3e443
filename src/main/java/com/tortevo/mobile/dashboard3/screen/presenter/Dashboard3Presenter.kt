/*
 * Drives the dashboard: it asks for a greeting on attach, redraws the profile header on each
 * return, and loads features until one load reaches an attached view. Loaded features become
 * bottom tabs plus the check-in and quick actions flags, and taps go straight to navigation.
 */
package com.tortevo.mobile.dashboard3.screen.presenter

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.util.StringUtils
import com.tortevo.mobile.dashboard3.Dashboard3Tabs
import com.tortevo.mobile.dashboard3.screen.listeners.IDashboard3ActionsListener
import com.tortevo.mobile.dashboard3.screen.navigation.IDashboard3Navigation
import com.tortevo.mobile.dashboard3.screen.usecase.IDashboard3UseCase
import com.tortevo.mobile.dashboard3.screen.view.IDashboard3View
import com.tortevo.mobile.dashboard3.screen.viewmodel.Dashboard3ProfileViewModel
import com.tortevo.mobile.dashboard3.screen.viewmodel.Dashboard3ScreenViewModel
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject
import javax.inject.Provider

/**
 * The dashboard: loads the user's features from the server, lays them out in bottom tabs, greets the
 * user and shows their profile header. With no features at all it asks the user to contact support.
 */
@ScreenScope
class Dashboard3Presenter @Inject constructor(
    private val useCase: IDashboard3UseCase,
    private val navigation: IDashboard3Navigation,
    private val userProfileProvider: Provider<UserProfile?>,
    private val configDAO: ConfigDAO,
    private val context: Context
) : BasePresenter<IDashboard3View>(), IDashboard3ActionsListener {

    /**
     * Survives reloads, so the tab the user picked is reselected.
     */
    private var selectedTab = 0
    /**
     * Becomes true only once a load has reached an attached view; until then, every return to the
     * screen loads again.
     */
    private var featuresLoaded = false

    override fun setView(view: IDashboard3View?) {
        super.setView(view)
        if (view != null) {
            // A greeting is requested on each attach. The answer goes to whatever view is attached
            // when it arrives, and is dropped if none is.
            useCase.getRandomGreetingMessage(object : BaseObserver<String>() {
                override fun onData(data: String) {
                    this@Dashboard3Presenter.view?.showGreetingsMessage(data)
                }
            })
        }
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        view?.displayProfileData(profileViewModel(userProfileProvider.get()))
        if (!featuresLoaded) {
            loadFeatures()
        }
    }

    private fun loadFeatures() {
        useCase.loadDynamicFeatures(object : BaseObserver<List<Feature>>() {
            override fun onData(data: List<Feature>) {
                // A result that arrives while the view is detached is not shown and does not count
                // as loaded, so the next interactive view loads again.
                featuresLoaded = this@Dashboard3Presenter.view != null
                showFeatures(data)
            }
        })
    }

    private fun showFeatures(features: List<Feature>) {
        val view = view ?: return
        if (features.isEmpty()) {
            // No features at all means nothing to show; the dialog gets the DAO's support email,
            // with null turned into an empty string.
            view.showEmptyFeaturesDialog(configDAO.supportEmail.orEmpty())
            return
        }
        val tabs = Dashboard3Tabs.tabs(features)
        // Check-in shows for either check-in feature type, and quick actions only if the
        // quickActionsButton feature is present.
        view.displayData(
            Dashboard3ScreenViewModel(
                tabs = tabs,
                checkInVisible = features.any { it.type() == "checkIn" || it.type() == "checkInExtended" },
                quickActionsVisible = features.any { it.type() == "quickActionsButton" }
            )
        )
        // Keeps the choice inside the new tabs, e.g. tab 2 picked before a reload that yields two
        // tabs becomes tab 1.
        selectedTab = selectedTab.coerceAtMost(tabs.size - 1)
        view.setTabSelected(selectedTab)
    }

    private fun profileViewModel(profile: UserProfile?): Dashboard3ProfileViewModel {
        val firstName = profile?.firstname.orEmpty()
        // A profile with no first name gets the plain welcome string. With no profile the guest
        // avatar shows, and initials show only for a profile without a picture.
        return Dashboard3ProfileViewModel(
            welcomeText = if (firstName.isEmpty()) context.getString(R.string.dashboard_welcome)
            else context.getString(R.string.dashboard_welcome_S, firstName),
            iconUrl = profile?.profilePicture,
            abbreviationAvatar = StringUtils.getAbbreviation(profile?.firstname, profile?.lastname),
            abbreviationVisible = profile != null && profile.profilePicture.isNullOrEmpty(),
            guestAvatarVisible = profile == null
        )
    }

    override fun onAvatarSelected() {
        navigation.openSideMenu()
    }

    override fun onCheckInSelected() {
        navigation.openCheckIn()
    }

    override fun onQuickActionsSelected() {
        navigation.openQuickActions()
    }

    /**
     * Only records the choice; the view has already switched tabs itself.
     */
    override fun onTabSelected(position: Int) {
        selectedTab = position
    }

    /**
     * Loads again even after a successful load, since featuresLoaded is not checked here.
     */
    override fun retryFeaturesLoading() {
        loadFeatures()
    }
}
