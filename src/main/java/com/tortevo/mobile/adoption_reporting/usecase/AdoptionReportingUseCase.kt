/*
 * Records feature-adoption events. trackReport builds an AdoptionReport from the caller's args and
 * the current time in ISO 8601 form. In debug mode the report is only logged. Otherwise it is
 * stored through the DAO on a background coroutine, and then a single named WorkManager job
 * running AdoptionReportingWorker is scheduled.
 */
package com.tortevo.mobile.adoption_reporting.usecase

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.tortevo.mobile.adoption_reporting.db.AdoptionReportsDao
import com.tortevo.mobile.adoption_reporting.model.AdoptionReport
import com.tortevo.mobile.adoption_reporting.worker.AdoptionReportingWorker
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.GlobalScope

import timber.log.Timber

class AdoptionReportingUseCase(private val dao: AdoptionReportsDao,
                               private val systemUtils: ISystemUtils) : IAdoptionReportingUseCase {

    companion object {
        /**
         * Unique-work name shared by every enqueue. Because the policy is REPLACE, each new report
         * cancels the pending job and starts a fresh 15-minute delay, so a burst of reports leads
         * to one run after the last one.
         */
        private const val ADOPTION_REPORTING_WORKER_NAME = "adoption_reporting_worker"

        private const val DEBUG_MSG = "Adoption report is tracked: %s"
    }

    override fun trackReport(args: IAdoptionReportingUseCase.Args) {
        val report = AdoptionReport(
                featureName = args.featureName,
                timestamp = ISO8601DateFormatter.format(systemUtils.currentTime()),
                action = args.action,
                properties = args.properties)

        // In debug mode nothing is persisted and no worker is scheduled, so the worker never sees
        // reports from debug sessions.
        if (systemUtils.isInDebugMode()) {
            Timber.d(DEBUG_MSG, report.toString())
        } else {
            // Store the report and schedule the upload worker
            GlobalScope.runWithCoroutine {
                // The report is added before runWorker in the same block, so it is stored before
                // the job that follows is enqueued.
                dao.addReport(report)
                runWorker()
            }
        }
    }

    private fun runWorker() {
        // The job waits at least 15 minutes and then runs only once a network connection is
        // available. For example, a report tracked while offline waits past the 15 minutes until
        // connectivity returns.
        val workRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(AdoptionReportingWorker::class.java)
                .setInitialDelay(15, TimeUnit.MINUTES)
                .setConstraints(Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build())
                .build()
        // The no-argument getInstance relies on WorkManager's default app-level initialization
        // being in place.
        WorkManager.getInstance().enqueueUniqueWork(ADOPTION_REPORTING_WORKER_NAME, ExistingWorkPolicy.REPLACE, workRequest)
    }
}
