/*
 * Builds the WorkoutViewModel for one Feed item; create declares ParseException, so callers must
 * handle a parse failure.
 */
package com.tortevo.mobile.club_feed.ui.feed.utils

import com.tortevo.mobile.club_feed.model.Feed
import com.tortevo.mobile.club_feed.ui.feed.viewmodel.WorkoutViewModel
import java.text.ParseException

interface IWorkoutViewModelFactory {
    @Throws(ParseException::class)
    fun create(feed: Feed): WorkoutViewModel
}
