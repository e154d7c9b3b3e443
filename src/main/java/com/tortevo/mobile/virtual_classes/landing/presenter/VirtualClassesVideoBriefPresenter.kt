package com.tortevo.mobile.virtual_classes.landing.presenter

import com.tortevo.mobile.virtual_classes.landing.listener.IVirtualClassesVideoBriefActionsListener
import com.tortevo.mobile.virtual_classes.landing.model.VirtualClassesVideoBrief
import com.tortevo.mobile.virtual_classes.list.listeners.IVirtualClassesListItemActionListener

/** The presenter of one video row: a tap on the row opens its video through the list's listener. */
class VirtualClassesVideoBriefPresenter(
    private val brief: VirtualClassesVideoBrief,
    private val listener: IVirtualClassesListItemActionListener?
) : IVirtualClassesVideoBriefActionsListener {

    override fun onVideoBriefClicked() {
        listener?.onVideoClicked(brief.id, brief.icon)
    }
}
