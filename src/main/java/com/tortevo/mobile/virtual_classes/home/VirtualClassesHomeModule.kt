package com.tortevo.mobile.virtual_classes.home

import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import dagger.Module

/** The virtual classes home's graph: what every activity gets (the landing it hosts has its own). */
@Module
class VirtualClassesHomeModule : BaseActivityFeatureModule<VirtualClassesHomeActivity>()
