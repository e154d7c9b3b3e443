/*
 * Binds one details row. The my-list star's click is wired once, when the views are built. Each
 * displayData call then rewrites every text and the star's drawable from the view model.
 */
package com.tortevo.mobile.virtual_classes.video_details.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.video_details.listeners.IVirtualClassVideoDetailsActionsListener
import com.tortevo.mobile.virtual_classes.video_details.viewmodel.VirtualClassVideoDetailsViewModel

/** The video's details row: name, length, my-list star, description, equipment, trainer. */
class VirtualClassVideoDetailsItemView :
    BaseDataView2<VirtualClassVideoDetailsViewModel, IVirtualClassVideoDetailsActionsListener>(
        R.layout.item_virtual_class_video_details) {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        // The click goes to whichever actions listener is set when it happens; with none set it
        // does nothing.
        rootView.findViewById<View>(R.id.vc_video_details_my_list).setOnClickListener { actionsListener?.onAddToMyListClicked() }
    }

    /**
     * Runs for every new view model, so each field is set every time, not only when it changed.
     */
    override fun displayData(data: VirtualClassVideoDetailsViewModel) {
        super.displayData(data)
        val root = rootView
        root.findViewById<TextView>(R.id.vc_video_details_title).text = data.title
        root.findViewById<TextView>(R.id.vc_video_details_duration).text = data.duration
        root.findViewById<TextView>(R.id.vc_video_details_description).text = data.description
        root.findViewById<TextView>(R.id.vc_video_details_equipment).text = data.equipment
        root.findViewById<TextView>(R.id.vc_video_details_trainer).text = data.trainer
        // A null favoriteProgramIcon leaves the star with no image.
        root.findViewById<ImageView>(R.id.vc_video_details_my_list).setImageDrawable(data.favoriteProgramIcon)
    }
}
