package com.tortevo.mobile.egym.utils

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.record_workout.model.LinkingStatus

interface IEGymAuthUseCase {
    /** Answers the eGym linking status kept from the last check (asking the server when none is kept). */
    fun getCachedEGymLinkingStatus(observer: UseCaseObserver<LinkingStatus>)
}
