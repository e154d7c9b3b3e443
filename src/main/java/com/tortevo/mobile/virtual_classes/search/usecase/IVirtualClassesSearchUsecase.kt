/*
 * Declares the search calls. A first search (searchPrograms or searchVideos) reports through a
 * UseCaseObserver and takes forceLoad, while the loadMore calls fetch a further page for the same
 * query through a BaseObserver.
 */
package com.tortevo.mobile.virtual_classes.search.usecase

import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram
import com.tortevo.mobile.virtual_classes.search.adapter.Filter
import com.tortevo.mobile.virtual_classes.search.presener.VirtualClassesVideoPagingData

/** The virtual classes search: programs and videos matching a text, page by page; videos by duration. */
interface IVirtualClassesSearchUsecase {
    /**
     * page is a page index; the tabbed presenter passes 0, with forceLoad false, for each new
     * search.
     */
    fun searchPrograms(observer: UseCaseObserver<List<VirtualClassesProgram>>, query: String, page: Int, forceLoad: Boolean)
    fun loadMorePrograms(observer: BaseObserver<List<VirtualClassesProgram>>, query: String, page: Int)
    /**
     * Video results come as VirtualClassesVideoPagingData, with the page's videos and the paging
     * flag. The filters are the set of chosen duration filters.
     */
    fun searchVideos(observer: UseCaseObserver<VirtualClassesVideoPagingData>, query: String, page: Int, forceLoad: Boolean, filters: Set<Filter>)
    fun loadMoreVideos(observer: BaseObserver<VirtualClassesVideoPagingData>, query: String, page: Int, filters: Set<Filter>)
}
