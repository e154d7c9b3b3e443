/*
 * Loads the member's sessions on a coroutine started in the given scope; the work itself is done
 * by a separate closure class. retrieveMySessions starts that closure with this use case, the
 * observer and the forceLoad flag, and returns the job as a Subscription. Every field except the
 * scope is internal. Through the instance it receives, the closure reaches the network check, the
 * API, the DAO, the retrieval-time preference and the date-time use case.
 */
package com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.usecase

import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.CoroutineSubscription
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.my_account2.client.MyAccountApi
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.dao.MyAccountSessionDAO
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSessions
import kotlinx.coroutines.CoroutineScope

/** The member's sessions: the kept ones first, then the server's (kept in their place). */
class MyAccountSessionsUseCase(
    private val coroutineScope: CoroutineScope,
    internal val networkInfoUseCase: INetworkInfoUseCase,
    internal val mySessomsApi: MyAccountApi,
    internal val myAccountDao: MyAccountSessionDAO,
    internal val myAccountLastRetrivalSessionsTime: IPreference<String>,
    internal val dateTimeUseCase: IDateTimeUseCase
) {

    fun retrieveMySessions(observer: UseCaseObserver<MyAccountSessions>, forceLoad: Boolean): Subscription =
        CoroutineSubscription(runWithCoroutine(coroutineScope, observer,
            block = MyAccountSessionsUseCaseRetrieveMySessionsClosure(this, observer, forceLoad)))
}
