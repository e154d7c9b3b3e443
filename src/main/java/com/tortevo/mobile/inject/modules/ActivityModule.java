/*
 * Dagger module that hands out the one activity it is built with as both Activity and
 * AppCompatActivity; unscoped, but every call returns that same instance.
 */
package com.tortevo.mobile.inject.modules;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.Module;
import dagger.Provides;

/**
 * The activity an ActivityComponent injects.
 */
@Module
public class ActivityModule {

    private final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Provides
    Activity provideActivity() {
        return activity;
    }

    @Provides
    AppCompatActivity provideAppCompatActivity() {
        return activity;
    }
}
