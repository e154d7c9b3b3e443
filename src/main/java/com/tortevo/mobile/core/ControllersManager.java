/*
 * Keeps controllers in an ordered list and forwards each lifecycle call to all of them in the
 * order they were added; onDestroy forwards the call and then empties the list.
 */
package com.tortevo.mobile.core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Hands a screen's lifecycle on to the controllers added to it, in the order they were added.
 */
public class ControllersManager {

    private final List<IController> controllers = new ArrayList<>();

    @Inject
    public ControllersManager() {
    }

    public void addController(IController controller) {
        // Null and already-added controllers are ignored, so each controller receives each event
        // once.
        if (controller != null && !controllers.contains(controller)) {
            controllers.add(controller);
        }
    }

    public void onCreate(Activity activity) {
        // Iterates over a copy, so a controller may add controllers during the callback without a
        // ConcurrentModificationException; controllers added then first get the next event.
        for (IController controller : new ArrayList<>(controllers)) {
            controller.onCreate(activity);
        }
    }

    public void onAvailableForInteraction(Activity activity) {
        for (IController controller : new ArrayList<>(controllers)) {
            controller.onAvailableForInteraction(activity);
        }
    }

    public void onUnavailableForInteraction(Activity activity) {
        for (IController controller : new ArrayList<>(controllers)) {
            controller.onUnavailableForInteraction(activity);
        }
    }

    public void onDestroy(Activity activity) {
        for (IController controller : new ArrayList<>(controllers)) {
            controller.onDestroy(activity);
        }
        controllers.clear();
    }
}
