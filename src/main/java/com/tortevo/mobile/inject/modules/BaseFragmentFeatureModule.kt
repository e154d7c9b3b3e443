package com.tortevo.mobile.inject.modules

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.DialogProgressView
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

/**
 * What every screen module of a fragment F gets from it: its activity, its child fragment manager, a progress
 * dialog, the network error view and a coroutine scope that ends with the fragment.
 */
@Module
abstract class BaseFragmentFeatureModule<F : Fragment> {

    @Provides
    fun provideActivity(fragment: F): Activity = fragment.requireActivity()

    @Provides
    fun provideFragmentActivity(fragment: F): FragmentActivity = fragment.requireActivity()

    @Provides
    fun provideFragmentManager(fragment: F): FragmentManager = fragment.childFragmentManager

    @Provides
    fun provideProgressing(fragment: F): Progressing = DialogProgressView(fragment.requireActivity())

    @Provides
    fun provideNetworkingErrorView(fragment: F): NetworkingErrorView = NetworkingErrorView(fragment.requireActivity())

    @Provides
    fun provideCoroutineScope(fragment: F): CoroutineScope = LifecycleCoroutineScope(fragment)
}
