/*
 * Dagger bindings that supply the challenges HTTP client and the Room DAO for the challenges
 * table.
 */
package com.tortevo.mobile.challenges

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.challenges.client.ChallengeApi
import com.tortevo.mobile.challenges.client.ChallengeClient
import com.tortevo.mobile.challenges.dao.ChallengesDAO
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.storage.room.TortevoDatabase
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import javax.inject.Provider

/** The challenges part's app-level bindings: the challenges API (ApiModule's provideChallengeApi) and table (DataModule's). */
@Module
class ChallengesDataModule {

    /**
     * The method has no scope, so each injection gets a new ChallengeClient; credentials come
     * through a Provider and are read per request, not fixed when the client is built.
     */
    @Provides
    fun provideChallengeApi(credentialsProvider: Provider<UserCredentials>, objectMapper: ObjectMapper,
                            @AuthorizableHttpClient httpClient: OkHttpClient): ChallengeApi =
        ChallengeClient(credentialsProvider, objectMapper, httpClient)

    /**
     * The DAO is taken from the injected database, so its reads and writes use that database's
     * challenges table.
     */
    @Provides
    fun provideChallengeDao(database: TortevoDatabase): ChallengesDAO = database.challengesDao()
}
