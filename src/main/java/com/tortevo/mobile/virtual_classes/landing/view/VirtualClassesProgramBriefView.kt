/*
 * Binds one program row: the child views are looked up once at inflation and filled in on each
 * displayData.
 */
package com.tortevo.mobile.virtual_classes.landing.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.core.util.PicassoUtils
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.landing.listener.IVirtualClassesProgramBriefActionListener
import com.tortevo.mobile.virtual_classes.landing.viewmodel.VirtualClassesProgramBriefViewModel

/** One program of a list: picture, name and number of videos. A tap opens it. */
class VirtualClassesProgramBriefView :
    BaseDataView2<VirtualClassesProgramBriefViewModel, IVirtualClassesProgramBriefActionListener>(R.layout.item_virtual_classes_program_brief) {

    private var icon: ImageView? = null
    private var name: TextView? = null
    private var videoCount: TextView? = null

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        icon = rootView.findViewById(R.id.vc_program_icon)
        name = rootView.findViewById(R.id.vc_program_name)
        videoCount = rootView.findViewById(R.id.vc_program_video_count)
        // Reads the bound data at tap time, so a reused row opens the program it shows now. With
        // no data or no listener, the tap is dropped.
        rootView.setOnClickListener { data?.let { actionsListener?.onProgramClicked(it.id, it.icon) } }
    }

    override fun displayData(data: VirtualClassesProgramBriefViewModel) {
        super.displayData(data)
        name?.text = data.name
        // The count text arrives already formatted by the list adapter.
        videoCount?.text = data.videoCount
        // The picture is requested only for a non-empty URL.
        icon?.let { if (data.icon.isNotEmpty()) PicassoUtils.with(it.context).load(data.icon).into(it) }
    }
}
