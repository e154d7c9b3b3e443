package com.tortevo.mobile.core.util;

/**
 * Takes a value (a callback with one argument).
 */
public interface Consumer<T> {
    void accept(T t);
}
