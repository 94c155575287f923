package com.dornerel.pharmacy;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dornerel.pharmacy";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tomthumb";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
