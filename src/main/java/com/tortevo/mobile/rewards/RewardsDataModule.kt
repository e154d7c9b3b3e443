package com.tortevo.mobile.rewards

import com.tortevo.mobile.rewards.client.RewardsApi
import com.tortevo.mobile.rewards.client.RewardsClient
import dagger.Binds
import dagger.Module

/** The rewards part's app-level bindings: the rewards client. */
@Module
interface RewardsDataModule {
    @Binds
    fun bindRewardsApi(client: RewardsClient): RewardsApi
}
