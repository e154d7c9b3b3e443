package com.tortevo.mobile.preventioncourses.presentation.unit_details.usecase

import androidx.lifecycle.Observer
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.preventioncourses.client.CoursesApi
import com.tortevo.mobile.preventioncourses.model.extended.UnitExt
import com.tortevo.mobile.preventioncourses.storage.CoursesDao
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/** A unit of a joined course: kept with its modules and the member's progress; its modules come from the server. */
class UnitDetailsUseCase @Inject constructor(
    internal val api: CoursesApi,
    internal val dao: CoursesDao,
    private val coroutineScope: CoroutineScope,
    private val networkInfoUseCase: INetworkInfoUseCase
) {

    /** The kept unit and its changes (its modules, the member's progress). */
    fun subscribeOnUnit(unitId: String, observer: UseCaseObserver<UnitExt>): Subscription {
        val live = dao.getUnitExtLiveData(unitId)
        val liveObserver = Observer<UnitExt?> { if (it != null) observer.onData(it) }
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

    /** Loads the unit's modules and keeps them in place of the kept ones. */
    fun loadModules(unitId: String, observer: UseCaseObserver<Unit>) =
        runWithCoroutine(coroutineScope, observer) {
            runAsyncAwait(networkInfoUseCase) { saveUnitModules(unitId) }
            observer.onData(Unit)
        }
}
