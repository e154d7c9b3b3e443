package com.tortevo.mobile.core.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * A set of enabled feature codes, loaded on first use and kept until the cache is invalidated.
 */
public abstract class BaseConfigStorage {

    private Set<String> items;

    protected abstract String[] loadItems();

    public synchronized boolean isFeatureEnabled(String feature) {
        if (items == null) {
            items = new HashSet<>(Arrays.asList(loadItems()));
        }
        return items.contains(feature);
    }

    public synchronized void invalidateCache() {
        items = null;
    }
}
