package com.tortevo.mobile.inject.modules

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

/**
 * What every screen module of an activity ([T], bound by its injector) offers its classes: the activity, its
 * fragment manager and a coroutine scope that ends when the activity is destroyed.
 */
@Module
abstract class BaseActivityFeatureModule<T : AppCompatActivity> {

    @Provides
    fun provideActivity(activity: T): Activity = activity

    @Provides
    fun provideFragmentManager(activity: T): FragmentManager = activity.supportFragmentManager

    @Provides
    fun provideCoroutineScope(activity: T): CoroutineScope = LifecycleCoroutineScope.of(activity)
}
