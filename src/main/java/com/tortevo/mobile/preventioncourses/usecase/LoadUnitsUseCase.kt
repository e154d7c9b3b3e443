package com.tortevo.mobile.preventioncourses.usecase

import androidx.lifecycle.Observer
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsync
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.preventioncourses.client.CoursesApi
import com.tortevo.mobile.preventioncourses.model.extended.UnitExt
import com.tortevo.mobile.preventioncourses.storage.CoursesDao
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/** A course's units: as kept on the device (with their modules and the member's progress), and from the server. */
class LoadUnitsUseCase @Inject constructor(
    internal val api: CoursesApi,
    internal val dao: CoursesDao,
    internal val userCredentials: UserCredentials?,
    internal val systemUtils: ISystemUtils,
    private val coroutineScope: CoroutineScope,
    private val networkInfoUseCase: INetworkInfoUseCase
) {

    /** The kept units of the course and their changes. */
    fun subscribeOnUnits(courseId: String, observer: UseCaseObserver<List<UnitExt>>): Subscription {
        val live = dao.getUnitExtListLiveData(courseId)
        val liveObserver = Observer<List<UnitExt>> { if (it != null) observer.onData(it) }
        live.observeForever(liveObserver)
        return object : Subscription {
            private var unsubscribed = false

            override fun unsubscribe() {
                unsubscribed = true
                live.removeObserver(liveObserver)
            }

            override fun isUnsubscribed() = unsubscribed
        }
    }

    /** The course's units as the server lists them, without the member's progress (a course not joined). */
    fun loadUnits(courseId: String, observer: UseCaseObserver<List<UnitExt>>) =
        runWithCoroutine(coroutineScope, observer) {
            observer.onData(runAsyncAwait(networkInfoUseCase) {
                LoadUnitsUseCaseRefreshUnitsListUnitsDeferredClosure1x1(this@LoadUnitsUseCase, courseId).invoke(this)
            })
        }

    /** Loads the units and the member's progress together and keeps them in place of the kept ones. */
    fun refreshUnitsList(courseId: String, observer: UseCaseObserver<Unit>? = null) =
        runWithCoroutine(coroutineScope, observer) {
            val units = runAsync(networkInfoUseCase) {
                LoadUnitsUseCaseRefreshUnitsListUnitsDeferredClosure1x1(this@LoadUnitsUseCase, courseId).invoke(this)
            }
            val progress = runAsync(networkInfoUseCase) {
                LoadUnitsUseCaseRefreshUnitsListProgressDeferredClosure1x1(this@LoadUnitsUseCase, courseId).invoke(this)
            }
            val progresses = progress.await().unitProgresses.associateBy { it.unitId }
            val unitsExt = units.await().map { it.copy(progress = progresses[it.unit.id]) }
            runAsyncAwait { dao.saveUnitsExt(courseId, unitsExt) }
        }

    /** Reloads the member's progress in the course and keeps it. */
    fun refreshUnitsProgress(courseId: String, observer: UseCaseObserver<Unit>? = null) =
        runWithCoroutine(coroutineScope, observer) {
            runAsyncAwait(networkInfoUseCase) {
                LoadUnitsUseCaseRefreshUnitsProgressClosure1x1(this@LoadUnitsUseCase, courseId).invoke(this)
            }
        }
}
