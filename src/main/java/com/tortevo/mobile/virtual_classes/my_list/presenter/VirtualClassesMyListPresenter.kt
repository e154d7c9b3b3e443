/*
 * Drives the user's list screen, which shows either programs or videos as the arguments say.
 * setView attaches the matching adapter and shows progress. onViewIsAvailableForInteraction then
 * loads that list through the use case and fills the same adapter; the other adapter is never
 * given data. Results come through BaseErrorObserver2, which is handed the error view. Row taps
 * arrive here as listener calls and go on to the navigation interface, which the activity
 * implements.
 */
package com.tortevo.mobile.virtual_classes.my_list.presenter

import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesProgramBriefAdapterArguments
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesProgramBriefListAdapter
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesVideoBriefListAdapter
import com.tortevo.mobile.virtual_classes.landing.converter.VirtualClassesVideoToBriefConverter
import com.tortevo.mobile.virtual_classes.landing.listener.IVirtualClassesProgramBriefActionListener
import com.tortevo.mobile.virtual_classes.list.listeners.IVirtualClassesListActionsListener
import com.tortevo.mobile.virtual_classes.list.listeners.IVirtualClassesListItemActionListener
import com.tortevo.mobile.virtual_classes.list.view.IVirtualClassesListView
import com.tortevo.mobile.virtual_classes.my_list.navigation.IVirtualClassesMyListNavigation
import com.tortevo.mobile.virtual_classes.my_list.usecase.IVirtualClassesMyListUsecase
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo
import javax.inject.Inject

/**
 * The user's list (kept on the device): the programs or the videos added to it. It is read again each time the
 * screen shows, so what was removed on a details screen is gone when the user comes back.
 */
@ScreenScope
class VirtualClassesMyListPresenter @Inject constructor(
    private val arguments: VirtualClassesMyListPresenterArguments,
    private val navigation: IVirtualClassesMyListNavigation,
    private val useCase: IVirtualClassesMyListUsecase,
    private val programsAdapter: VirtualClassesProgramBriefListAdapter,
    private val videosAdapter: VirtualClassesVideoBriefListAdapter,
    private val videoToBriefConverter: VirtualClassesVideoToBriefConverter,
    private val errorView: NetworkingErrorView
) : BasePresenter<IVirtualClassesListView>(), IVirtualClassesListActionsListener,
    IVirtualClassesProgramBriefActionListener, IVirtualClassesListItemActionListener {

    override fun setView(view: IVirtualClassesListView?) {
        super.setView(view)
        if (view != null) {
            // The adapter chosen here must match the branch taken in
            // onViewIsAvailableForInteraction. Both test arguments.isPrograms, so the loaded data
            // always lands in the adapter that is on screen.
            view.setListAdapter(if (arguments.isPrograms) programsAdapter else videosAdapter)
            // Progress stays until a loaded result calls showList.
            view.showProgress()
        }
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // Each call starts a new read and replaces the adapter's whole contents, so repeated calls
        // never append duplicates.
        if (arguments.isPrograms) {
            useCase.getMyPrograms(object : BaseErrorObserver2<List<VirtualClassesProgram>>(errorView, null) {
                override fun onData(data: List<VirtualClassesProgram>?) {
                    // A null result becomes an empty list, so the adapter is always given a list;
                    // the second argument is passed as false.
                    programsAdapter.setDataToDisplay(VirtualClassesProgramBriefAdapterArguments(data.orEmpty(), false))
                    // showList gets true when there is nothing to show: null or an empty list
                    // gives true, and one program gives false. view is read with ?. because the
                    // screen may be detached before the read ends.
                    view?.showList(data.isNullOrEmpty())
                }
            })
        } else {
            useCase.getMyClasses(object : BaseErrorObserver2<List<VirtualClassesVideo>>(errorView, null) {
                override fun onData(data: List<VirtualClassesVideo>?) {
                    // Each stored video is converted to a brief model one for one, keeping the
                    // stored order.
                    videosAdapter.setData(data.orEmpty().map { videoToBriefConverter.convert(it) })
                    // Same empty test as for programs: true for null or an empty list.
                    view?.showList(data.isNullOrEmpty())
                }
            })
        }
    }

    // The whole list is on the device: there is no next page
    override fun onListEndReached() = Unit

    override fun onProgramClicked(programId: String, programIcon: String) {
        // The tapped program's id and picture go straight to navigation, which the activity turns
        // into a program details intent.
        navigation.goToProgramDetails(programId, programIcon)
    }

    override fun onVideoClicked(videoId: String, iconUrl: String) {
        navigation.goToVideoDetails(videoId, iconUrl)
    }
}
