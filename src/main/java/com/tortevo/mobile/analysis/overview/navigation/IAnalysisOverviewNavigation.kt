/*
 * Screen changes and sharing that the overview can ask for; the overview module supplies
 * AnalysisOverviewFragment as this interface.
 */
package com.tortevo.mobile.analysis.overview.navigation

import android.net.Uri
import com.tortevo.mobile.analysis.model.OverviewPageType

interface IAnalysisOverviewNavigation {
    fun goToDetails(pageType: OverviewPageType)
    fun goToScreenByAction(action: String)
    fun goToBioAgeInfoScreen(shouldIncludeFlex: Boolean)
    fun showShareIcon()
    fun shareBioAge(contentUri: Uri, sharingText: String?)
    fun showIntroScreen()
}
