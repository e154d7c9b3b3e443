package com.tortevo.mobile.login.magic_link

import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import dagger.Module

/** The sign-in-by-link screen's scope (its coroutines end with it). */
@Module
class EGymMagicLoginModule : BaseActivityFeatureModule<EGymMagicLoginActivity>()
