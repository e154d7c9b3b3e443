/*
 * Defines the row kinds of a video list. Each key is the item class a row kind is chosen by, and
 * each transform supplies a fresh view for that kind. LoadingMore is a single object used as the
 * loading row's item, so its class works as a key and any two loading items are equal. The diff
 * callback compares an old and a new item list so DiffUtil can work out which rows stay, change,
 * appear or go.
 */
package com.tortevo.mobile.virtual_classes.program_details.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.virtual_classes.landing.view.VirtualClassesLoadingMoreView
import com.tortevo.mobile.virtual_classes.landing.viewmodel.VirtualClassesVideoBriefViewModel
import com.tortevo.mobile.virtual_classes.program_details.listeners.IVideoSelectedListener
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo
import com.tortevo.mobile.virtual_classes.program_details.view.VirtualClassesVideoListItemView
import com.tortevo.mobile.virtual_classes.video_details.adapter.VirtualClassesVideoDetailsArguments
import com.tortevo.mobile.virtual_classes.video_details.listeners.IVirtualClassVideoDetailsActionsListener
import com.tortevo.mobile.virtual_classes.video_details.view.VirtualClassVideoDetailsItemView
import com.tortevo.mobile.virtual_classes.video_details.viewmodel.VirtualClassVideoDetailsViewModel
import java.util.function.Supplier

// The kinds of rows of VirtualClassesVideoListAdapter: which items each takes, and its view.
internal val videoBriefKey = VirtualClassesVideo::class.java
internal val programDescriptionKey = VirtualClassesProgramDetailsDataAdapterArguments::class.java
internal val videoDetailsKey = VirtualClassesVideoDetailsArguments::class.java
/**
 * LoadingMore is an object, so this key belongs to its one instance.
 */
internal val loadingMoreKey = LoadingMore::class.java

/**
 * The Supplier lambda builds a new view on each get, so rows never share a view instance.
 */
internal val videoBriefTransform =
    Supplier<BaseDataView2<VirtualClassesVideoBriefViewModel, IVideoSelectedListener>> { VirtualClassesVideoListItemView() }
internal val videoDetailsTransform =
    Supplier<BaseDataView2<VirtualClassVideoDetailsViewModel, IVirtualClassVideoDetailsActionsListener>> { VirtualClassVideoDetailsItemView() }
internal val loadingMoreTransform = Supplier { VirtualClassesLoadingMoreView() }

/** The item standing for the loading row of a video list. */
object LoadingMore

/** Rows are the same video (by id) or the same kind of header; their contents by equality. */
internal class VirtualClassesVideoListDiffCallback(private val old: List<Any>, private val new: List<Any>) : DiffUtil.Callback() {

    override fun getOldListSize() = old.size

    override fun getNewListSize() = new.size

    /**
     * Decides whether two items are the same row, so DiffUtil can keep and update rows instead of
     * replacing them.
     */
    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        val before = old[oldPosition]
        val after = new[newPosition]
        // Videos match by id, so a video whose fields changed stays the same row and is only
        // rebound. Any other two items match when their classes are equal. For example, the
        // description item before and after the program loads counts as one row, and so does the
        // loading row.
        return if (before is VirtualClassesVideo && after is VirtualClassesVideo) before.id == after.id
        else before.javaClass == after.javaClass
    }

    /**
     * Compares with equals. The data class arguments compare field by field, and LoadingMore
     * equals only itself, so an unchanged loading row is never rebound.
     */
    override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] == new[newPosition]
}
