/*
 * RecyclerView adapter that shows a fixed list of converted feed items, one inflated row each. The
 * holder keeps no view references, so onBindViewHolder looks up every view again and fills it from
 * the item at that position.
 */
package com.tortevo.mobile.social.ui.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayAvatar
import com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible
import com.tortevo.mobile.social.R
import com.tortevo.mobile.social.ui.feed.viewmodel.SocialFeedItemViewModel

/** The social feed's rows: each event as [SocialItemDataAdapter] converted it. */
class SocialFeedListAdapter(private val items: List<SocialFeedItemViewModel>) : RecyclerView.Adapter<SocialFeedListAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_social_feed, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        with(holder.itemView) {
            // A picture URL shows the avatar; without one, the next line passes true for the name
            // badge instead, so the two get opposite flags.
            displayAvatar(findViewById(R.id.social_picture), item.pictureUrl, item.pictureUrl != null)
            findViewById<TextView>(R.id.social_name_badge).apply { text = item.nameBadge; visible(this, item.pictureUrl == null) }
            findViewById<TextView>(R.id.social_item_title).text = item.title
            // An empty description is flagged hidden, and on the line below a null applauders name
            // is flagged hidden too.
            findViewById<TextView>(R.id.social_description).apply { text = item.description; visible(this, item.description.isNotEmpty()) }
            findViewById<TextView>(R.id.social_time).text = item.timestamp
            findViewById<TextView>(R.id.social_applauders).apply { text = item.applaudersName; visible(this, item.applaudersName != null) }
            // The text colors of the applause and comment counts come from the item as color ints.
            findViewById<TextView>(R.id.social_applauds).apply { text = item.applauds; setTextColor(item.applaudColor) }
            findViewById<TextView>(R.id.social_comments).apply { text = item.comments; setTextColor(item.commentColor) }
        }
    }
}
