package com.tortevo.mobile.login;

import com.tortevo.mobile.core.task.EventBusManager;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

/**
 * What the sign-in tests share: screens of an earlier test stay resumed (Robolectric does not close them), so
 * their presenters would still hear the app-wide event bus (a finished login, a lost session) of the next test;
 * each test starts with a bus without listeners or sticky events.
 */
public final class SignInTests {

    private SignInTests() {
    }

    public static void clearEventBus() throws Exception {
        EventBusManager bus = EventBusManager.getInstance();
        synchronized (bus) {
            for (String name : new String[]{"listeners", "stickyEvents"}) {
                Field field = EventBusManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(bus);
                if (value instanceof Collection) {
                    ((Collection<?>) value).clear();
                } else {
                    ((Map<?, ?>) value).clear();
                }
            }
        }
    }
}
