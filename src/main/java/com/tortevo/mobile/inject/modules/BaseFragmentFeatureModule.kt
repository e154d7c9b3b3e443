package com.tortevo.mobile.inject.modules

import android.app.Activity
import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

/**
 * What every screen module of a fragment ([T], bound by its injector) offers its classes: the activity it is
 * attached to and a coroutine scope that ends when the fragment is destroyed.
 */
@Module
abstract class BaseFragmentFeatureModule<T : Fragment> {

    @Provides
    fun provideActivity(fragment: T): Activity = fragment.requireActivity()

    @Provides
    fun provideCoroutineScope(fragment: T): CoroutineScope = LifecycleCoroutineScope.of(fragment)
}
