/*
 * A Dagger module for the wizard's target step, built from the shared activity feature bindings.
 */
package com.tortevo.mobile.goal_center_2.ui.wizard.select_target

import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import dagger.Module

@Module
class SelectTargetWizardModule : BaseActivityFeatureModule<SelectTargetWizardActivity>()
