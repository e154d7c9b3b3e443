/*
 * Drives a program's details screen. setView attaches the video adapter, shows the known picture
 * at once with no program, and asks the use case for the program with its videos. Each result
 * replaces the kept program, the adapter's videos and the shown program. onMyListClicked toggles
 * that kept program. It does nothing until a program has arrived, then adds or removes it and
 * shows the flag from the answer. Video taps go to navigation.
 */
package com.tortevo.mobile.virtual_classes.program_details.presenter

import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesVideoBriefListAdapter
import com.tortevo.mobile.virtual_classes.landing.converter.VirtualClassesVideoToBriefConverter
import com.tortevo.mobile.virtual_classes.list.listeners.IVirtualClassesListItemActionListener
import com.tortevo.mobile.virtual_classes.program_details.listeners.IVirtualClassesProgramDetailsScreenActionListener
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgramWithVideos
import com.tortevo.mobile.virtual_classes.program_details.navigation.IVirtualClassesProgramDetailsNavigation
import com.tortevo.mobile.virtual_classes.program_details.usecase.IVirtualClassesProgramDetailsUsecase
import com.tortevo.mobile.virtual_classes.program_details.view.IVirtualClassesProgramDetailsView
import javax.inject.Inject

/**
 * A program's details: the stored program and videos first, then the server's; "my list" adds the program to
 * the user's list or removes it (on the device); a video opens its details.
 */
@ScreenScope
class VirtualClassesProgramDetailsPresenter @Inject constructor(
    private val arguments: VirtualClassesProgramDetailsPresenterArguments,
    private val navigation: IVirtualClassesProgramDetailsNavigation,
    private val useCase: IVirtualClassesProgramDetailsUsecase,
    private val videosAdapter: VirtualClassesVideoBriefListAdapter,
    private val videoToBriefConverter: VirtualClassesVideoToBriefConverter,
    private val analyticsTracker: AnalyticsTracker,
    private val errorView: NetworkingErrorView
) : BasePresenter<IVirtualClassesProgramDetailsView>(), IVirtualClassesProgramDetailsScreenActionListener,
    IVirtualClassesListItemActionListener {

    /**
     * Stays null until a result carries a program. After that it holds the latest shown state,
     * including isFavorite after a my-list change.
     */
    private var program: VirtualClassesProgram? = null

    override fun setView(view: IVirtualClassesProgramDetailsView?) {
        super.setView(view)
        if (view != null) {
            view.setVideoListAdapter(videosAdapter)
            // Shows the picture from the intent before any data arrives; null stands for no
            // program yet.
            view.showProgram(null, arguments.programIcon)
            // Page 0 is requested. Given the page times VIDEOS_LIMIT passed to the converter for
            // further pages, this is the first page.
            useCase.getProgramDetails(object : BaseErrorObserver2<VirtualClassesProgramWithVideos>(errorView, null) {
                override fun onData(data: VirtualClassesProgramWithVideos?) {
                    // A result with a null program clears the kept one, so my-list taps are
                    // ignored until another result brings a program.
                    program = data?.program
                    videosAdapter.setData(data?.videoBriefs.orEmpty().map { videoToBriefConverter.convert(it) })
                    // This refers to the presenter's view, which is null if the screen was
                    // detached before the result came.
                    this@VirtualClassesProgramDetailsPresenter.view?.showProgram(program, arguments.programIcon)
                }
            }, arguments.programId, 0)
        }
    }

    override fun onMyListClicked() {
        // Taps before a program has loaded are ignored.
        val current = program ?: return
        val observer = object : BaseErrorObserver2<Boolean>(errorView, null) {
            override fun onData(data: Boolean?) {
                // Built from current, the program as it was when tapped, with only isFavorite
                // replaced. data == true makes a null answer count as not in the list. For
                // example, a program with isFavorite false that answers true is shown as in the
                // list.
                program = current.copy(isFavorite = data == true)
                view?.showProgram(program, arguments.programIcon)
            }
        }
        // The current flag picks the action, so each tap toggles. The funnel event names the
        // action that was taken.
        if (current.isFavorite) {
            analyticsTracker.trackFunnelEvent("Remove_Program_From_My_List")
            useCase.removeProgramFromMyList(observer, current.id)
        } else {
            analyticsTracker.trackFunnelEvent("Add_Program_To_My_List")
            useCase.addProgramToMyList(observer, current.id)
        }
    }

    override fun onVideoClicked(videoId: String, iconUrl: String) {
        navigation.goToVideoDetails(videoId, iconUrl)
    }
}
