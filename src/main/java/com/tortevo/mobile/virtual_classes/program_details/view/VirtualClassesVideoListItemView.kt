/*
 * Makes a tap on a video row report that row's video. The row finds its position in its
 * RecyclerView, reads the item at that position from the list's MVPAdapter3, and passes the item's
 * id and icon to the listener.
 */
package com.tortevo.mobile.virtual_classes.program_details.view

import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.virtual_classes.landing.view.VirtualClassesVideoRowView
import com.tortevo.mobile.virtual_classes.program_details.listeners.IVideoSelectedListener
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo

/** A video row of VirtualClassesVideoListAdapter: a tap selects the video the row shows. */
class VirtualClassesVideoListItemView : VirtualClassesVideoRowView<IVideoSelectedListener>({ listener, row ->
    val list = row.parent as? RecyclerView
    /**
     * A row that is detached, or that has no adapter position yet, yields NO_POSITION, so the tap
     * is ignored.
     */
    val position = list?.getChildAdapterPosition(row) ?: RecyclerView.NO_POSITION
    val video = (list?.adapter as? MVPAdapter3<*>)?.takeIf { position != RecyclerView.NO_POSITION }?.getItem(position)
    /**
     * An item that is null or not a VirtualClassesVideo sends nothing.
     */
    if (video is VirtualClassesVideo) listener.onVideoClicked(video.id, video.icon)
})
