/*
 * Backs ISystemUtils with the real device: the clock in epoch milliseconds, the JVM default time
 * zone, the active network and the window's attributes.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Window;
import android.view.WindowManager;

import java.util.TimeZone;

import javax.inject.Inject;

/**
 * The real clock, time zone, network state and screen of the device.
 */
public class SystemUtils implements ISystemUtils {

    private final Context context;

    @Inject
    public SystemUtils(Context context) {
        this.context = context;
    }

    @Override
    public long currentTime() {
        return System.currentTimeMillis();
    }

    @Override
    public TimeZone defaultTimezone() {
        return TimeZone.getDefault();
    }

    @Override
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        // False when there is no connectivity manager, no active network, or a network that is not
        // connected.
        return info != null && info.isConnected();
    }

    @Override
    public boolean isInDebugMode() {
        // True when the package name contains "debug" anywhere, e.g. an application id ending in
        // ".debug".
        return context.getPackageName().contains("debug");
    }

    @Override
    public void setMaxScreenBrightness(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Full brightness for this window only; the system brightness setting is unchanged.
        attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        // The change to the attributes only takes effect once they are set on the window again.
        window.setAttributes(attributes);
    }
}
