package com.tortevo.mobile;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.tortevo.mobile.morefitness";
  public static final String BUILD_TYPE = "release";
  public static final String LF_CONSOLE_ENV = null;
  public static final String FLAVOR = "MoreFitness";
  public static final String BRAND_RESOURCES_TYPE = "prod";
  public static final int VERSION_CODE = 160;
  public static final String VERSION_NAME = "1.30";
  public static final boolean IS_BE_CHANGING_ENABLED = false;
  public static final String MOBILE_API_URL = null;
  public static final String SOURCE_VERSION_NAME = "June 23, 2021";
  public static final String SERVER_URL_BASE = null;
  public static final String STATIC_FEATURES = "notificationCenter dynamic";
  public static final Boolean ENABLE_DEV_TOOLS = Boolean.parseBoolean("false");
}
