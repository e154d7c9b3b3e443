package com.tortevo.mobile.findaclass2.start.usecase

import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.findaclass.model.Schedule
import com.tortevo.mobile.findaclass2.filter.model.FilterSettings

interface IClassScheduleUseCase {
    /** The class schedules (web page or PDF) the clubs of [filterSettings] publish. */
    fun loadSchedules(filterSettings: FilterSettings, observer: UseCaseObserver<List<Schedule>>): Subscription
}
