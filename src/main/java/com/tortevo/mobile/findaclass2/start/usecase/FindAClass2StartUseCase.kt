/*
 * Loads the member's clubs from the server into the companies table and returns the table's
 * contents. When the request fails it falls back to what was stored before. loadClubs reads the
 * stored clubs first, then runs the request, decoding and inserting inside one runAsyncAwait
 * block.
 */
package com.tortevo.mobile.findaclass2.start.usecase

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.storage.dao.CompaniesDao
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.runAsyncAwait
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient

/**
 * The clubs for Find a Class: GET /np/exercisers/{uuid}/companies with their locations (as UpdateCompaniesTask asks
 * for them), stored in the companies table. Clubs already stored are enough when the server can't be reached.
 */
class FindAClass2StartUseCase @Inject constructor(
    private val networkInfoUseCase: INetworkInfoUseCase,
    private val companiesDao: CompaniesDao,
    private val credentialsProvider: Provider<UserCredentials>,
    @AuthorizableHttpClient private val httpClient: OkHttpClient,
    private val objectMapper: ObjectMapper
) : IFindAClass2StartUseCase {

    override suspend fun loadClubs(): List<Company> {
        // This is read before the request, so the fallback is the table as it was before this
        // call's insert.
        val stored = runAsyncAwait { companiesDao.getAll() }
        return try {
            // The block runs with the network-info use case and a CacheStrategy of CACHE_KEY_CLUBS
            // and one hour, which is 3,600,000 ms.
            runAsyncAwait(networkInfoUseCase, CacheStrategy(CACHE_KEY_CLUBS, TimeUnit.HOURS.toMillis(1))) {
                val credentials = credentialsProvider.get()
                val body = Call(httpClient).acceptJson().credentials(credentials)
                    .url(TortevoUrl.withPathParameters(PATH_COMPANIES, credentials.uuid))
                    .param("withGeo", true)
                    .executeGet().verify().body
                val clubs: List<Company> = objectMapper.readValue(body, object : TypeReference<List<Company>>() {})
                companiesDao.insertAll(clubs)
                // The whole table is returned, not just the response, so stored clubs the server
                // no longer lists stay in the result.
                companiesDao.getAll()
            }
        } catch (e: Exception) {
            // Any exception in the block is rethrown only when nothing was stored. With, say, four
            // stored clubs, those four are returned instead.
            if (stored.isEmpty()) throw e else stored
        }
    }

    companion object {
        /**
         * %s takes the member's uuid.
         */
        private const val PATH_COMPANIES = "/np/exercisers/%s/companies"
        private const val CACHE_KEY_CLUBS = "find_a_class2_clubs"
    }
}
