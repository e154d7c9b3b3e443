/*
 * Runs the all-programs list. Attaching a view starts the first page load into the shared program
 * adapter, and scrolling to the end asks for the next page through a second observer. Both
 * observers replace the whole list, since each answer holds every program loaded so far. The
 * fields isLoading, page and hasMore keep paging from starting during a load and stop it once a
 * page adds nothing.
 */
package com.tortevo.mobile.virtual_classes.list.presenter

import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesProgramBriefAdapterArguments
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesProgramBriefListAdapter
import com.tortevo.mobile.virtual_classes.landing.listener.IVirtualClassesProgramBriefActionListener
import com.tortevo.mobile.virtual_classes.list.listeners.IVirtualClassesListActionsListener
import com.tortevo.mobile.virtual_classes.list.navigation.IVirtualClassesListNavigation
import com.tortevo.mobile.virtual_classes.list.usecase.IVirtualClassesListUsecase
import com.tortevo.mobile.virtual_classes.list.view.IVirtualClassesListView
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram
import javax.inject.Inject

/**
 * All programs: the stored ones first, then the server's first page; scrolling to the end loads the next page
 * (while a page brings new programs).
 */
@ScreenScope
class VirtualClassesListPresenter @Inject constructor(
    private val navigation: IVirtualClassesListNavigation,
    private val useCase: IVirtualClassesListUsecase,
    private val adapter: VirtualClassesProgramBriefListAdapter,
    private val errorView: NetworkingErrorView
) : BasePresenter<IVirtualClassesListView>(), IVirtualClassesListActionsListener,
    IVirtualClassesProgramBriefActionListener {

    /**
     * The last list shown; its size is compared with the next answer to tell whether more programs
     * exist.
     */
    private var programs: List<VirtualClassesProgram> = emptyList()
    /**
     * The page last asked for. It is raised before each next-page call and lowered again when that
     * call fails.
     */
    private var page = 0
    private var isLoading = false
    private var hasMore = true

    override fun setView(view: IVirtualClassesListView?) {
        super.setView(view)
        if (view != null) {
            view.setListAdapter(adapter)
            view.showProgress()
            isLoading = true
            // isLoading is set before the call, so a scroll to the end cannot start paging until
            // the first load has finished.
            useCase.retrievePrograms(firstPageObserver, 0, false)
        }
    }

    private val firstPageObserver = object : BaseErrorObserver2<List<VirtualClassesProgram>>(errorView, null) {
        override fun onData(data: List<VirtualClassesProgram>?) {
            show(data.orEmpty(), loadingMore = false)
        }

        override fun onFinished() {
            super.onFinished()
            isLoading = false
            // The empty text shows only when no programs arrived.
            view?.showList(programs.isEmpty())
        }
    }

    private val nextPageObserver = object : BaseErrorObserver2<List<VirtualClassesProgram>>(errorView, null) {
        override fun onData(data: List<VirtualClassesProgram>?) {
            val loaded = data.orEmpty()
            // The answer is the full stored list. For example, 20 shown and 35 returned keep
            // paging on, while 20 returned stops it.
            hasMore = loaded.size > programs.size
            show(loaded, loadingMore = false)
        }

        override fun onError(error: Throwable?) {
            super.onError(error)
            // Steps back so that the next end-of-list scroll asks for the same page again, and
            // removes the loading row.
            page--
            show(programs, loadingMore = false)
        }

        override fun onFinished() {
            super.onFinished()
            isLoading = false
        }
    }

    private fun show(list: List<VirtualClassesProgram>, loadingMore: Boolean) {
        programs = list
        adapter.setDataToDisplay(VirtualClassesProgramBriefAdapterArguments(list, loadingMore))
    }

    override fun onListEndReached() {
        if (isLoading || !hasMore || programs.isEmpty()) return
        isLoading = true
        page++
        show(programs, loadingMore = true)
        useCase.retrieveMorePrograms(nextPageObserver, page)
    }

    override fun onProgramClicked(programId: String, programIcon: String) {
        navigation.goToProgramDetails(programId, programIcon)
    }
}
