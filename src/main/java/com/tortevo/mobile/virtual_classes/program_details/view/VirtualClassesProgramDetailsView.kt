/*
 * Shows one program on its details screen. Callers hand in the videos' adapter through
 * setVideoListAdapter and the program through showProgram, and the view fills the picture, texts,
 * video count and my-list button from them. The adapter is kept in a field because it may arrive
 * before or after initViewComponents builds the list, and whichever of the two runs second
 * attaches it. Taps on the my-list button go to the screen's actions listener.
 */
package com.tortevo.mobile.virtual_classes.program_details.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.core.util.PicassoUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.program_details.listeners.IVirtualClassesProgramDetailsScreenActionListener
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram
import javax.inject.Inject

/** A program: its picture, name, description and number of videos, "add to / remove from my list", its videos. */
@ScreenScope
class VirtualClassesProgramDetailsView @Inject constructor() :
    BaseView<IVirtualClassesProgramDetailsScreenActionListener>(R.layout.view_virtual_classes_program_details),
    IVirtualClassesProgramDetailsView {

    /**
     * Held so that an adapter set before the layout exists can be attached in initViewComponents,
     * while one set afterwards is attached directly.
     */
    private var adapter: RecyclerView.Adapter<*>? = null

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        rootView.findViewById<RecyclerView>(R.id.vc_program_videos).apply {
            layoutManager = LinearLayoutManager(rootView.context)
            // Attaches an adapter that setVideoListAdapter received before the layout existed. The
            // outer field is named explicitly because, inside apply, a plain adapter would mean
            // the RecyclerView's own property.
            this@VirtualClassesProgramDetailsView.adapter?.let { this.adapter = it }
        }
        rootView.findViewById<View>(R.id.vc_program_my_list).setOnClickListener { actionsListener?.onMyListClicked() }
    }

    override fun setVideoListAdapter(adapter: RecyclerView.Adapter<*>) {
        this.adapter = adapter
        // rootView is null until initViewComponents runs, so until then only the field keeps the
        // adapter.
        rootView?.findViewById<RecyclerView>(R.id.vc_program_videos)?.adapter = adapter
    }

    override fun showProgram(program: VirtualClassesProgram?, icon: String) {
        // A call made before the layout exists is dropped, and nothing stores the program to show
        // later.
        val root = rootView ?: return
        root.findViewById<TextView>(R.id.vc_program_title).text = program?.name.orEmpty()
        root.findViewById<TextView>(R.id.vc_program_description).text = program?.description.orEmpty()
        // A null program leaves the count blank. For a program, videoCount both picks the plural
        // form and fills the number; for example, 3 picks the plural text and shows 3.
        root.findViewById<TextView>(R.id.vc_program_count).text = program?.let {
            root.resources.getQuantityString(R.plurals.virtual_classes_videos_count, it.videoCount, it.videoCount)
        }.orEmpty()
        root.findViewById<Button>(R.id.vc_program_my_list).apply {
            // Without a program the button is hidden. Its text reads remove when isFavorite is
            // exactly true, and add in every other case.
            visibility = if (program != null) View.VISIBLE else View.GONE
            setText(if (program?.isFavorite == true) R.string.virtual_classes_remove_from_my_list
                    else R.string.virtual_classes_add_to_my_list)
        }
        val image = root.findViewById<ImageView>(R.id.vc_program_image)
        // The program's own icon wins when it is not empty; otherwise the icon argument is used.
        // If both are empty nothing is loaded, and the image keeps whatever it showed before.
        val url = program?.icon?.takeIf { it.isNotEmpty() } ?: icon
        if (url.isNotEmpty()) PicassoUtils.with(image.context).load(url).into(image)
    }
}
