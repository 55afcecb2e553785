/*
 * An immutable value with seven string properties: five required (name, street1, city, zip, state)
 * and two optional (shippingId, street2). The nested Builder records in a BitSet which required
 * setters were called, and build() throws IllegalStateException listing any that were never
 * called. The constructor then rejects a null required value with NullPointerException. A required
 * property set explicitly to null therefore passes the builder check but fails in the constructor.
 */
package com.brimerio.android.domain.model;

import java.util.BitSet;

final class AutoParcel_UpdateShippingRequest extends UpdateShippingRequest {
  private final String shippingId;
  private final String name;
  private final String street1;
  private final String street2;
  private final String city;
  private final String zip;
  private final String state;

  /**
   * The required values are checked in order name, street1, city, zip, state, so the first null
   * among them decides the exception message. shippingId and street2 may be null.
   */
  private AutoParcel_UpdateShippingRequest(
      String shippingId,
      String name,
      String street1,
      String street2,
      String city,
      String zip,
      String state) {
    this.shippingId = shippingId;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (street1 == null) {
      throw new NullPointerException("Null street1");
    }
    this.street1 = street1;
    this.street2 = street2;
    if (city == null) {
      throw new NullPointerException("Null city");
    }
    this.city = city;
    if (zip == null) {
      throw new NullPointerException("Null zip");
    }
    this.zip = zip;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
  }

  @Override
  public String shippingId() {
    return shippingId;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String street1() {
    return street1;
  }

  @Override
  public String street2() {
    return street2;
  }

  @Override
  public String city() {
    return city;
  }

  @Override
  public String zip() {
    return zip;
  }

  @Override
  public String state() {
    return state;
  }

  @Override
  public String toString() {
    return "UpdateShippingRequest{"
         + "shippingId=" + shippingId + ", "
         + "name=" + name + ", "
         + "street1=" + street1 + ", "
         + "street2=" + street2 + ", "
         + "city=" + city + ", "
         + "zip=" + zip + ", "
         + "state=" + state
        + "}";
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof UpdateShippingRequest) {
      UpdateShippingRequest that = (UpdateShippingRequest) obj;
      // The required fields are compared directly because the constructor guarantees they are
      // non-null. The optional fields use the null-aware form. The other side is read through its
      // accessors, so any UpdateShippingRequest can match.
      return ((this.shippingId == null) ? (that.shippingId() == null) : this.shippingId.equals(that.shippingId()))
           && (this.name.equals(that.name()))
           && (this.street1.equals(that.street1()))
           && ((this.street2 == null) ? (that.street2() == null) : this.street2.equals(that.street2()))
           && (this.city.equals(that.city()))
           && (this.zip.equals(that.zip()))
           && (this.state.equals(that.state()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same XOR-then-multiply-by-1000003 scheme as the other values. Required fields are
    // hashed directly, and a null optional field contributes 0.
    return ((((((((((((1000003 ^ ((shippingId == null) ? 0 : shippingId.hashCode())) * 1000003)
         ^ name.hashCode()) * 1000003)
         ^ street1.hashCode()) * 1000003)
         ^ ((street2 == null) ? 0 : street2.hashCode())) * 1000003)
         ^ city.hashCode()) * 1000003)
         ^ zip.hashCode()) * 1000003)
         ^ state.hashCode();
  }

  static final class Builder extends UpdateShippingRequest.Builder {
    private String shippingId;
    private String name;
    private String street1;
    private String street2;
    private String city;
    private String zip;
    private String state;
    /**
     * Bit 0 is name, 1 is street1, 2 is city, 3 is zip and 4 is state, matching the order of
     * propertyNames in build(). The optional setters set no bit.
     */
    private final BitSet setFlags = new BitSet();

    Builder() {
    }

    /**
     * Because this goes through the setters, all five required bits get set, so a copy always
     * passes the check in build().
     */
    Builder(UpdateShippingRequest source) {
      shippingId(source.shippingId());
      name(source.name());
      street1(source.street1());
      street2(source.street2());
      city(source.city());
      zip(source.zip());
      state(source.state());
    }

    @Override
    public UpdateShippingRequest.Builder shippingId(String shippingId) {
      this.shippingId = shippingId;
      return this;
    }

    @Override
    public UpdateShippingRequest.Builder name(String name) {
      this.name = name;
      // Setting the same property twice sets the same bit again, so the cardinality never counts a
      // property twice.
      setFlags.set(0);
      return this;
    }

    @Override
    public UpdateShippingRequest.Builder street1(String street1) {
      this.street1 = street1;
      setFlags.set(1);
      return this;
    }

    @Override
    public UpdateShippingRequest.Builder street2(String street2) {
      this.street2 = street2;
      return this;
    }

    @Override
    public UpdateShippingRequest.Builder city(String city) {
      this.city = city;
      setFlags.set(2);
      return this;
    }

    @Override
    public UpdateShippingRequest.Builder zip(String zip) {
      this.zip = zip;
      setFlags.set(3);
      return this;
    }

    @Override
    public UpdateShippingRequest.Builder state(String state) {
      this.state = state;
      setFlags.set(4);
      return this;
    }

    @Override
    public UpdateShippingRequest build() {
      // A cardinality below 5 means at least one required bit is clear. Example: with only name
      // and city set, bits 0 and 2 are on, the cardinality is 2, and the message is "Missing
      // required properties: street1 zip state".
      if (setFlags.cardinality() < 5) {
        String[] propertyNames = {"name", "street1", "city", "zip", "state"};
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 5; i++) {
          if (!setFlags.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_UpdateShippingRequest(
          this.shippingId,
          this.name,
          this.street1,
          this.street2,
          this.city,
          this.zip,
          this.state);
    }
  }

}
