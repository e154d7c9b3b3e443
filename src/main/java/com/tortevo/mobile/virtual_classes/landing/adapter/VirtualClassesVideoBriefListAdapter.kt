/*
 * Adapter that turns VirtualClassesVideoBrief items into list rows. Its single subadapter pairs
 * VirtualClassesVideoBriefView with VirtualClassesVideoBriefPresenter and builds one view model
 * per brief. It hands each presenter the action listener taken from the provider. One lock flag,
 * derived from the eligibility preference for the injected content provider, is shared by every
 * row.
 */
package com.tortevo.mobile.virtual_classes.landing.adapter

import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.virtual_classes.ContentProvider
import com.tortevo.mobile.virtual_classes.VirtualClassesIsSubscriptionEligable
import com.tortevo.mobile.virtual_classes.landing.model.VirtualClassesVideoBrief
import com.tortevo.mobile.virtual_classes.landing.presenter.VirtualClassesVideoBriefPresenter
import com.tortevo.mobile.virtual_classes.landing.view.VirtualClassesVideoBriefView
import com.tortevo.mobile.virtual_classes.landing.viewmodel.VirtualClassesVideoBriefViewModel
import com.tortevo.mobile.virtual_classes.list.listeners.IVirtualClassesListItemActionListener
import com.tortevo.mobile.virtual_classes.utils.VirtualClassesUtils
import java.util.function.BiFunction
import java.util.function.Function
import javax.inject.Provider
import javax.inject.Inject

class VirtualClassesVideoBriefListAdapter @Inject constructor(
    private val actionsListenerProvider: Provider<IVirtualClassesListItemActionListener>,
    @ContentProvider private val contentProvider: String,
    @VirtualClassesIsSubscriptionEligable
    private val virtualClassesIsSubscriptionEligablePreference: IPreference<Map<String, Boolean>>
) : MVPAdapter3<VirtualClassesVideoBrief>(), IDataAdapter<List<VirtualClassesVideoBrief>> {

    // locked when the content provider is marked as not subscription eligible
    private val isLocked by lazy {
        // Only an explicit false locks. A null map, a missing key or true all leave rows unlocked.
        // For example, a map of "a" to false locks provider "a", while provider "b" gives null,
        // which is not false. Being lazy, the flag is read once, so later preference changes do
        // not reach this adapter.
        virtualClassesIsSubscriptionEligablePreference.get()?.get(contentProvider) == false
    }

    /**
     * Each view model holds the name, the icon, the duration converted from seconds by
     * getDurationFromSeconds, and the shared lock flag. The second BiFunction argument is ignored.
     * The listener is obtained through provider.get() when the lambda runs, not held by the
     * adapter.
     */
    override fun subadapters(): List<Subadapter<*, *, *, VirtualClassesVideoBrief>> = listOf(
        Subadapter.create(
            Function { _: VirtualClassesVideoBrief -> true },
            Transformator.Functional(
                ::VirtualClassesVideoBriefView,
                BiFunction { brief, _ ->
                    VirtualClassesVideoBriefViewModel(brief.name, brief.icon,
                        VirtualClassesUtils.getDurationFromSeconds(brief.duration), isLocked)
                },
                { brief -> VirtualClassesVideoBriefPresenter(brief, actionsListenerProvider.get()) }
            )
        )
    )
}
