/*
 * Screen-scoped presenter that passes each user action straight to the navigation, resolving only
 * the activity points URL itself.
 */
package com.tortevo.mobile.info_screen.presenter

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.info_screen.adapter.IGenericInfoScreenDataAdapter
import com.tortevo.mobile.info_screen.navigation.IGenericInfoScreenNavigation
import com.tortevo.mobile.info_screen.view.IGenericInfoScreenView
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * Shows the sheet chosen by its type and sends the user on: closing, to the profile, or to the
 * activity points page.
 */
@ScreenScope
class GenericInfoScreenPresenter @Inject constructor(
    private val dataAdapter: IGenericInfoScreenDataAdapter,
    private val navigation: IGenericInfoScreenNavigation,
    private val context: Context
) : BasePresenter<IGenericInfoScreenView>(), GenericInfoScreenActionsListener {

    /**
     * Fills the sheet once the view can take input; Unit carries no data, so the call only
     * triggers the adapter.
     */
    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        dataAdapter.setData(Unit)
    }

    override fun onFinish() {
        navigation.finish()
    }

    override fun onGoToMyProfile() {
        navigation.goToMyProfile()
    }

    /**
     * The URL is a string resource, so it follows the app's resource qualifiers such as locale.
     */
    override fun onActivityPointsLinkClicked() {
        navigation.goToUrl(context.getString(R.string.activity_points_info_url))
    }
}
