/*
 * Immutable value holding toId, itemId, body and type, compared and hashed by all four. Its
 * Builder tracks in a BitSet which required values were set, and build fails with the list of
 * missing names before the constructor's own null checks run. itemId is optional and never sets a
 * flag.
 */
package com.brimerio.android.domain.model;

import java.util.BitSet;

/**
 * Immutable InboxCreateRequest. itemId may be null (a message about no item); toId and body must
 * not be, and type must be set.
 */
final class AutoParcel_InboxCreateRequest extends InboxCreateRequest {
  private final String toId;
  private final String itemId;
  private final String body;
  private final int type;

  private AutoParcel_InboxCreateRequest(
      String toId,
      String itemId,
      String body,
      int type) {
    // A toId(null) call still sets its flag, so a null gets past build and is caught here instead.
    if (toId == null) {
      throw new NullPointerException("Null toId");
    }
    this.toId = toId;
    this.itemId = itemId;
    if (body == null) {
      throw new NullPointerException("Null body");
    }
    this.body = body;
    this.type = type;
  }

  @Override
  public String toId() {
    return toId;
  }

  @Override
  public String itemId() {
    return itemId;
  }

  @Override
  public String body() {
    return body;
  }

  @Override
  public int type() {
    return type;
  }

  @Override
  public String toString() {
    return "InboxCreateRequest{"
         + "toId=" + toId + ", "
         + "itemId=" + itemId + ", "
         + "body=" + body + ", "
         + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Accepts any InboxCreateRequest and reads the other side through its accessors, so a
    // different implementation with the same values compares equal.
    if (obj instanceof InboxCreateRequest) {
      InboxCreateRequest that = (InboxCreateRequest) obj;
      return (this.toId.equals(that.toId()))
           && ((this.itemId == null) ? (that.itemId() == null) : this.itemId.equals(that.itemId()))
           && (this.body.equals(that.body()))
           && (this.type == that.type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field's hash is XORed into the running value and multiplied by 1000003; a null itemId
    // contributes 0, type goes in as its int value, and overflow just wraps.
    return (((((1000003 ^ toId.hashCode()) * 1000003)
         ^ ((itemId == null) ? 0 : itemId.hashCode())) * 1000003)
         ^ body.hashCode()) * 1000003
         ^ type;
  }

  /**
   * Bits 0 to 2 stand for toId, body and type, in that order.
   */
  static final class Builder extends InboxCreateRequest.Builder {
    private String toId;
    private String itemId;
    private String body;
    private int type;
    private final BitSet setFlags = new BitSet();

    Builder() {
    }

    /**
     * Copying through the setters sets all three flags, so a builder made from an existing request
     * can build at once.
     */
    Builder(InboxCreateRequest source) {
      toId(source.toId());
      itemId(source.itemId());
      body(source.body());
      type(source.type());
    }

    @Override
    public InboxCreateRequest.Builder toId(String toId) {
      this.toId = toId;
      setFlags.set(0);
      return this;
    }

    @Override
    public InboxCreateRequest.Builder itemId(String itemId) {
      this.itemId = itemId;
      return this;
    }

    @Override
    public InboxCreateRequest.Builder body(String body) {
      this.body = body;
      setFlags.set(1);
      return this;
    }

    @Override
    public InboxCreateRequest.Builder type(int type) {
      this.type = type;
      // type is an int, so 0 is a valid value; only the flag tells an unset type from a type of 0.
      setFlags.set(2);
      return this;
    }

    @Override
    public InboxCreateRequest build() {
      // With only toId set, bits 1 and 2 are clear and the message reads Missing required
      // properties: body type.
      if (setFlags.cardinality() < 3) {
        String[] propertyNames = {"toId", "body", "type"};
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 3; i++) {
          if (!setFlags.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_InboxCreateRequest(
          this.toId,
          this.itemId,
          this.body,
          this.type);
    }
  }

}
