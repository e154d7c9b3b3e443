package com.tortevo.mobile.social.ui.feed.adapter

import android.content.Context
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.utils.IDateDiffFormatter
import dagger.Module
import dagger.Provides

/** The feed item adapter of the social tile and the social feed screen. */
@Module
class SocialItemModule {

    @Provides
    @ScreenScope
    fun provideItemAdapter(formatter: IDateDiffFormatter, context: Context, credentials: UserCredentials?) =
        SocialItemDataAdapter(formatter, context, credentials)
}
