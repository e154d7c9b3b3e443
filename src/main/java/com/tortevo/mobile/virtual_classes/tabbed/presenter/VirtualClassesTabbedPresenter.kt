/*
 * Runs the search screen. The view's actions update three pieces of state: the query, the shown
 * tab and the duration filters. Each change that affects the shown results calls search, which
 * requests page 0 of programs or videos, hands the result to the matching adapter, and passes that
 * adapter to the view. Progress is shown before each request and hidden by showResults. Taps on
 * found rows go straight to navigation.
 */
package com.tortevo.mobile.virtual_classes.tabbed.presenter

import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesProgramBriefAdapterArguments
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesProgramBriefListAdapter
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesVideoBriefListAdapter
import com.tortevo.mobile.virtual_classes.landing.converter.VirtualClassesVideoToBriefConverter
import com.tortevo.mobile.virtual_classes.landing.listener.IVirtualClassesProgramBriefActionListener
import com.tortevo.mobile.virtual_classes.list.listeners.IVirtualClassesListItemActionListener
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram
import com.tortevo.mobile.virtual_classes.search.adapter.Filter
import com.tortevo.mobile.virtual_classes.search.presener.VirtualClassesVideoPagingData
import com.tortevo.mobile.virtual_classes.search.usecase.IVirtualClassesSearchUsecase
import com.tortevo.mobile.virtual_classes.tabbed.navigation.IVirtualClassesTabbedNavigation
import com.tortevo.mobile.virtual_classes.tabbed.view.IVirtualClassesTabbedActionsListener
import com.tortevo.mobile.virtual_classes.tabbed.view.IVirtualClassesTabbedView
import javax.inject.Inject

/**
 * The search: a text is searched among the programs or the videos (the tab shown); videos can be narrowed by
 * duration. A found program or video opens its details.
 */
@ScreenScope
class VirtualClassesTabbedPresenter @Inject constructor(
    private val navigation: IVirtualClassesTabbedNavigation,
    private val useCase: IVirtualClassesSearchUsecase,
    private val programsAdapter: VirtualClassesProgramBriefListAdapter,
    private val videosAdapter: VirtualClassesVideoBriefListAdapter,
    private val videoToBriefConverter: VirtualClassesVideoToBriefConverter,
    private val analyticsTracker: AnalyticsTracker,
    private val errorView: NetworkingErrorView
) : BasePresenter<IVirtualClassesTabbedView>(), IVirtualClassesTabbedActionsListener,
    IVirtualClassesProgramBriefActionListener, IVirtualClassesListItemActionListener {

    /**
     * Stays empty until the first onSearch; while it is empty, tab and filter changes search
     * nothing.
     */
    private var query = ""
    /**
     * true searches programs and false searches videos; the view sets it through onTabSelected.
     */
    private var isPrograms = true
    /**
     * Only the video search receives these filters, and an empty set is sent as it is.
     */
    private val filters = mutableSetOf<Filter>()

    override fun onSearch(query: String) {
        this.query = query
        // Tracked for every submitted search, including an empty one that search then drops.
        analyticsTracker.trackFunnelEvent("Virtual_Classes_Search")
        search()
    }

    override fun onTabSelected(isPrograms: Boolean) {
        this.isPrograms = isPrograms
        // Switching tabs reruns the current query for the newly shown tab.
        search()
    }

    override fun onDurationFilterChanged(upTo30Minutes: Boolean, longerThan30Minutes: Boolean) {
        // Rebuilt from both check boxes each time. For example, (true, false) leaves only
        // UP_TO_30_MINUTES, and (false, false) leaves the set empty.
        filters.clear()
        if (upTo30Minutes) filters.add(Filter.UP_TO_30_MINUTES)
        if (longerThan30Minutes) filters.add(Filter.LONGER_THAN_30_MINUTES)
        // On the programs tab the new filters only wait; the next switch to videos searches with
        // them.
        if (!isPrograms) search()
    }

    private fun search() {
        // Until a non-empty query exists, nothing is searched and no progress is shown.
        if (query.isEmpty()) return
        view?.showProgress()
        if (isPrograms) {
            // The observer is built with errorView, which leaves failures to BaseErrorObserver2;
            // only the data case is handled here.
            useCase.searchPrograms(object : BaseErrorObserver2<List<VirtualClassesProgram>>(errorView, null) {
                override fun onData(data: List<VirtualClassesProgram>?) {
                    // Null data is shown as an empty list, and it counts as empty for the view's
                    // "nothing found" text.
                    programsAdapter.setDataToDisplay(VirtualClassesProgramBriefAdapterArguments(data.orEmpty(), false))
                    view?.showResults(programsAdapter, data.isNullOrEmpty())
                }
            }, query, 0, false)
        } else {
            // The filters go as a copy made by toSet, so a check box change while the request runs
            // does not alter it.
            useCase.searchVideos(object : BaseErrorObserver2<VirtualClassesVideoPagingData>(errorView, null) {
                override fun onData(data: VirtualClassesVideoPagingData?) {
                    val videos = data?.items.orEmpty()
                    // Each found video becomes a brief row through the converter. An empty or null
                    // page clears the list and shows the empty text.
                    videosAdapter.setData(videos.map { videoToBriefConverter.convert(it) })
                    view?.showResults(videosAdapter, videos.isEmpty())
                }
            }, query, 0, false, filters.toSet())
        }
    }

    override fun onProgramClicked(programId: String, programIcon: String) {
        // Program taps arrive here because the module binds this presenter as the program rows'
        // listener.
        navigation.goToProgramDetails(programId, programIcon)
    }

    override fun onVideoClicked(videoId: String, iconUrl: String) {
        navigation.goToVideoDetails(videoId, iconUrl)
    }
}
