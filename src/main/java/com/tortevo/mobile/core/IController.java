package com.tortevo.mobile.core;

import android.app.Activity;

/**
 * A piece of screen behaviour shared by many screens, driven by the screen's lifecycle.
 */
public interface IController {

    default void onCreate(Activity activity) {
    }

    default void onAvailableForInteraction(Activity activity) {
    }

    default void onUnavailableForInteraction(Activity activity) {
    }

    default void onDestroy(Activity activity) {
    }
}
