package com.tortevo.mobile.challenges2.presentation.social_feed.usecase

import com.tortevo.mobile.challenges2.model.social_feed.SocialEvent
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface ISocialFeedUseCase {
    /** The member's next page of events of [types] before [beforeSeconds], newest first. */
    fun getPersonalActivities(beforeSeconds: Long, types: List<SocialEvent.SocialActivityType>,
                              observer: UseCaseObserver<List<SocialEvent>>)
}
