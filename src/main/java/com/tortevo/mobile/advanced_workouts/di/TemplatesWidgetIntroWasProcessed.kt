/*
 * Runtime-retained Dagger qualifier separating one injected binding from others of the same type.
 */
package com.tortevo.mobile.advanced_workouts.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TemplatesWidgetIntroWasProcessed
