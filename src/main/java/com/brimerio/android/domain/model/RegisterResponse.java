/*
 * Response to registration that returns the new id and its secret.
 */
package com.brimerio.android.domain.model;

public class RegisterResponse extends Response {
    public String id;
    public String secret;
}
