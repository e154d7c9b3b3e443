package com.tortevo.mobile.challenges.list.usecase

import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IChallengeListUseCase {
    /** The stored challenges, now and after each change of the challenges table. */
    fun subscribeOnChallengesUpdates(observer: UseCaseObserver<List<Challenge>>): Subscription

    /** Loads the club's challenges from the server into the challenges table. */
    fun loadChallenges(observer: UseCaseObserver<List<Challenge>>)
}
