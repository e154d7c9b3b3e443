package com.tortevo.mobile.challenges2.presentation.social_feed.adapter

import java.time.LocalDate
import java.time.ZonedDateTime

/** The row shown at the end of the list while the next page of events loads. */
class Progress

/** The desugared library's name of toLocalDate, as SocialFeedListAdapter calls it. */
internal fun ZonedDateTime.f(): LocalDate = toLocalDate()
