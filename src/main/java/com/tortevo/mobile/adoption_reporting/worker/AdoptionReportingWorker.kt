/*
 * Uploads all queued adoption reports in a single POST to the exerciser's adoption-reports
 * endpoint, then deletes exactly those rows. An empty queue finishes as success without any
 * request. Any exception asks WorkManager to retry later.
 */
package com.tortevo.mobile.adoption_reporting.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.adoption_reporting.db.AdoptionReportsDao
import com.tortevo.mobile.core.MobileApiUrl
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import okhttp3.OkHttpClient

/**
 * The %s is filled with the credentials' uuid.
 */
private const val PATH_ADOPTION_REPORTS = "/np/exercisers/%s/adoption-reports"

/** Sends the kept adoption reports in one call and forgets them once the server has them; retries on failure. */
class AdoptionReportingWorker(
    context: Context,
    params: WorkerParameters,
    private val dao: AdoptionReportsDao,
    private val httpClient: OkHttpClient,
    private val credentials: UserCredentials,
    private val objectMapper: ObjectMapper
) : Worker(context, params) {

    override fun doWork(): Result {
        val reports = dao.getReports()
        if (reports.isEmpty()) return Result.success()
        return try {
            Call(httpClient).acceptJson().credentials(credentials)
                .url(MobileApiUrl.withPathParameters(PATH_ADOPTION_REPORTS, credentials.uuid))
                .jsonBody(objectMapper.writeValueAsString(reports))
                .executePost()
                .verify()
            // Only the rows just sent are deleted, by primary key, so reports queued while the
            // request ran stay for the next run; an exception before this line leaves every row in
            // place.
            dao.deleteReports(reports)
            Result.success()
        } catch (e: Exception) {
            Result.retry()
        }
    }
}
