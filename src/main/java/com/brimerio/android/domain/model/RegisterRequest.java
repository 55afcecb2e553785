/*
 * Request body for creating an account, with name, email and password all set by the single
 * constructor.
 */
package com.brimerio.android.domain.model;

public class RegisterRequest extends Request {
    public String name;
    public String email;
    public String password;

    public RegisterRequest(String name, String email, String password) {
        this.name = name;
        this.email = email;
        this.password = password;
    }
}
