/*
 * Sets the spacing around each row of the challenges list.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.list.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space around the list's rows. */
class ChallengesItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // This is 8 dp in pixels: at density 2.0 it is 16 px, which gives 32 px left and right, 16
        // px on top and none below.
        val space = (8 * view.resources.displayMetrics.density).toInt()
        outRect.set(2 * space, space, 2 * space, 0)
    }
}
