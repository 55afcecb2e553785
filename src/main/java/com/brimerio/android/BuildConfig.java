/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.brimerio.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.brimerio.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 216;
  public static final String VERSION_NAME = "2.16.0";
  // Field from product flavor: prod
  public static final String BRIMERIO_API_KEY = "brimerio-api-key-placeholder";
}
