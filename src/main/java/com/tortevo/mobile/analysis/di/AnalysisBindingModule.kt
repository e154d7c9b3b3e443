package com.tortevo.mobile.analysis.di

import com.tortevo.mobile.analysis.home.AnalysisHomeActivity
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** The body analysis screens' injectors (for the app's component). */
@Module
interface AnalysisBindingModule {

    @ScreenScope
    @ContributesAndroidInjector
    fun bindAnalysisHomeActivity(): AnalysisHomeActivity
}
