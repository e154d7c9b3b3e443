package com.tortevo.mobile.my_account2.expenses

import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.storage.room.TortevoDatabase
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.client.MyAccountClient
import com.tortevo.mobile.my_account2.my_expenses.usecase.IMyAccountExpensesUseCase
import com.tortevo.mobile.my_account2.my_expenses.usecase.MyAccountExpensesUseCase
import com.tortevo.mobile.register.usecases.ILocalisationUseCase

import com.tortevo.mobile.my_account2.my_expenses.listeners.MyExpensesActionsListener
import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineScope

/** My expenses' graph: the expenses use case on the My Account client and the my_account_expenses table. */
@Module
class MyExpensesModule : BaseActivityFeatureModule<MyExpensesActivity>() {

    @Provides
    @ScreenScope
    fun provideUseCase(
        scope: CoroutineScope,
        networkInfoUseCase: INetworkInfoUseCase,
        client: MyAccountClient,
        database: TortevoDatabase,
        systemUtils: ISystemUtils,
        localisationUseCase: ILocalisationUseCase,
        credentials: UserCredentials?
    ): IMyAccountExpensesUseCase = MyAccountExpensesUseCase(
        scope, networkInfoUseCase, client, database.myAccountExpenses(), systemUtils, localisationUseCase, credentials
    )

    @Provides
    fun provideActionsListener(activity: MyExpensesActivity): MyExpensesActionsListener = activity
}
