package com.tortevo.mobile.virtual_classes.landing.adapter

import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.virtual_classes.landing.view.VirtualClassesLandingView
import com.tortevo.mobile.virtual_classes.landing.viewmodel.VirtualClassesLandingViewModel
import javax.inject.Inject

/**
 * The landing's sections: which of them show. It owns the lists of the sections (recently played, featured,
 * programs) and hands them to the landing's view; the landing's module gives the same lists to the presenter.
 */
class VirtualClassesLandingAdapter @Inject constructor(
    view: VirtualClassesLandingView,
    val recentAdapter: VirtualClassesVideoBriefListAdapter,
    val featuredAdapter: VirtualClassesVideoBriefListAdapter,
    val programsAdapter: VirtualClassesProgramBriefListAdapter
) : Adapter<VirtualClassesLandingDataAdapterArguments, VirtualClassesLandingViewModel>(view) {

    init {
        view.setListAdapters(recentAdapter, featuredAdapter, programsAdapter)
    }

    override fun getViewModel(data: VirtualClassesLandingDataAdapterArguments?) =
        VirtualClassesLandingViewModel(
            showRecent = data?.showRecent == true,
            showFeatured = data?.showFeatured == true,
            showPrograms = data?.showPrograms == true
        )
}
