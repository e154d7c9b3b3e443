package com.tortevo.mobile.virtual_classes.program_details.view

import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram

/** A program's details: picture, name, description, number of videos, whether it is in the user's list; its videos. */
interface IVirtualClassesProgramDetailsView {
    fun setVideoListAdapter(adapter: RecyclerView.Adapter<*>)
    fun showProgram(program: VirtualClassesProgram?, icon: String)
}
