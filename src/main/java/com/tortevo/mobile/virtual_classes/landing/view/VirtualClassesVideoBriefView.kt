/*
 * Draws video rows. A generic row binds the name, length, lock and picture from a view model, and
 * passes taps to a function supplied by its subclass, along with the row's view. The brief row's
 * function calls onVideoBriefClicked, which VirtualClassesVideoBriefPresenter turns into opening
 * the video through the list's listener.
 */
package com.tortevo.mobile.virtual_classes.landing.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.core.util.PicassoUtils
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.landing.listener.IVirtualClassesVideoBriefActionsListener
import com.tortevo.mobile.virtual_classes.landing.viewmodel.VirtualClassesVideoBriefViewModel

/** One video of a list: picture, name, length, and a lock when the user is not eligible. A tap opens it. */
class VirtualClassesVideoBriefView :
    VirtualClassesVideoRowView<IVirtualClassesVideoBriefActionsListener>({ listener, _ -> listener.onVideoBriefClicked() })

/** A video row whose tap goes to [onTap] with the row's view. */
open class VirtualClassesVideoRowView<AL>(private val onTap: (AL, View) -> Unit) :
    BaseDataView2<VirtualClassesVideoBriefViewModel, AL>(R.layout.item_virtual_classes_video_brief) {

    private var icon: ImageView? = null
    private var name: TextView? = null
    private var duration: TextView? = null
    private var lock: View? = null

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        icon = rootView.findViewById(R.id.vc_video_icon)
        name = rootView.findViewById(R.id.vc_video_name)
        duration = rootView.findViewById(R.id.vc_video_duration)
        lock = rootView.findViewById(R.id.vc_video_lock)
        // A tap with no listener set is dropped; otherwise the function receives the listener and
        // this row's root view.
        rootView.setOnClickListener { actionsListener?.let { listener -> onTap(listener, rootView) } }
    }

    override fun displayData(data: VirtualClassesVideoBriefViewModel) {
        super.displayData(data)
        name?.text = data.name
        duration?.text = data.duration
        // The lock is removed from the layout unless the video is locked.
        lock?.visibility = if (data.isVideoLocked) View.VISIBLE else View.GONE
        // No picture is requested for an empty URL.
        icon?.let { if (data.icon.isNotEmpty()) PicassoUtils.with(it.context).load(data.icon).into(it) }
    }
}
