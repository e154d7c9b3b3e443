/*
 * Feeds the booked tab. subscribeClassesUpdates wraps the DAO's live query of booked classes in a
 * LiveDataSubscription. refreshClasses fetches the member's schedule, saves it through the same
 * DAO and reports how many classes came back. The refresh delivers only a count; the classes
 * themselves are read through the live query.
 */
package com.tortevo.mobile.findaclass2.widget.booked

import androidx.lifecycle.LiveData
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.LiveDataSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass
import com.tortevo.mobile.findaclass2.widget.usecase.IClassesTabWidgetUseCase
import com.tortevo.mobile.groupx.client.GroupXApi
import com.tortevo.mobile.groupx.storage.dao.ClassesDao
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The member's booked and wait-listed classes that have not ended: stored, and reloaded from the member's
 * schedule on the server (GET /np/exerciser/{uuid}/schedule) for the coming year.
 */
class ClassesBookedWidgetUseCase @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val userCredentials: UserCredentials?,
    private val systemUtils: ISystemUtils,
    private val groupXApi: GroupXApi,
    private val classesDao: ClassesDao
) : IClassesTabWidgetUseCase {

    /**
     * The time is taken once, when subscribing, so the cutoff stays fixed for the life of the
     * subscription. The DAO's live data is cast to CanonicalClass lists without a check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun subscribeClassesUpdates(observer: UseCaseObserver<List<CanonicalClass>>): Subscription =
        LiveDataSubscription(classesDao.getBookedCanonicalClassesLiveData(systemUtils.currentTime())
            as LiveData<List<CanonicalClass>>, observer)

    override fun refreshClasses(observer: UseCaseObserver<Int>): Subscription = coroutineScope.runWithCoroutine(observer) {
        // Without credentials or a uuid, nothing is fetched and onData is never called.
        val me = userCredentials?.uuid ?: return@runWithCoroutine
        val count = runAsyncAwait {
            val now = systemUtils.currentTime()
            // The window runs one year ahead: 365 days is 31,536,000,000 ms added to now.
            val booked = groupXApi.getMySchedule(me, now, now + TimeUnit.DAYS.toMillis(365))
            classesDao.saveAll(booked)
            booked.size
        }
        observer.onData(count)
    }
}
