/*
 * Sets up the challenge leaderboard screen and switches it between loading, content and error
 * states. The list scrolls vertically and asks actionsListener for the next page when the user
 * scrolls down near its end. Pull-to-refresh also calls actionsListener. displayData loads the
 * header's circular image and hides the abbreviation once the image arrives. Exactly one of
 * content, progress and error is visible after showProgress, showContent or either error method.
 */
package com.tortevo.mobile.challenges2.presentation.leaderboard.view

import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.databinding.ActivityChallengeLeaderboard2Binding
import com.tortevo.mobile.challenges2.presentation.leaderboard.adapter.ChallengeLeaderboardListAdapter
import com.tortevo.mobile.challenges2.presentation.leaderboard.presenter.ChallengeLeaderboardActionsListener
import com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel.ChallengeLeaderboardViewModel
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.ui.widget.recycler.DividerItemDecoration
import com.tortevo.mobile.core.util.PicassoUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class ChallengeLeaderboardView @Inject constructor(
        private val listAdapter: ChallengeLeaderboardListAdapter
) : DataBindingView<ActivityChallengeLeaderboard2Binding, ChallengeLeaderboardViewModel, ChallengeLeaderboardActionsListener>(
        R.layout.activity_challenge_leaderboard_2),
        IChallengeLeaderboardView {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        setupRecyclerView()
    }

    /**
     * Runs once from initViewComponents. It configures the list and the swipe-refresh layout
     * inside binding.
     */
    private fun setupRecyclerView() = with(binding) {
        with(recyclerView) {
            layoutManager = LinearLayoutManager(viewContext)
            adapter = listAdapter
            itemAnimator = DefaultItemAnimator()

            // Adds a thin gray divider between rows. The height dimension is cut to whole pixels
            // by toInt().
            addItemDecoration(DividerItemDecoration(
                    ContextCompat.getColor(viewContext, R.color.background_gray),
                    viewContext.resources.getDimension(R.dimen.thin_divider_height).toInt()))

            // Requests the next page when the user scrolls close to the end of the list
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // How many rows before the last one the next page is requested.
                private val threshold = 10

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Reads the list's own layout manager. If it is no longer a
                    // LinearLayoutManager, the safe cast gives null and paging is skipped.
                    val layoutManager = this@with.layoutManager as? LinearLayoutManager
                    // Only downward scrolls (dy > 0) count. Example: with 50 items and row 40 as
                    // the last visible one, 50 <= 40 + 10, so a page is requested. At row 39, 50 >
                    // 49 and nothing happens.
                    if (layoutManager != null &&
                            dy > 0 &&
                            layoutManager.itemCount <= layoutManager.findLastVisibleItemPosition() + threshold
                    ) {
                        // This check runs on each qualifying scroll callback, so the listener may
                        // receive several calls while the end stays within reach.
                        actionsListener.onLoadMore()
                    }
                }
            })
        }

        swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                actionsListener.onRefresh()
            }
        })
        // The refresh spinner cycles through these four colors.
        swipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_red_light,
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_dark)
    }

    override fun displayData(data: ChallengeLeaderboardViewModel) {
        super.displayData(data)
        val headerViewModel = data.headerViewModel
        val imageUrl = headerViewModel.imageUrl
        // With no image URL nothing is loaded, and the header image and abbreviation keep their
        // current state.
        if (imageUrl != null) {
            PicassoUtils.with(viewContext)
                    .load(imageUrl)
                    .circleCrop()
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide handle the failure as usual. The
                            // abbreviation stays visible as the fallback.
                            return false
                        }

                        override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                        ): Boolean {
                            // The abbreviation is hidden only after the image is ready, so it
                            // never disappears without an image replacing it.
                            binding.header.abbreviation.setGone()
                            return false
                        }
                    })
                    .into(binding.header.image)
        }
    }

    override fun showProgress() {
        with(binding) {
            content.setGone()
            progress.setVisible()
            error.setGone()
        }
    }

    override fun hideNonBlockingProgress() {
        with(binding.swipeRefreshLayout) {
            // Posting defers the change to the view's message queue, so it runs on the UI thread
            // after pending work.
            post { isRefreshing = false }
        }
    }

    override fun showContent() {
        with(binding) {
            content.setVisible()
            progress.setGone()
            error.setGone()
        }
    }

    override fun showError() {
        showError(R.string.error_could_not_load_data)
    }

    override fun showConnectionError() {
        showError(R.string.error_no_internet_connection)
    }

    /**
     * Both public error methods share this. They differ only in the string resource shown in
     * errorMessage.
     */
    private fun showError(@StringRes message: Int) {
        with(binding) {
            content.setGone()
            progress.setGone()
            error.setVisible()
            errorMessage.setText(message)
        }
    }
}
