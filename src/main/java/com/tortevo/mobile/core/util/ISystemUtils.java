package com.tortevo.mobile.core.util;

import android.app.Activity;

import java.util.TimeZone;

/**
 * The device facts use cases read: the time, the time zone, the network.
 */
public interface ISystemUtils {

    long currentTime();

    TimeZone defaultTimezone();

    boolean isInDebugMode();

    boolean isNetworkAvailable();

    void setMaxScreenBrightness(Activity activity);
}
