package com.brimerio.android.domain.model;

/**
 * version is the app version the server now has on record.
 */
public class AppVersionResponse extends Response {
    public String version;
}
