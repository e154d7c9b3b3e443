/*
 * Delivers posted objects to registered listeners by reflection, always on the main thread. For
 * each listener it picks the public onEventMainThread method whose single parameter best matches
 * the event's runtime class, and calls it. The listener list and the sticky map are shared state
 * guarded by this object's lock, while delivery runs outside the lock on snapshots. A listener
 * that registers after a sticky post still gets that event at once, and so does every later
 * listener until the event is removed.
 */
package com.tortevo.mobile.core.task;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * The app's event bus: a registered listener gets each posted event on the main thread, through its public
 * onEventMainThread method whose parameter takes the event. Sticky events are kept (the last one of each class)
 * and given to listeners when they register, until removed.
 */
public class EventBusManager {

    private static final String METHOD_NAME = "onEventMainThread";
    private static final EventBusManager INSTANCE = new EventBusManager();

    private final List<Object> listeners = new ArrayList<>();
    /**
     * Keyed by the event's exact class, so a newer event of a class replaces the older one. The
     * LinkedHashMap keeps sticky events delivered to new listeners in the order their classes were
     * first posted.
     */
    private final Map<Class<?>, Object> stickyEvents = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void registerListener(Object listener) {
        List<Object> sticky;
        synchronized (this) {
            // Registering the same listener twice is ignored, so it gets neither duplicate events
            // nor a second round of sticky events.
            if (listeners.contains(listener)) {
                return;
            }
            listeners.add(listener);
            sticky = new ArrayList<>(stickyEvents.values());
        }
        for (Object event : sticky) {
            deliverOnMain(listener, event);
        }
    }

    public void registerListeners(EventBusListener[] eventBusListeners) {
        if (eventBusListeners != null) {
            for (EventBusListener listener : eventBusListeners) {
                registerListener(listener);
            }
        }
    }

    public synchronized void unregisterListener(Object listener) {
        listeners.remove(listener);
    }

    public void unregisterListeners(EventBusListener[] eventBusListeners) {
        if (eventBusListeners != null) {
            for (EventBusListener listener : eventBusListeners) {
                unregisterListener(listener);
            }
        }
    }

    public void post(Object event) {
        List<Object> current;
        synchronized (this) {
            // Copied so that listeners may register or unregister from inside their handlers
            // without disturbing this loop.
            current = new ArrayList<>(listeners);
        }
        for (Object listener : current) {
            deliverOnMain(listener, event);
        }
    }

    public void postSticky(Object event) {
        synchronized (this) {
            stickyEvents.put(event.getClass(), event);
        }
        post(event);
    }

    /**
     * Takes either a class, removing whatever is stored for it, or an instance. An instance is
     * removed only if it is the very object stored for its class, so a newer event of that class
     * stays.
     */
    public synchronized void removeStickyEvent(Object event) {
        if (event instanceof Class) {
            stickyEvents.remove(event);
        } else if (event != null && stickyEvents.get(event.getClass()) == event) {
            stickyEvents.remove(event.getClass());
        }
    }

    public synchronized <T> T getStickyEvent(Class<T> eventClass) {
        return eventClass.cast(stickyEvents.get(eventClass));
    }

    private void deliverOnMain(Object listener, Object event) {
        Method method = findMethod(listener.getClass(), event.getClass());
        if (method == null) {
            return;
        }
        // On the main thread delivery is synchronous, inside the post call; from other threads it
        // is queued on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invoke(listener, method, event);
        } else {
            mainHandler.post(() -> invoke(listener, method, event));
        }
    }

    private void invoke(Object listener, Method method, Object event) {
        synchronized (this) {
            // Checked again at delivery time, because a listener may unregister between a queued
            // post and the moment it runs.
            if (!listeners.contains(listener)) {
                return;
            }
        }
        try {
            method.setAccessible(true);
            method.invoke(listener, event);
        } catch (IllegalAccessException e) {
            Timber.e(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // An unchecked exception from a handler is rethrown unwrapped, so it surfaces as if
            // the handler had been called directly.
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    private static Method findMethod(Class<?> listenerClass, Class<?> eventClass) {
        Method best = null;
        for (Method method : listenerClass.getMethods()) {
            if (!METHOD_NAME.equals(method.getName()) || method.getParameterTypes().length != 1 || method.isBridge()) {
                continue;
            }
            Class<?> parameter = method.getParameterTypes()[0];
            // Keeps the narrowest match. A listener with onEventMainThread(TaskFinishedEvent) and
            // onEventMainThread(UpdateCompaniesTask.FinishedEvent) gets a FinishedEvent only in
            // the second method, since TaskFinishedEvent is assignable from it.
            if (parameter.isAssignableFrom(eventClass)
                    && (best == null || best.getParameterTypes()[0].isAssignableFrom(parameter))) {
                best = method;
            }
        }
        return best;
    }
}
