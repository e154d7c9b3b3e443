/*
 * Maps each new challenge to a card view model and a per-card listener for MVPAdapter3. The
 * presenter hands in Items. The adapter fills the name, image, a start or end day count and the
 * button's text and colors. It forwards a card's tap or join to the presenter, which it reaches
 * through a Provider.
 */
package com.tortevo.mobile.challenges.widget.new_challenges.adapter

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.challenges.widget.new_challenges.listeners.NewChallengesWidgetItemActionsListener
import com.tortevo.mobile.challenges.widget.new_challenges.presenter.INewChallengesWidgetActionsListener
import com.tortevo.mobile.challenges.widget.new_challenges.view.NewChallengesWidgetItemView
import com.tortevo.mobile.challenges.widget.new_challenges.viewmodel.NewChallengesWidgetItemViewModel
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider

/** The new challenges' cards; a card whose join is under way shows progress, a joined one a disabled "Joined". */
@ScreenScope
class NewChallengesWidgetAdapter @Inject constructor(
    private val actionsListenerProvider: Provider<INewChallengesWidgetActionsListener>,
    private val systemUtils: ISystemUtils,
    private val context: Context
) : MVPAdapter3<NewChallengesWidgetAdapter.Item>() {

    /**
     * joining is the presenter's flag for a join request under way for this challenge.
     */
    data class Item(val challenge: Challenge, val joining: Boolean)

    /**
     * A single subadapter whose predicate accepts every Item, so all cards share one view type.
     */
    override fun subadapters(): List<Subadapter<*, *, *, Item>> = listOf(
        Subadapter.create(
            java.util.function.Function<Item, Boolean> { true },
            Transformator.Functional(
                { NewChallengesWidgetItemView() },
                { item: Item, _: Int -> viewModel(item) },
                { item: Item ->
                    object : NewChallengesWidgetItemActionsListener {
                        // The presenter takes this adapter in its constructor and is itself the
                        // listener. Fetching the listener through the Provider at tap time avoids
                        // the cycle that injecting it directly would make.
                        override fun onChallengeSelected() = actionsListenerProvider.get().onChallengeSelected(item.challenge)
                        override fun onJoinChallenge() = actionsListenerProvider.get().onJoinChallenge(item.challenge)
                    }
                }
            )
        )
    )

    private fun viewModel(item: Item) = NewChallengesWidgetItemViewModel().apply {
        val challenge = item.challenge
        name = challenge.name ?: ""
        description = challenge.shortDescription ?: ""
        // A missing image URL becomes a fixed non-null string, and the stub drawable is set beside
        // it.
        image = challenge.widgetImageUrl ?: "broken_url_to_use_default"
        imageStub = R.drawable.challenge_widget_stub
        daysLeft = daysText(challenge)
        isJoined = challenge.isJoined
        isLoadingState = item.joining
        // A joined challenge gets the joined text in the brand's main color on a transparent
        // button. Any other gets the join text in the button text color on a main-color
        // background.
        buttonText = context.getString(if (challenge.isJoined) R.string.joined else R.string.challenge_stats_join)
        buttonTextColor = if (challenge.isJoined) BrandingColorFactory.getMainDynamicColor(context)
            else BrandingColorFactory.getButtonDynamicText(context)
        buttonBg = if (challenge.isJoined) android.graphics.Color.TRANSPARENT
            else BrandingColorFactory.getMainDynamicColor(context)
    }

    private fun daysText(challenge: Challenge): String {
        val now = systemUtils.currentTime()
        return if (challenge.startTimeV2 > now) {
            // A start equal to now counts as started and falls to the end branch. Days round up: a
            // start 36 hours away gives (36h + 24h − 1 ms) / 24h = 2, and one exactly 24 hours
            // away gives 1.
            val days = ((challenge.startTimeV2 - now + TimeUnit.DAYS.toMillis(1) - 1) / TimeUnit.DAYS.toMillis(1)).toInt()
            context.resources.getQuantityString(R.plurals.starts_in_D_d, days, days)
        } else {
            // Division truncates toward zero, so an end up to a day past already gives 0.
            // coerceAtLeast catches older ends: 48 hours past gives −1, shown as 0.
            val days = ((challenge.endTimeV2 - now + TimeUnit.DAYS.toMillis(1) - 1) / TimeUnit.DAYS.toMillis(1)).toInt().coerceAtLeast(0)
            context.resources.getQuantityString(R.plurals.ends_in_D_days, days, days)
        }
    }
}
