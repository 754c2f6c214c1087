package com.ixbelix.local;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixbelix.local";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "1.7";
  public static final String RELEASE_BASE_URL = "http://api.app.example/";
  public static final String TEST_BASE_URL = "http://api.app.example/";
}
