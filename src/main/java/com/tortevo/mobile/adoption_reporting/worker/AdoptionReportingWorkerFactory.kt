/*
 * Builds AdoptionReportingWorker when WorkManager asks for that class by its fully qualified name.
 * The DAO, the authorised HTTP client, the credentials and the JSON mapper are taken from their
 * providers at that moment. For any other class name it returns null, which WorkManager takes as a
 * cue to fall back to its default creation.
 */
package com.tortevo.mobile.adoption_reporting.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.adoption_reporting.db.AdoptionReportsDao
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.model.UserCredentials
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient

/** Makes the [AdoptionReportingWorker]; other workers are left to others. */
class AdoptionReportingWorkerFactory @Inject constructor(
    private val dao: Provider<AdoptionReportsDao>,
    @AuthorizableHttpClient private val httpClient: Provider<OkHttpClient>,
    private val credentials: Provider<UserCredentials>,
    private val objectMapper: Provider<ObjectMapper>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = if (workerClassName == AdoptionReportingWorker::class.java.name) {
        // Each provider is resolved per worker, so a run uses what the providers give at creation,
        // not at factory injection.
        AdoptionReportingWorker(appContext, workerParameters, dao.get(), httpClient.get(), credentials.get(), objectMapper.get())
    } else {
        null
    }
}
