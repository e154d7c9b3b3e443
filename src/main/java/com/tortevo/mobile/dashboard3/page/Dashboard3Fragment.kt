/*
 * One dashboard tab as a fragment. Its tab id comes from arguments set in newInstance and reaches
 * the presenter through Dashboard3PageModule. Injection runs through AndroidSupportInjection. The
 * fragment also serves as the page's navigation, opening locked-feature screens from
 * FeatureIntentHelper.
 */
package com.tortevo.mobile.dashboard3.page

import android.os.Bundle
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.dashboard3.page.navigation.IDashboard3PageNavigation
import com.tortevo.mobile.dashboard3.page.presenter.Dashboard3PagePresenter
import com.tortevo.mobile.dashboard3.page.view.Dashboard3PageView
import dagger.android.support.AndroidSupportInjection

/**
 * One tab of the dashboard: the widgets of its features, one under the other.
 */
class Dashboard3Fragment : BaseFragment2<Dashboard3PageView, Dashboard3PagePresenter>(), IDashboard3PageNavigation {

    /**
     * Read from arguments on each access. requireArguments throws if none were set, and a missing
     * key yields an empty id, so create the fragment through newInstance.
     */
    val tabId: String
        get() = requireArguments().getString(EXTRA_TAB_ID).orEmpty()

    /**
     * provideTabId reads tabId during this call, so the arguments must already be in place.
     */
    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    override fun openLockedFeature(feature: Feature) {
        // Locked features are looked up by both type and id.
        startActivity(FeatureIntentHelper.getLockedFeatureIntent(requireContext(), feature.type(), feature.id()))
    }

    override fun openPrivacyLockedFeature(feature: Feature) {
        // Privacy-locked features are looked up by id only.
        startActivity(FeatureIntentHelper.getPrivacyLockedFeatureByTypeOrId(requireContext(), feature.id()))
    }

    companion object {
        const val EXTRA_TAB_ID = "EXTRA_TAB_ID"

        fun newInstance(tabId: String): Dashboard3Fragment = Dashboard3Fragment().apply {
            arguments = Bundle().apply { putString(EXTRA_TAB_ID, tabId) }
        }
    }
}
