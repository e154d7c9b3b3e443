/*
 * Runs the server privacy change through runAsyncAwait with the network info use case. Only after
 * that call returns does it write is_public into the shared UserProfileModularizedRepository
 * preferences and report Unit to the observer.
 */
package com.tortevo.mobile.activity.gym_ranking.usecase

import android.content.Context
import com.tortevo.mobile.activity.client.ActivityApi
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.util.IPrivacyModularizedUseCase
import com.tortevo.mobile.core.util.UserProfileModularizedRepository
import javax.inject.Inject

/** Makes the user's ranking entry public on the server, then keeps the profile as public. */
class PrivacyModularizedUseCase @Inject constructor(
    private val api: ActivityApi,
    private val networkInfoUseCase: INetworkInfoUseCase,
    private val context: Context
) : IPrivacyModularizedUseCase {

    override suspend fun updatePrivacyToPublicCoroutine(observer: UseCaseObserver<Unit>) {
        runAsyncAwait(networkInfoUseCase) { api.updateRankingPrivacy(true) }
        context.getSharedPreferences(UserProfileModularizedRepository.PREFERENCES, Context.MODE_PRIVATE)
            .edit().putBoolean("is_public", true).apply()
        observer.onData(Unit)
    }
}
