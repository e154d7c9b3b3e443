/*
 * Feeds challenge cards to a ViewPager. setData replaces the held list and notifies the pager,
 * which then calls instantiateItem to inflate and bind one card per position and destroyItem to
 * detach it. Each card's root view doubles as the page key. A click forwards that position's
 * challenge to the listener fetched from the provider at click time.
 */
package com.tortevo.mobile.challenges2.presentation.widget.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import com.tortevo.mobile.challenges2.BR
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.databinding.ViewChallengesWidgetItem2Binding
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.model.orDefault
import com.tortevo.mobile.challenges2.presentation.widget.presenter.ChallengesWidgetActionsListener
import com.tortevo.mobile.challenges2.presentation.widget.viewmodel.ChallengesWidgetItemViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.utils.IChallengesFormatter

import javax.inject.Provider
import javax.inject.Inject

@ScreenScope
class ChallengesWidgetPagerAdapter @Inject constructor(private val context: Context,
                                   private val actionsListenerProvider: Provider<ChallengesWidgetActionsListener>,
                                   private val challengesFormatter: IChallengesFormatter)
    : PagerAdapter() {

    private val items = mutableListOf<Challenge>()

    override fun getCount(): Int = items.size

    /**
     * instantiateItem returns the inflated root view as the page key, so identity comparison is
     * enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    /**
     * POSITION_NONE makes the pager treat every existing page as gone after notifyDataSetChanged,
     * so all cards are rebuilt from the new list.
     */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<ViewChallengesWidgetItem2Binding>(LayoutInflater.from(container.context),
                R.layout.view_challenges_widget_item_2,
                container,
                false)

        binding.setVariable(BR.viewModel, getItemViewModel(items[position]))
        // Bindings are applied now, so the card shows its data before it is added to the
        // container.
        binding.executePendingBindings()
        binding.root.setOnClickListener {
            // items[position] is read when the click happens, not when the card is built.
            actionsListenerProvider.get().onChallengeSelected(items[position])
        }

        container.addView(binding.root)

        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    fun setData(challenges: List<Challenge>) {
        items.clear()
        items.addAll(challenges)
        notifyDataSetChanged()
    }

    private fun getItemViewModel(challenge: Challenge): ChallengesWidgetItemViewModel {
        // orDefault() is applied to activityType before its title and icon resources are read; the
        // drawable lookup is asserted non-null with !!.
        return ChallengesWidgetItemViewModel(
                challenge.name,
                challenge.shortDescription,
                challenge.widgetImageUrl,
                R.drawable.challenge_widget_stub,
                challenge.isJoined,
                challengesFormatter.formatTimeLabel(challenge.startTime, challenge.endTime),
                context.getString(challenge.activityType.orDefault().title),
                context.getDrawable(challenge.activityType.orDefault().icon)!!)
    }

}
