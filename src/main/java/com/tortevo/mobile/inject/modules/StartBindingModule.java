package com.tortevo.mobile.inject.modules;

import com.tortevo.mobile.inject.scopes.ScreenScope;
import com.tortevo.mobile.launch.LaunchActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The start's screen injectors, as TortevoBindingModule declares them (bindBranchEntryActivity). It stands in for
 * TortevoBindingModule until every screen that one names is in; then that one joins TortevoComponent and this
 * module goes.
 */
@Module
public interface StartBindingModule {

    @ScreenScope
    @ContributesAndroidInjector
    LaunchActivity bindBranchEntryActivity();
}
