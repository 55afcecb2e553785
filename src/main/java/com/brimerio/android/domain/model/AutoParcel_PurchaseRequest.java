/*
 * Immutable purchase request of purchaseType, optional paymentId, purchaseToken and coupon, and
 * applyCredit; equality and hashing cover all five. Its Builder keeps a BitSet for the two
 * primitive values, because their defaults of 0 and false could not otherwise be told apart from
 * an unset value, and build refuses to run until both were set.
 */
package com.brimerio.android.domain.model;

import java.util.BitSet;

/**
 * Immutable PurchaseRequest. paymentId, purchaseToken and coupon may be null; purchaseType and
 * applyCredit must be set.
 */
final class AutoParcel_PurchaseRequest extends PurchaseRequest {
  private final int purchaseType;
  private final String paymentId;
  private final String purchaseToken;
  private final String coupon;
  private final boolean applyCredit;

  private AutoParcel_PurchaseRequest(
      int purchaseType,
      String paymentId,
      String purchaseToken,
      String coupon,
      boolean applyCredit) {
    // No null checks here: each String may be null, and the primitives were already required by
    // the Builder.
    this.purchaseType = purchaseType;
    this.paymentId = paymentId;
    this.purchaseToken = purchaseToken;
    this.coupon = coupon;
    this.applyCredit = applyCredit;
  }

  @Override
  public int purchaseType() {
    return purchaseType;
  }

  @Override
  public String paymentId() {
    return paymentId;
  }

  @Override
  public String purchaseToken() {
    return purchaseToken;
  }

  @Override
  public String coupon() {
    return coupon;
  }

  @Override
  public boolean applyCredit() {
    return applyCredit;
  }

  @Override
  public String toString() {
    return "PurchaseRequest{"
         + "purchaseType=" + purchaseType + ", "
         + "paymentId=" + paymentId + ", "
         + "purchaseToken=" + purchaseToken + ", "
         + "coupon=" + coupon + ", "
         + "applyCredit=" + applyCredit
        + "}";
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Compares against any PurchaseRequest through its accessors; each String matches when both
    // are null or equal.
    if (obj instanceof PurchaseRequest) {
      PurchaseRequest that = (PurchaseRequest) obj;
      return (this.purchaseType == that.purchaseType())
           && ((this.paymentId == null) ? (that.paymentId() == null) : this.paymentId.equals(that.paymentId()))
           && ((this.purchaseToken == null) ? (that.purchaseToken() == null) : this.purchaseToken.equals(that.purchaseToken()))
           && ((this.coupon == null) ? (that.coupon() == null) : this.coupon.equals(that.coupon()))
           && (this.applyCredit == that.applyCredit());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are folded in order by XOR and a multiply by 1000003, with overflow wrapping; a null
    // String adds 0 and applyCredit adds 1231 for true and 1237 for false, the values
    // Boolean.hashCode uses.
    return (((((((1000003 ^ purchaseType) * 1000003)
         ^ ((paymentId == null) ? 0 : paymentId.hashCode())) * 1000003)
         ^ ((purchaseToken == null) ? 0 : purchaseToken.hashCode())) * 1000003)
         ^ ((coupon == null) ? 0 : coupon.hashCode())) * 1000003
         ^ (applyCredit ? 1231 : 1237);
  }

  /**
   * Bits 0 and 1 stand for purchaseType and applyCredit, in that order.
   */
  static final class Builder extends PurchaseRequest.Builder {
    private int purchaseType;
    private String paymentId;
    private String purchaseToken;
    private String coupon;
    private boolean applyCredit;
    private final BitSet setFlags = new BitSet();

    Builder() {
    }

    /**
     * Copying through the setters sets both flags, so a builder seeded from a request can build at
     * once.
     */
    Builder(PurchaseRequest source) {
      purchaseType(source.purchaseType());
      paymentId(source.paymentId());
      purchaseToken(source.purchaseToken());
      coupon(source.coupon());
      applyCredit(source.applyCredit());
    }

    @Override
    public PurchaseRequest.Builder purchaseType(int purchaseType) {
      this.purchaseType = purchaseType;
      setFlags.set(0);
      return this;
    }

    /**
     * Optional setters set no flag, so leaving them out keeps their value null.
     */
    @Override
    public PurchaseRequest.Builder paymentId(String paymentId) {
      this.paymentId = paymentId;
      return this;
    }

    @Override
    public PurchaseRequest.Builder purchaseToken(String purchaseToken) {
      this.purchaseToken = purchaseToken;
      return this;
    }

    @Override
    public PurchaseRequest.Builder coupon(String coupon) {
      this.coupon = coupon;
      return this;
    }

    @Override
    public PurchaseRequest.Builder applyCredit(boolean applyCredit) {
      this.applyCredit = applyCredit;
      // Setting false still sets the flag, so an explicit false satisfies build.
      setFlags.set(1);
      return this;
    }

    @Override
    public PurchaseRequest build() {
      // With only purchaseType set, bit 1 is clear and the message reads Missing required
      // properties: applyCredit; with neither set it lists both names, in bit order.
      if (setFlags.cardinality() < 2) {
        String[] propertyNames = {"purchaseType", "applyCredit"};
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 2; i++) {
          if (!setFlags.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_PurchaseRequest(
          this.purchaseType,
          this.paymentId,
          this.purchaseToken,
          this.coupon,
          this.applyCredit);
    }
  }

}
