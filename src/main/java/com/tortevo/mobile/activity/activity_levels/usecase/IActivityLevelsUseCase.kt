package com.tortevo.mobile.activity.activity_levels.usecase

import com.tortevo.mobile.activity.client.dto.ActivityLevel
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

/** Loads the user's activity level and compares it with the one seen the last time. */
interface IActivityLevelsUseCase {
    fun loadActivityLevel(observer: UseCaseObserver<ActivityLevel>)
}
