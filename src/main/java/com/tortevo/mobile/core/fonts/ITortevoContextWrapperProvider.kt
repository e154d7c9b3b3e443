package com.tortevo.mobile.core.fonts

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Wraps an activity's base context (e.g. to apply the brand's fonts).
 */
interface ITortevoContextWrapperProvider {

    fun provideContextWrapper(activity: Activity, context: Context): ContextWrapper
}
