package com.tortevo.mobile.rewards.tabbed

import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import dagger.Module

/** The rewards screen's scope (its history loads end with it). */
@Module
class RewardsTabbedModule : BaseActivityFeatureModule<RewardsTabbedActivity>()
