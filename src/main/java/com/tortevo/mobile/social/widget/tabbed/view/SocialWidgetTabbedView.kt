/*
 * The tile's view over layout widget_social. displayData writes the title, showEvents fills the
 * events list, and every tap goes to actionsListener's onFeedSelected.
 */
package com.tortevo.mobile.social.widget.tabbed.view

import android.widget.LinearLayout
import android.widget.TextView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.social.R
import com.tortevo.mobile.social.ui.feed.viewmodel.SocialFeedItemViewModel
import com.tortevo.mobile.social.widget.tabbed.presenter.SocialWidgetActionsListener
import com.tortevo.mobile.social.widget.tabbed.viewmodel.SocialWidgetTabbedViewModel
import javax.inject.Inject

/** The social tile: the feed's title and its latest events with their applause (a tap on either opens the feed). */
@ScreenScope
class SocialWidgetTabbedView @Inject constructor() :
    BaseDataView2<SocialWidgetTabbedViewModel, SocialWidgetActionsListener>(R.layout.widget_social) {

    override fun displayData(data: SocialWidgetTabbedViewModel) {
        super.displayData(data)
        rootView?.findViewById<TextView>(R.id.social_title)?.apply {
            text = data.title
            setOnClickListener { actionsListener?.onFeedSelected() }
        }
    }

    fun showEvents(items: List<SocialFeedItemViewModel>) {
        // Before the layout exists, or without the list, the events are dropped.
        val list = rootView?.findViewById<LinearLayout>(R.id.social_events) ?: return
        // Clearing first keeps a second call from adding rows after the old ones.
        list.removeAllViews()
        // Each item adds two text views, so three events make six children.
        items.forEach { item ->
            list.addView(TextView(viewContext).apply { text = item.title; setOnClickListener { actionsListener?.onFeedSelected() } })
            list.addView(TextView(viewContext).apply {
                // Without applauders' names, the applause count text stands in.
                text = item.applaudersName ?: item.applauds
                setOnClickListener { actionsListener?.onFeedSelected() }
            })
        }
    }
}
