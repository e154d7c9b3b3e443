package com.tortevo.mobile.inject.modules

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.DialogProgressView
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

/**
 * What every screen module of an activity A gets from its activity: the activity, its fragment manager, a
 * progress dialog, the network error view and a coroutine scope that ends with the screen.
 */
@Module
abstract class BaseActivityFeatureModule<A : FragmentActivity> {

    @Provides
    fun provideActivity(activity: A): Activity = activity

    @Provides
    fun provideFragmentActivity(activity: A): FragmentActivity = activity

    @Provides
    fun provideFragmentManager(activity: A): FragmentManager = activity.supportFragmentManager

    @Provides
    fun provideProgressing(activity: A): Progressing = DialogProgressView(activity)

    @Provides
    fun provideNetworkingErrorView(activity: A): NetworkingErrorView = NetworkingErrorView(activity)

    @Provides
    fun provideCoroutineScope(activity: A): CoroutineScope = LifecycleCoroutineScope(activity)
}
