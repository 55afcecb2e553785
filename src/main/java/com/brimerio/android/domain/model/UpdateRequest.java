/*
 * Account update payload declared for AutoParcel. Abstract accessors define the fields, and the
 * abstract class is instantiated only through builder(). Its chained setters are called before
 * build().
 */
package com.brimerio.android.domain.model;

import android.support.annotation.Nullable;

import auto.parcel.AutoParcel;

@AutoParcel public abstract class UpdateRequest extends Request {
  public static Builder builder() {
    // Returns a new AutoParcel_UpdateRequest.Builder; each call starts an empty builder.
    return new AutoParcel_UpdateRequest.Builder();
  }

  public abstract String username();

  public abstract String email();

  @Nullable public abstract String oldPassword();

  @Nullable public abstract String newPassword();

  @Nullable public abstract String city();

  @Nullable public abstract String displayName();

  @Nullable public abstract String profilePic();

  @Nullable public abstract String coverPic();

  @Nullable public abstract String aboutUs();

  @Nullable public abstract String defaultPaymentId();

  @AutoParcel.Builder public abstract static class Builder {
    public abstract Builder username(String value);

    public abstract Builder email(String value);

    public abstract Builder oldPassword(String value);

    public abstract Builder newPassword(String value);

    public abstract Builder city(String value);

    public abstract Builder displayName(String value);

    public abstract Builder profilePic(String value);

    public abstract Builder coverPic(String value);

    public abstract Builder aboutUs(String value);

    public abstract Builder defaultPaymentId(String value);

    public abstract UpdateRequest build();
  }
}
