package com.tortevo.mobile.inject.components;

import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.inject.modules.ActivityModule;
import com.tortevo.mobile.inject.scopes.ScreenScope;
import com.tortevo.mobile.start.ui.StartActivity;

import dagger.Subcomponent;

/**
 * Injects the activities that ask for it with addActivityComponent(new ActivityModule(this)).inject(this).
 */
@ScreenScope
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(BaseActivity activity);

    void inject(StartActivity activity);
}
