/*
 * Builds the top of the video details screen. The next-videos list gets a layout manager and the
 * injected adapter, and the play button forwards to the actions listener. The picture URL is
 * remembered, so a showPicture call made before the views exist is replayed once they are built.
 * showPlayer hides the picture and play button for the player, and the progress indicator is shown
 * and hidden around the player's start.
 */
package com.tortevo.mobile.virtual_classes.video_details.view

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.core.util.PicassoUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.program_details.adapter.VirtualClassesVideoListAdapter
import com.tortevo.mobile.virtual_classes.video_details.listeners.IVirtualClassVideoDetailsActionsListener
import javax.inject.Inject

/** A virtual class: its picture with "take class" (the player takes its place), then its details and next videos. */
@ScreenScope
class VirtualClassVideoDetailsView @Inject constructor(
    private val listAdapter: VirtualClassesVideoListAdapter
) : BaseView<IVirtualClassVideoDetailsActionsListener>(R.layout.view_virtual_class_video_player),
    IVirtualClassVideoDetailsView {

    /**
     * The last URL given to showPicture, kept while the root view does not yet exist.
     */
    private var pictureUrl: String? = null

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        rootView.findViewById<RecyclerView>(R.id.vc_video_details_list).apply {
            layoutManager = LinearLayoutManager(rootView.context)
            adapter = listAdapter
        }
        rootView.findViewById<View>(R.id.vc_video_details_play).setOnClickListener { actionsListener?.onThumbhailPlayClicked() }
        pictureUrl?.let { showPicture(it) }
    }

    fun showPicture(url: String?) {
        pictureUrl = url
        // Before initViewComponents there is no root view, so only the URL is stored and drawing
        // waits.
        val image = rootView?.findViewById<ImageView>(R.id.vc_video_details_image) ?: return
        // A null or empty URL leaves whatever image is already shown.
        if (!url.isNullOrEmpty()) PicassoUtils.with(image.context).load(url).into(image)
    }

    fun showPlayButton(show: Boolean) {
        rootView?.findViewById<View>(R.id.vc_video_details_play)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** The player takes the picture's place. */
    fun showPlayer() {
        setGone(rootView.findViewById(R.id.vc_video_details_image))
        setGone(rootView.findViewById(R.id.vc_video_details_play))
    }

    override fun showPlayerProgress() = setVisible(rootView.findViewById(R.id.vc_video_details_progress))

    override fun hidePlayerProgress() = setGone(rootView.findViewById(R.id.vc_video_details_progress))
}
