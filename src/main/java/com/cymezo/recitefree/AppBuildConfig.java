/*
 * Compile-time constants for this build: a non-debug release of the huawei flavor, with its
 * application id, the two app names, and the version code and name.
 */
package com.cymezo.recitefree;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cymezo.recitefree";
  public static final String BUILD_TYPE = "release";
  public static final String APP_NAME_HUAWEI = "ScooterReciteFreeHuawei";
  public static final String APP_NAME = "ScooterReciteFree";
  public static final String FLAVOR = "huawei";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.0.1";
}
