package com.tortevo.mobile.core.util;

import android.view.Window;

import java.util.TimeZone;

/**
 * The device's clock, time zone, network and screen, behind an interface so that code using them can be tried
 * with other values.
 */
public interface ISystemUtils {

    long currentTime();

    TimeZone defaultTimezone();

    boolean isNetworkAvailable();

    boolean isInDebugMode();

    void setMaxScreenBrightness(Window window);
}
