package com.tortevo.mobile.club_feed.ui.comments.adapter

import com.tortevo.mobile.club_feed.extentions.fullName
import com.tortevo.mobile.club_feed.model.FeedComment
import com.tortevo.mobile.club_feed.ui.comments.view.ClubFeedCommentItemView
import com.tortevo.mobile.club_feed.ui.comments.viewmodel.ClubFeedCommentsItemViewModel
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.util.StringUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.utils.IDateDiffFormatter

import `j$`.util.function.BiFunction
import `j$`.util.function.Function
import javax.inject.Inject

@ScreenScope
class ClubFeedCommentsListAdapter @Inject constructor(private val dateFormatter: IDateDiffFormatter) :
    MVPAdapter3<FeedComment>() {
    override fun subadapters(): List<Subadapter<*, *, *, FeedComment>> {
        return listOf<Subadapter<*, *, *, FeedComment>>(
            Subadapter.create(
                Function { obj: FeedComment? -> FeedComment::class.java.isInstance(obj) },
                Transformator.Functional(
                    { ClubFeedCommentItemView() },
                    BiFunction { comment: FeedComment, integer: Int? ->
                        val dateDiff =
                            dateFormatter.format(ISO8601DateFormatter.parse(comment.createdAt).time)
                        val userAbbr = StringUtils.getAbbreviation(
                            comment.user.firstName, comment.user.lastName
                        )
                        ClubFeedCommentsItemViewModel(
                            comment.user.fullName() + " • " + dateDiff,
                            comment.user.imageUrl,
                            userAbbr,
                            comment.text
                        )
                    },
                    Function { _: FeedComment -> })
            )
        )
    }
}
