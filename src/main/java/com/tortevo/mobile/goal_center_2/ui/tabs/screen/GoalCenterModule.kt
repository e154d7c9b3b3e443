/*
 * A Dagger module for the goal center screen, built from the shared activity feature bindings.
 */
package com.tortevo.mobile.goal_center_2.ui.tabs.screen

import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import dagger.Module

@Module
class GoalCenterModule : BaseActivityFeatureModule<GoalCenterActivity>()
