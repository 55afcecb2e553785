/*
 * An immutable value with ten string properties, built through the nested Builder and read back
 * through overridden accessors. Any property may be null. The builder collects values one setter
 * at a time, or copies them all from an existing UpdateRequest, and build() freezes them into
 * final fields. equals and hashCode treat null as an ordinary value, and equals accepts any
 * UpdateRequest, not only this class.
 */
package com.brimerio.android.domain.model;

import java.util.BitSet;

/**
 * Instances come only from Builder.build(), because the constructor is private.
 */
final class AutoParcel_UpdateRequest extends UpdateRequest {
  private final String defaultPaymentId;
  private final String email;
  private final String city;
  private final String displayName;
  private final String username;
  private final String aboutUs;
  private final String profilePic;
  private final String coverPic;
  private final String oldPassword;
  private final String newPassword;

  /**
   * Each argument is stored as given, with no null checks, so every property may be null.
   */
  private AutoParcel_UpdateRequest(
      String defaultPaymentId,
      String email,
      String city,
      String displayName,
      String username,
      String aboutUs,
      String profilePic,
      String coverPic,
      String oldPassword,
      String newPassword) {
    this.defaultPaymentId = defaultPaymentId;
    this.email = email;
    this.city = city;
    this.displayName = displayName;
    this.username = username;
    this.aboutUs = aboutUs;
    this.profilePic = profilePic;
    this.coverPic = coverPic;
    this.oldPassword = oldPassword;
    this.newPassword = newPassword;
  }

  @Override
  public String defaultPaymentId() {
    return defaultPaymentId;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public String city() {
    return city;
  }

  @Override
  public String displayName() {
    return displayName;
  }

  @Override
  public String username() {
    return username;
  }

  @Override
  public String aboutUs() {
    return aboutUs;
  }

  @Override
  public String profilePic() {
    return profilePic;
  }

  @Override
  public String coverPic() {
    return coverPic;
  }

  @Override
  public String oldPassword() {
    return oldPassword;
  }

  @Override
  public String newPassword() {
    return newPassword;
  }

  @Override
  public String toString() {
    // Fields appear in declaration order, and a null field prints as the text null, e.g.
    // UpdateRequest{defaultPaymentId=null, email=a@b, ...}.
    return "UpdateRequest{"
         + "defaultPaymentId=" + defaultPaymentId + ", "
         + "email=" + email + ", "
         + "city=" + city + ", "
         + "displayName=" + displayName + ", "
         + "username=" + username + ", "
         + "aboutUs=" + aboutUs + ", "
         + "profilePic=" + profilePic + ", "
         + "coverPic=" + coverPic + ", "
         + "oldPassword=" + oldPassword + ", "
         + "newPassword=" + newPassword
        + "}";
  }

  /**
   * The other object is read through its accessors, so any UpdateRequest can match. Each pair
   * matches when both sides are null or when equals holds, and the && chain stops at the first
   * pair that differs.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof UpdateRequest) {
      UpdateRequest that = (UpdateRequest) obj;
      return ((this.defaultPaymentId == null) ? (that.defaultPaymentId() == null) : this.defaultPaymentId.equals(that.defaultPaymentId()))
           && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
           && ((this.city == null) ? (that.city() == null) : this.city.equals(that.city()))
           && ((this.displayName == null) ? (that.displayName() == null) : this.displayName.equals(that.displayName()))
           && ((this.username == null) ? (that.username() == null) : this.username.equals(that.username()))
           && ((this.aboutUs == null) ? (that.aboutUs() == null) : this.aboutUs.equals(that.aboutUs()))
           && ((this.profilePic == null) ? (that.profilePic() == null) : this.profilePic.equals(that.profilePic()))
           && ((this.coverPic == null) ? (that.coverPic() == null) : this.coverPic.equals(that.coverPic()))
           && ((this.oldPassword == null) ? (that.oldPassword() == null) : this.oldPassword.equals(that.oldPassword()))
           && ((this.newPassword == null) ? (that.newPassword() == null) : this.newPassword.equals(that.newPassword()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1000003 and, for each field in declaration order, XORs in its hash (0 when null)
    // and then multiplies by 1000003, with int overflow wrapping. With all ten fields null, the
    // result is 1000003 multiplied by itself ten times in wrapping int arithmetic. Equal instances
    // of this class hash the same because the same fields feed the same formula.
    return ((((((((((((((((((1000003 ^ ((defaultPaymentId == null) ? 0 : defaultPaymentId.hashCode())) * 1000003)
         ^ ((email == null) ? 0 : email.hashCode())) * 1000003)
         ^ ((city == null) ? 0 : city.hashCode())) * 1000003)
         ^ ((displayName == null) ? 0 : displayName.hashCode())) * 1000003)
         ^ ((username == null) ? 0 : username.hashCode())) * 1000003)
         ^ ((aboutUs == null) ? 0 : aboutUs.hashCode())) * 1000003)
         ^ ((profilePic == null) ? 0 : profilePic.hashCode())) * 1000003)
         ^ ((coverPic == null) ? 0 : coverPic.hashCode())) * 1000003)
         ^ ((oldPassword == null) ? 0 : oldPassword.hashCode())) * 1000003)
         ^ ((newPassword == null) ? 0 : newPassword.hashCode());
  }

  /**
   * A mutable builder whose setters return this so calls can be chained. A property that is never
   * set stays null in the built value.
   */
  static final class Builder extends UpdateRequest.Builder {
    private String defaultPaymentId;
    private String email;
    private String city;
    private String displayName;
    private String username;
    private String aboutUs;
    private String profilePic;
    private String coverPic;
    private String oldPassword;
    private String newPassword;
    private final BitSet setFlags = new BitSet();

    Builder() {
    }

    /**
     * Copies through the setters, so each value is taken by reference from the source. Later
     * setter calls replace single properties, and the rest keep the source's values.
     */
    Builder(UpdateRequest source) {
      defaultPaymentId(source.defaultPaymentId());
      email(source.email());
      city(source.city());
      displayName(source.displayName());
      username(source.username());
      aboutUs(source.aboutUs());
      profilePic(source.profilePic());
      coverPic(source.coverPic());
      oldPassword(source.oldPassword());
      newPassword(source.newPassword());
    }

    @Override
    public UpdateRequest.Builder defaultPaymentId(String defaultPaymentId) {
      this.defaultPaymentId = defaultPaymentId;
      return this;
    }

    @Override
    public UpdateRequest.Builder email(String email) {
      this.email = email;
      return this;
    }

    @Override
    public UpdateRequest.Builder city(String city) {
      this.city = city;
      return this;
    }

    @Override
    public UpdateRequest.Builder displayName(String displayName) {
      this.displayName = displayName;
      return this;
    }

    @Override
    public UpdateRequest.Builder username(String username) {
      this.username = username;
      return this;
    }

    @Override
    public UpdateRequest.Builder aboutUs(String aboutUs) {
      this.aboutUs = aboutUs;
      return this;
    }

    @Override
    public UpdateRequest.Builder profilePic(String profilePic) {
      this.profilePic = profilePic;
      return this;
    }

    @Override
    public UpdateRequest.Builder coverPic(String coverPic) {
      this.coverPic = coverPic;
      return this;
    }

    @Override
    public UpdateRequest.Builder oldPassword(String oldPassword) {
      this.oldPassword = oldPassword;
      return this;
    }

    @Override
    public UpdateRequest.Builder newPassword(String newPassword) {
      this.newPassword = newPassword;
      return this;
    }

    @Override
    public UpdateRequest build() {
      if (setFlags.cardinality() < 0) {
        StringBuilder missing = new StringBuilder();
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The current builder values are copied into the new object's final fields, so changing the
      // builder after build() does not affect objects already built.
      return new AutoParcel_UpdateRequest(
          this.defaultPaymentId,
          this.email,
          this.city,
          this.displayName,
          this.username,
          this.aboutUs,
          this.profilePic,
          this.coverPic,
          this.oldPassword,
          this.newPassword);
    }
  }

}
