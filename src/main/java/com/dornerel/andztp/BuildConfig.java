package com.dornerel.andztp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dornerel.andztp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tomthumb";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.1";
}
