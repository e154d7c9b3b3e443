package com.tortevo.mobile.virtual_classes

import javax.inject.Qualifier

/** The content provider (video catalogue) of the virtual classes feature shown, from the feature's settings. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ContentProvider

/** Per content provider: whether the welcome screen was shown (user preference). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class VirtualClassesWelcomeWasShown

/** Per content provider: whether the user is eligible for the subscription, as the server last answered. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class VirtualClassesIsSubscriptionEligable

/** Per content provider: whether the subscription is still to be checked when the dashboard opens. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class VirtualClassesShouldCheckSubscriptionOnDashboard

/** Seconds a video was played in full screen, added to the watched time the video details screen reports. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FullScreenPlayingVideoDuration
