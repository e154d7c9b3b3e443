/*
 * Renders the club feed widget. It puts the injected list adapter into a vertical RecyclerView
 * with thin dividers. It also shows or hides a lock icon beside the title whenever the presenter
 * reports the feature state.
 */
package com.tortevo.mobile.club_feed.widget.view

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortevo.mobile.club_feed.R
import com.tortevo.mobile.club_feed.databinding.WidgetClubFeedBinding
import com.tortevo.mobile.club_feed.widget.adapter.ClubFeedWidgetListAdapter
import com.tortevo.mobile.club_feed.widget.listener.ClubFeedWidgetActionsListener
import com.tortevo.mobile.club_feed.widget.viewmodel.ClubFeedWidgetViewModel
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.ui.widget.recycler.DividerItemDecoration
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class ClubFeedWidgetView @Inject constructor(
    private val clubFeedWidgetListAdapter: ClubFeedWidgetListAdapter
) : DataBindingView<WidgetClubFeedBinding, ClubFeedWidgetViewModel, ClubFeedWidgetActionsListener>(
    R.layout.widget_club_feed
), IClubFeedWidgetView {

    /**
     * Built on first use. mutate gives this drawable its own state, so the dark gray tint does not
     * change other uses of the same resource.
     */
    private val icLock: Drawable? by lazy {
        ContextCompat.getColor(viewContext, R.color.dark_gray).let {
            ContextCompat.getDrawable(viewContext, R.drawable.ic_egym_lock_filled)?.mutate()?.apply {
                setTint(it)
            }
        }
    }

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        binding.clubFeedList.apply {
            adapter = clubFeedWidgetListAdapter
            // Lets list content draw into the padding area while it scrolls.
            clipToPadding = false
            layoutManager = LinearLayoutManager(viewContext)
            val dividerColor = ContextCompat.getColor(viewContext, R.color.light_gray)
            val dividerHeight = viewContext.resources.getDimension(R.dimen.thin_divider_height).toInt()
            addItemDecoration(DividerItemDecoration(dividerColor, dividerHeight))
        }
    }

    override fun showLockedState(isLocked: Boolean) {
        // The icon goes in the end slot, and null removes it, so a call with false clears a lock
        // shown earlier.
        binding.socialTitle
            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, if (isLocked) icLock else null, null)
    }
}
