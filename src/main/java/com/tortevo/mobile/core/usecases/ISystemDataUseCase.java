/*
 * Read-only accessors for the device's identity, the platform SDK level, the app's version data
 * and whether the build is a debug one.
 */
package com.tortevo.mobile.core.usecases;

/**
 * The device and the app's build.
 */
public interface ISystemDataUseCase {

    String getDeviceBrandName();

    String getDeviceModelName();

    String getFullDeviceName();

    int getSdkVersion();

    String getAppSourceVersionName();

    int getAppVersionCode();

    String getAppVersionName();

    boolean isDebugMode();
}
