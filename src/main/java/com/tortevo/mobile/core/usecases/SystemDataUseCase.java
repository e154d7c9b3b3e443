/*
 * Reports device details from android.os.Build and fixed app version details to callers of
 * ISystemDataUseCase.
 */
package com.tortevo.mobile.core.usecases;

import android.os.Build;

public class SystemDataUseCase implements ISystemDataUseCase {

    @Override
    public String getDeviceBrandName() {
        return Build.BRAND;
    }

    @Override
    public String getDeviceModelName() {
        return Build.MODEL;
    }

    @Override
    public String getFullDeviceName() {
        // Joins brand and model with one space, so brand "acme" and model "X1" give "acme X1".
        return String.format("%s %s", getDeviceBrandName(), getDeviceModelName());
    }

    @Override
    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * The version values below are literals, not read from the installed package.
     */
    @Override
    public String getAppSourceVersionName() {
        return "June 23, 2021";
    }

    @Override
    public int getAppVersionCode() {
        return 160;
    }

    @Override
    public String getAppVersionName() {
        return "1.30";
    }

    @Override
    public boolean isDebugMode() {
        return false;
    }

}
