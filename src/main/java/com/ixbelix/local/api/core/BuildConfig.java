package com.ixbelix.local.api.core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.ixbelix.local.api.core";
  public static final String APPLICATION_ID = "com.ixbelix.local";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.7";
}
