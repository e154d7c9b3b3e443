/*
 * Renders a program's description row from its view model. Taps on the star are forwarded to the
 * actions listener as onMyListClicked. The click listener is set once in initViewComponents, while
 * displayData rewrites the texts, the star icon and the picture each time data is bound.
 */
package com.tortevo.mobile.virtual_classes.program_details.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.core.util.PicassoUtils
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.program_details.listeners.IVirtualClassesProgramDetailsActionListener
import com.tortevo.mobile.virtual_classes.program_details.viewmodel.VirtualClassesProgramDetailsViewModel

/** A program's description row: picture, name, description (read more), number of videos, my-list star. */
class VirtualClassesProgramDetailsListItemView :
    BaseDataView2<VirtualClassesProgramDetailsViewModel, IVirtualClassesProgramDetailsActionListener>(
        R.layout.item_virtual_classes_program_description) {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        // actionsListener is read at tap time with ?., so a tap when no listener is set does
        // nothing.
        rootView.findViewById<View>(R.id.vc_program_favorite).setOnClickListener { actionsListener?.onMyListClicked() }
    }

    override fun displayData(data: VirtualClassesProgramDetailsViewModel) {
        super.displayData(data)
        val root = rootView
        root.findViewById<TextView>(R.id.vc_program_title).text = data.title
        root.findViewById<TextView>(R.id.description).text = data.description
        root.findViewById<TextView>(R.id.vc_program_count).text = data.length
        // The star drawable comes ready-made from the view model; this view keeps no favourite
        // state of its own.
        root.findViewById<ImageView>(R.id.vc_program_favorite).setImageDrawable(data.favoriteProgramIcon)
        val image = root.findViewById<ImageView>(R.id.vc_program_image)
        // A null or empty category icon skips loading. Otherwise Picasso loads the image into the
        // view asynchronously.
        data.categoryIcon?.takeIf { it.isNotEmpty() }?.let { PicassoUtils.with(image.context).load(it).into(image) }
    }
}
