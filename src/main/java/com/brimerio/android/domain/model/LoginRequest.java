package com.brimerio.android.domain.model;

/**
 * Either email and password, or a Facebook access token; the unused fields stay null.
 */
public class LoginRequest extends Request {
    public String email;
    public String password;
    public String facebookToken;

    public LoginRequest(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public LoginRequest(String facebookToken) {
        this.facebookToken = facebookToken;
    }
}
