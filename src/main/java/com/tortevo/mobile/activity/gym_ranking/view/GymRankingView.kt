/*
 * Binds the rank card and a leaderboard list, and switches the page among progress, content and
 * error, with each state hiding the other two. initViewComponents must run before any scroll call,
 * because it creates the layout manager that scrolling and paging use. Scrolling near the end asks
 * the listener to load more. Tapping the user's rank container asks the listener to scroll to the
 * user's row, which scrollToItemWithId performs only when that row is loaded.
 */
package com.tortevo.mobile.activity.gym_ranking.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.databinding.ViewActivityGymRankingBinding
import com.tortevo.mobile.activity.gym_ranking.adapter.LeaderBoardListAdapter
import com.tortevo.mobile.activity.gym_ranking.presenter.IGymRankingActionListener
import com.tortevo.mobile.activity.gym_ranking.viewmodel.GymRankingViewModel
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * The gym ranking page: the user's rank card over the paged leaderboard (more is loaded near its end), a welcome
 * card, the private-profile offer, progress and the error with retry.
 */
@ScreenScope
class GymRankingView @Inject constructor(
    private val leaderBoardAdapter: LeaderBoardListAdapter
) : DataBindingView<ViewActivityGymRankingBinding, GymRankingViewModel, IGymRankingActionListener>(R.layout.view_activity_gym_ranking),
    IGymRankingView {

    /**
     * Set in initViewComponents, so a scroll call made earlier throws.
     */
    private lateinit var layoutManager: LinearLayoutManager

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        layoutManager = LinearLayoutManager(viewContext)
        binding.rvLeaderBoard.layoutManager = layoutManager
        binding.rvLeaderBoard.adapter = leaderBoardAdapter
        binding.rvLeaderBoard.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires on every scroll, upward too, once the last visible row is within 3 of the
                // end. With 50 rows plus a progress row, that is from position 48 on. RecyclerView
                // also calls this after layout with zero deltas, so a list shorter than the screen
                // triggers loadMore without any scrolling, and loadMore can be called many times
                // for one page.
                if (layoutManager.findLastVisibleItemPosition() >= leaderBoardAdapter.itemCount - LOAD_MORE_THRESHOLD) {
                    actionsListener?.loadMore()
                }
            }
        })
        binding.llUserRankContainer.setOnClickListener { actionsListener?.onScrollToUserPosition() }
    }

    override fun showProgress() {
        binding.progress.visibility = View.VISIBLE
        setContentVisible(false)
        setErrorVisible(false)
    }

    override fun showContent() {
        binding.progress.visibility = View.GONE
        setErrorVisible(false)
        setContentVisible(true)
    }

    /**
     * Both errors share one path and differ only in the message.
     */
    override fun showError() = showErrorMessage(R.string.gym_ranking_error)

    override fun showNoInternetError() = showErrorMessage(R.string.gym_ranking_no_internet)

    private fun showErrorMessage(messageResId: Int) {
        binding.progress.visibility = View.GONE
        setContentVisible(false)
        // The message is set before the error group is shown.
        binding.tvErrorMessage.setText(messageResId)
        setErrorVisible(true)
    }

    override fun showWelcomeView(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        // The welcome card and its parts always get the same visibility, and GONE also frees their
        // space.
        binding.clWelcome.visibility = visibility
        binding.tvWelcomeTitle.visibility = visibility
        binding.tvWelcomeText.visibility = visibility
        binding.ibCloseWelcome.visibility = visibility
    }

    override fun showPrivateState(isPrivate: Boolean) {
        val visibility = if (isPrivate) View.VISIBLE else View.GONE
        // Private shows the offer and both blur overlays, viewPrivateProfileBlure and
        // viewRankingBlure, and public removes them all.
        binding.groupPrivate.visibility = visibility
        binding.llPrivateProfile.visibility = visibility
        binding.tvPrivateTitle.visibility = visibility
        binding.tvToPublicInstruction.visibility = visibility
        binding.viewPrivateProfileBlure.visibility = visibility
        binding.viewRankingBlure.visibility = visibility
    }

    override fun scrollToItemWithId(exerciserId: String): Boolean {
        // positionOf returns -1 when the member's row has not been loaded, and the caller then
        // gets false.
        val position = leaderBoardAdapter.positionOf(exerciserId)
        if (position < 0) {
            return false
        }
        // Offset 0 puts the row at the top of the list, whereas scrollToPosition only brings a row
        // into view.
        layoutManager.scrollToPositionWithOffset(position, 0)
        return true
    }

    override fun scrollToTop() {
        // Jumps without animation.
        binding.rvLeaderBoard.scrollToPosition(0)
    }

    private fun setContentVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.content.visibility = visibility
        binding.rvLeaderBoard.visibility = visibility
        binding.llUserRankContainer.visibility = visibility
        binding.tvRanking.visibility = visibility
        binding.tvMessage.visibility = visibility
    }

    private fun setErrorVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.errorView.visibility = visibility
        binding.tvErrorMessage.visibility = visibility
        binding.btnRetry.visibility = visibility
    }

    companion object {
        /**
         * The number of rows from the end at which loading more starts.
         */
        private const val LOAD_MORE_THRESHOLD = 3
    }
}
