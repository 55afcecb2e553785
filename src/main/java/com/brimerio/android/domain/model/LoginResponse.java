/*
 * Login reply with two string fields, id and secret.
 */
package com.brimerio.android.domain.model;

/**
 * LoginResponse
 */
public class LoginResponse extends Response {

    public String id;
    public String secret;
}
