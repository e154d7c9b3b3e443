/*
 * Contract for building a ChallengeViewModel from a feed item; dates that cannot be parsed raise
 * ParseException.
 */
package com.tortevo.mobile.club_feed.ui.feed.utils

import com.tortevo.mobile.club_feed.model.Feed
import com.tortevo.mobile.club_feed.ui.feed.viewmodel.ChallengeViewModel
import java.text.ParseException

interface IChallengeViewModelFactory {
    @Throws(ParseException::class)
    fun create(feed: Feed): ChallengeViewModel
}
