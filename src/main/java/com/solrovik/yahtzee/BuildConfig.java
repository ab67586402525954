package com.solrovik.yahtzee;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.solrovik.yahtzee";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 287;
  public static final String VERSION_NAME = "28.7";
}
