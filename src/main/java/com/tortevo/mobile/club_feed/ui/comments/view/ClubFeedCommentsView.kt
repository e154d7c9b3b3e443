/*
 * Runs the comments screen by wiring a comment list, a text input and a send button, and passing
 * scrolling and sending on to the actions listener. The send button's enabled state and tint
 * follow whether the input is empty. displayData pushes each new state's comments into the
 * adapter. The IClubFeedCommentsView methods let callers clear the input, confirm the comment and
 * hide the keyboard.
 */
package com.tortevo.mobile.club_feed.ui.comments.view

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.text.Editable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortevo.mobile.club_feed.R
import com.tortevo.mobile.club_feed.databinding.ClubFeedCommentsBinding
import com.tortevo.mobile.club_feed.extentions.onScrollDown
import com.tortevo.mobile.club_feed.ui.comments.adapter.ClubFeedCommentsListAdapter
import com.tortevo.mobile.club_feed.ui.comments.presenter.ClubFeedCommentsActionsListener
import com.tortevo.mobile.club_feed.ui.comments.viewmodel.ClubFeedCommentsViewModel
import com.tortevo.mobile.core.Toaster
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.ui.widget.recycler.DividerItemDecoration
import com.tortevo.mobile.core.util.AfterTextChangedListener
import com.tortevo.mobile.core.util.KeyboardUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class ClubFeedCommentsView @Inject constructor(
    private val listAdapter: ClubFeedCommentsListAdapter,
    private val toaster: Toaster,
) : DataBindingView<ClubFeedCommentsBinding, ClubFeedCommentsViewModel, ClubFeedCommentsActionsListener>(
    R.layout.club_feed_comments), IClubFeedCommentsView {

    @SuppressLint("ClickableViewAccessibility")
    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)

        with(binding) {
            // The embedded feed item gets zero corner radius and stops taking clicks.
            feedView.container.apply {
                radius = 0f
                isClickable = false
            }

            recyclerView.apply {
                adapter = listAdapter
                layoutManager = LinearLayoutManager(viewContext)

                // Each divider uses light gray and the thin divider height in whole pixels, since
                // getDimension returns a float.
                val color = ContextCompat.getColor(viewContext, R.color.light_gray)
                val height = viewContext.resources.getDimension(R.dimen.thin_divider_height).toInt()

                addItemDecoration(DividerItemDecoration(color, height))
                // Every downward scroll that the onScrollDown extension reports asks the listener
                // for more comments.
                onScrollDown {
                    actionsListener.loadMoreComments()
                }
            }

            sendButton.apply {
                setOnClickListener {
                    // The raw input text is sent as it is, with no trimming.
                    actionsListener.onSendComment(comment.text.toString())
                }
                // The field starts empty, and afterTextChanged only runs on a change, so the
                // starting disabled, dark-gray state is set here.
                isEnabled = false
                setColorFilter(
                    ContextCompat.getColor(viewContext, R.color.dark_gray),
                    PorterDuff.Mode.SRC_IN)
            }

            comment.addTextChangedListener(object : AfterTextChangedListener() {
                override fun afterTextChanged(s: Editable) {
                    // Any character enables sending. A single typed space leaves length 1, so the
                    // button turns on and takes the branding color.
                    if (s.isEmpty()) {
                        sendButton.apply {
                            isEnabled = false
                            setColorFilter(
                                ContextCompat.getColor(viewContext, R.color.dark_gray),
                                PorterDuff.Mode.SRC_IN)
                        }
                    } else {
                        sendButton.apply {
                            isEnabled = true
                            setColorFilter(BrandingColorFactory.getMainDynamicColor(viewContext), PorterDuff.Mode.SRC_IN)
                        }
                    }
                }
            })

            // Clips the challenge view's content to its container outline.
            feedView.challengeView.container.clipToOutline = true
        }
    }

    /**
     * Each call hands data.comments to the adapter after the base view has handled the state.
     */
    override fun displayData(data: ClubFeedCommentsViewModel) {
        super.displayData(data)

        listAdapter.setData(data.comments)
    }

    /**
     * Setting empty text fires afterTextChanged with an empty Editable, which disables the send
     * button again.
     */
    override fun cleanCommentText() {
        binding.comment.setText("")
    }

    override fun showCommentedMessage() {
        toaster.show(R.string.your_comment_has_been_added)
    }

    /**
     * Hides the soft keyboard by way of the screen's root view.
     */
    override fun hideKeyboard() {
        KeyboardUtils.hideSoftInput(rootView)
    }
}
