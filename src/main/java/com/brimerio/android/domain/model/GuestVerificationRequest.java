package com.brimerio.android.domain.model;

/**
 * Checks a guest's sign-up details before an account is made. Stamped with the session like
 * other requests.
 */
public class GuestVerificationRequest extends Request {
    public String email;
    public String name;
    public String password;

    public GuestVerificationRequest(String email, String name, String password) {
        this.email = email;
        this.name = name;
        this.password = password;
    }
}
