package com.tortevo.mobile.dashboard3.side_menu.presenter

import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.storage.repository.FeaturesRepository
import com.tortevo.mobile.dashboard3.Dashboard3Tabs
import com.tortevo.mobile.dashboard3.side_menu.adapter.ISideMenu3Adapter
import com.tortevo.mobile.dashboard3.side_menu.navigation.ISideMenu3Navigation
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase
import javax.inject.Inject

/**
 * The side menu lists the user's features under the profile header; a tap opens the feature. Sign out signs the
 * user out.
 */
@ScreenScope
class SideMenu3Presenter @Inject constructor(
    private val featuresRepository: FeaturesRepository,
    private val adapter: ISideMenu3Adapter,
    private val navigation: ISideMenu3Navigation,
    private val authorizationUseCase: IAuthorizationUseCase
) : BasePresenter<Any>(), ISideMenu3ActionsListener {

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        adapter.setDataToDisplay(Dashboard3Tabs.menuFeatures(featuresRepository.loadForDashboard()))
        adapter.resetProfile()
    }

    override fun onProfileHeaderSelected() {
        featuresRepository.findFeatureById("myProfile")?.let { navigation.openFeature(it) }
    }

    override fun onChangePhotoSelected() {
        navigation.openProfilePhoto()
    }

    override fun onFeatureSelected(feature: Feature) {
        navigation.openFeature(feature)
    }

    /** Signs out as the sign-in screen does (LoginPresenter.signOut) and ends on the welcome screen. */
    override fun onSignOutSelected() {
        authorizationUseCase.setNotAuthenticated()
        navigation.goToWelcomeScreen()
    }
}
