package com.tortevo.mobile.core.util;

import java.util.TimeZone;

/**
 * The device's clock, time zone and network, behind an interface so that use cases can be given other ones.
 */
public interface ISystemUtils {

    long currentTime();

    TimeZone defaultTimezone();

    boolean isNetworkAvailable();
}
