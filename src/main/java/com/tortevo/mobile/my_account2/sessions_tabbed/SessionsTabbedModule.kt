/*
 * Provides the sessions use case for Dagger within the screen scope.
 */
package com.tortevo.mobile.my_account2.sessions_tabbed

import android.content.Context
import com.tortevo.mobile.core.preference.Preference
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.preference.ObjectMapperAdapter
import com.tortevo.mobile.core.storage.room.TortevoDatabase
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.client.MyAccountClient
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.usecase.MyAccountSessionsUseCase

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineScope

/** My sessions' graph: the sessions use case on the My Account client, my_account_sessions, the retrieval time. */
@Module
class SessionsTabbedModule : BaseActivityFeatureModule<SessionsTabbedActivity>() {

    /**
     * The use case gets the My Account client and the database's myAccountSessions DAO. It also
     * gets a String preference in the profile preferences under
     * PREF_MY_ACCOUNT_SESSIONS_RETRIVAL_TIME, converted by the Jackson mapper, and the date-time
     * use case; being screen-scoped, one instance serves the screen.
     */
    @Provides
    @ScreenScope
    fun provideUseCase(
        scope: CoroutineScope,
        networkInfoUseCase: INetworkInfoUseCase,
        client: MyAccountClient,
        database: TortevoDatabase,
        context: Context,
        mapper: ObjectMapper,
        dateTimeUseCase: IDateTimeUseCase
    ): MyAccountSessionsUseCase = MyAccountSessionsUseCase(scope, networkInfoUseCase, client,
        database.myAccountSessions(),
        Preference(PreferenceUtils.getProfilePreferences(context), "PREF_MY_ACCOUNT_SESSIONS_RETRIVAL_TIME",
            ObjectMapperAdapter(mapper, object : TypeReference<String>() {}), null),
        dateTimeUseCase)
}
