package com.tortevo.mobile.core.util;

/**
 * An action with no argument and no result.
 */
public interface Function0 {

    void invoke();
}
