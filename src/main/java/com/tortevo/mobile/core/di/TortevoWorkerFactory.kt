package com.tortevo.mobile.core.di

import androidx.work.DelegatingWorkerFactory
import com.tortevo.mobile.adoption_reporting.worker.AdoptionReportingWorkerFactory
import com.tortevo.mobile.advanced_workouts.sync.AdvancedWorkoutsWorkerFactory
import javax.inject.Inject

/** The app's worker factory: each area that has workers adds its factory; an unknown worker is made by reflection. */
class TortevoWorkerFactory @Inject constructor(
    advancedWorkoutsWorkerFactory: AdvancedWorkoutsWorkerFactory,
    adoptionReportingWorkerFactory: AdoptionReportingWorkerFactory
) : DelegatingWorkerFactory() {
    init {
        addFactory(advancedWorkoutsWorkerFactory)
        addFactory(adoptionReportingWorkerFactory)
    }
}
