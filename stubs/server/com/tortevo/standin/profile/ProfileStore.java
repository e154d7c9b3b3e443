// Stand-in for the app's backend (not available): what the backend keeps per user besides the sign-in data:
// the devices registered for push messages, the locale, and the user's notifications.
package com.tortevo.standin.profile;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProfileStore {

    private final Map<String, Set<String>> deviceTokens = new LinkedHashMap<>();
    private final Map<String, String> locales = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> notifications = new LinkedHashMap<>();

    public synchronized void registerDevice(String userUuid, String token) {
        deviceTokens.computeIfAbsent(userUuid, u -> new LinkedHashSet<>()).add(token);
    }

    public synchronized Set<String> devices(String userUuid) {
        return new LinkedHashSet<>(deviceTokens.getOrDefault(userUuid, Set.of()));
    }

    public synchronized void setLocale(String userUuid, String locale) {
        locales.put(userUuid, locale);
    }

    public synchronized String locale(String userUuid) {
        return locales.get(userUuid);
    }

    public synchronized void addNotification(String userUuid, Map<String, Object> notification) {
        notifications.computeIfAbsent(userUuid, u -> new ArrayList<>()).add(notification);
    }

    public synchronized List<Map<String, Object>> notifications(String userUuid) {
        return new ArrayList<>(notifications.getOrDefault(userUuid, List.of()));
    }
}
