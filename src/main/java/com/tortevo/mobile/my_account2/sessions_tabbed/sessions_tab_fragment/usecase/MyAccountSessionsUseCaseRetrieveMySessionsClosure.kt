/*
 * Shows the user's sessions cache-first and then refreshes them from the server, as a suspend
 * function that a caller runs with a CoroutineScope. Any sessions stored in the DAO are sent to
 * the observer first. The server result is then fetched through the network use case with a cache
 * strategy that forceLoad can override. Its retrieval time is formatted and stored in a shared
 * holder, and the sessions are written to the DAO. The observer then receives the sessions read
 * back from storage.
 */
package com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.usecase

import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSessions
import kotlinx.coroutines.CoroutineScope
import java.util.TimeZone

internal class MyAccountSessionsUseCaseRetrieveMySessionsClosure(
    private val useCase: MyAccountSessionsUseCase,
    private val observer: UseCaseObserver<MyAccountSessions>,
    private val forceLoad: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(useCase) {

            // Retrieve cached sessions
            val sessionsCache = runAsyncAwait { myAccountDao.getSessions() }

            // When nothing is cached, this early emission is skipped, so the observer's first data
            // comes from the server result; a missing stored timestamp becomes an empty string.
            if (sessionsCache.isNotEmpty()) {
                observer.onData(MyAccountSessions(sessionsCache, myAccountLastRetrivalSessionsTime.get() ?: ""))
            }

            // Retrieve sessions from server
            val sessions = runAsyncAwait(networkInfoUseCase, CacheStrategy("retrieveMySessions", forceLoad = forceLoad)) {
                mySessomsApi.myAccountSessions().toMyAccountSessions()
            }

            // The flag is set before the sessions are cached, so the stored rows carry it.
            sessions.sessions.forEach { it.isMySession = true }

            // A timestamp without a trailing "Z" gets one appended, so it is parsed as UTC before
            // being shown in the device's default time zone.
            val lastRetrivalTime =
                    if (sessions.lastRetrievalTime.endsWith("Z")) sessions.lastRetrievalTime
                    else "${sessions.lastRetrievalTime}Z"
            val retrivalDate = ISO8601DateFormatter.parse(lastRetrivalTime)
            val retrivalDateFormatted = dateTimeUseCase.formatDate(retrivalDate, TimeZone.getDefault(), DateTimeUseCase.FormattingType.DATE_MEDIUM_WITH_TIME)
            myAccountLastRetrivalSessionsTime.set(retrivalDateFormatted)

            // Cache sessions
            val currentCache = runAsyncAwait {
                // Reading back after the update emits what the DAO actually holds rather than just
                // the server list.
                myAccountDao.updateSessions(sessions.sessions)
                myAccountDao.getSessions()
            }

            observer.onData(MyAccountSessions(currentCache, myAccountLastRetrivalSessionsTime.get() ?: ""))
        }
    }
}
