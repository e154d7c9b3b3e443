package com.tortevo.mobile.dashboard3.quick_actions

import com.tortevo.mobile.core.presentation.fragments.BaseBottomSheetFragment
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.dashboard3.quick_actions.navigation.IDashboard3QuickActionsNavigation
import com.tortevo.mobile.dashboard3.quick_actions.presenter.Dashboard3QuickActionsPresenter
import com.tortevo.mobile.dashboard3.quick_actions.view.Dashboard3QuickActionsView
import dagger.android.support.AndroidSupportInjection

/**
 * The dashboard's quick actions, as a bottom sheet.
 */
class Dashboard3QuickActionsFragment :
    BaseBottomSheetFragment<Dashboard3QuickActionsView, Dashboard3QuickActionsPresenter>(),
    IDashboard3QuickActionsNavigation {

    /**
     * Must run AndroidSupportInjection so the bottom sheet gets the subcomponent from
     * DashboardBindingModule.
     */
    override fun inject() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Bottom sheet that lists quick actions and acts as their navigation. Its presenter and
     * adapter come from Dashboard3QuickActionsModule.
     */
    override fun openFeature(featureType: String) {
        // When no intent matches the type, nothing is started, but the sheet is still dismissed.
        FeatureIntentHelper.getIntentByFeatureTypeOrId(requireContext(), featureType)?.let { startActivity(it) }
        dismiss()
    }

    companion object {
        const val TAG = "Dashboard3QuickActionsFragment"

        fun newInstance(): Dashboard3QuickActionsFragment = Dashboard3QuickActionsFragment()
    }
}
