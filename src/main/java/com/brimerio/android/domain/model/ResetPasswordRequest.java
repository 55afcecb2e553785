/*
 * Request carrying the email address for a password reset.
 */
package com.brimerio.android.domain.model;

public class ResetPasswordRequest extends Request {
    public String email;

    public ResetPasswordRequest(String email) {
        this.email = email;
    }
}
