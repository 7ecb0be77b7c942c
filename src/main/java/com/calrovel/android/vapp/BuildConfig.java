package com.calrovel.android.vapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.calrovel.android.vapp";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "flavorProduction";
  public static final int VERSION_CODE = 53;
  public static final String VERSION_NAME = "1.0.dev";
}
