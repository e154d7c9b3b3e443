/*
 * Builds the feed list by flattening SocialListAdapterArguments into rows and mapping each row
 * type to a view. transformData emits the aggregated feed entries in order and appends a LoadMore
 * marker while loading. subadapters registers two handlers. The first matches AggregatedFeed
 * entries, converts them through SocialItemDataAdapter into SocialFeedItemView rows and attaches a
 * per-row click listener. The second renders LoadMore with a progress layout. Clicks are forwarded
 * to a SocialFeedActionsListener obtained from a Provider when each click happens.
 */
package com.tortevo.mobile.club_feed.ui.feed.adapter

import androidx.databinding.ViewDataBinding
import com.tortevo.mobile.club_feed.R
import com.tortevo.mobile.club_feed.model.AggregatedFeed
import com.tortevo.mobile.club_feed.ui.feed.listeners.SocialFeedActionsListener
import com.tortevo.mobile.club_feed.ui.feed.listeners.SocialFeedItemActionsListener
import com.tortevo.mobile.club_feed.ui.feed.view.SocialFeedItemView
import com.tortevo.mobile.club_feed.ui.feed.viewmodel.SocialFeedItemViewModel
import com.tortevo.mobile.core.model.LoadMore
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.util.function.BiFunction
import java.util.function.Function
import java.util.function.Supplier
import javax.inject.Provider
import javax.inject.Inject

@ScreenScope
class SocialListAdapter @Inject constructor(internal val actionsListenerProvider: Provider<SocialFeedActionsListener>,
                        private val listItemDataConverter: SocialItemDataAdapter
) : MVPTransformAdapter<SocialListAdapterArguments>() {

    /**
     * LoadMore is added last so the progress row sits at the end; for example, 10 feeds while
     * loading produce 11 entries.
     */
    override fun transformData(arguments: SocialListAdapterArguments): List<Any> {
        var data = mutableListOf<Any>()
        data.addAll(arguments.feed)
        if (arguments.isLoading)
            data.add(LoadMore())
        return data
    }

    /**
     * The first handler is selected by an instance check on AggregatedFeed and the second by the
     * LoadMore class.
     */
    override fun subadapters(): List<Subadapter<*, *, *, Any>> {
        return listOf(
                Subadapter.create<SocialFeedItemViewModel, SocialFeedItemActionsListener, Transformator<AggregatedFeed, SocialFeedItemViewModel, SocialFeedItemActionsListener>, Any>(
                        { item -> item is AggregatedFeed },
                        Transformator.Functional<AggregatedFeed, SocialFeedItemViewModel, SocialFeedItemActionsListener>(
                                Supplier { SocialFeedItemView() },
                                BiFunction { feed, _ -> listItemDataConverter.convertFeedItem(SocialItemDataAdapter.Arguments(feed, false)) },
                                Function {
                                    // Each row gets its own listener that captures its feed, and
                                    // actionsListenerProvider.get() is called on every click
                                    // rather than once at bind time.
                                    feed -> object: SocialFeedItemActionsListener {

                                        override fun onFeedClick() { actionsListenerProvider.get().onFeedClick(feed) }
                                        override fun onLikeClick() { actionsListenerProvider.get().onLikeClick(feed) }
                                        override fun onMoreClick() { actionsListenerProvider.get().onMoreClick(feed) }
                                        override fun onChallengeDetailsClick() { actionsListenerProvider.get().onChallengeDetailsClick(feed) }
                                    }
                                }
                        )
                ),
                Subadapter.create<LoadMore, Any, Transformator<LoadMore, LoadMore, Any>, Any>(
                        LoadMore::class.java,
                        Transformator.FunctionalTrivial<LoadMore>(Supplier { DataBindingView<ViewDataBinding, LoadMore, Any>(R.layout.view_progress) })
                )
        )
    }
}
