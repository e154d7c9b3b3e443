package com.tortevo.mobile.social.ui.tabbed

import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.social.ui.feed.adapter.SocialItemModule
import dagger.Module

/** The social feed screen's scope (its load ends with it) and the feed item adapter. */
@Module(includes = [SocialItemModule::class])
class SocialFeedTabbedModule : BaseActivityFeatureModule<SocialFeedTabbedActivity>()
