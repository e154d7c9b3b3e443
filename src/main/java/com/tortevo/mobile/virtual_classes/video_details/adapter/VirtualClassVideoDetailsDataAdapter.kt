/*
 * Keeps the screen's arguments and, on each set, shows a picture: the loaded video's icon when it
 * is non-empty, otherwise the listed videoIconUrl, so the listed picture stays until the loaded
 * video brings its own.
 */
package com.tortevo.mobile.virtual_classes.video_details.adapter

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.video_details.view.VirtualClassVideoDetailsView
import javax.inject.Inject

/** The top of the video details screen: the video's picture. */
@ScreenScope
class VirtualClassVideoDetailsDataAdapter @Inject constructor(
    private val view: VirtualClassVideoDetailsView
) : IDataAdapter<VirtualClassesVideoDetailsArguments> {

    private var data: VirtualClassesVideoDetailsArguments? = null

    override fun getData() = data

    override fun setData(data: VirtualClassesVideoDetailsArguments?) {
        this.data = data
        view.showPicture(data?.video?.icon?.takeIf { it.isNotEmpty() } ?: data?.videoIconUrl)
    }
}
