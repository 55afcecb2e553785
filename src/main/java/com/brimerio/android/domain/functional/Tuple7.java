/*
 * Groups seven values, null allowed, with equals and hashCode computed from the elements in order.
 * The fields are final references, so a tuple keeps the same element objects for its lifetime, but
 * mutable elements can still change and change the hash with them.
 */
package com.brimerio.android.domain.functional;

public class Tuple7<A, B, C, D, E, F, G> {

  public final A val0;
  public final B val1;
  public final C val2;
  public final D val3;
  public final E val4;
  public final F val5;
  public final G val6;

  public Tuple7(A val0, B val1, C val2, D val3, E val4, F val5, G val6) {
    this.val0 = val0;
    this.val1 = val1;
    this.val2 = val2;
    this.val3 = val3;
    this.val4 = val4;
    this.val5 = val5;
    this.val6 = val6;
  }

  @Override
  public boolean equals(Object o) {
    // The same reference is equal at once; null or a different runtime class, including a
    // subclass, is unequal.
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Tuple7 tuple7 = (Tuple7) o;

    if (val0 != null ? !val0.equals(tuple7.val0) : tuple7.val0 != null) return false;
    if (val1 != null ? !val1.equals(tuple7.val1) : tuple7.val1 != null) return false;
    if (val2 != null ? !val2.equals(tuple7.val2) : tuple7.val2 != null) return false;
    if (val3 != null ? !val3.equals(tuple7.val3) : tuple7.val3 != null) return false;
    if (val4 != null ? !val4.equals(tuple7.val4) : tuple7.val4 != null) return false;
    if (val5 != null ? !val5.equals(tuple7.val5) : tuple7.val5 != null) return false;
    return val6 != null ? val6.equals(tuple7.val6) : tuple7.val6 == null;

  }

  @Override
  public int hashCode() {
    // Integers 1 to 7 give 30569571 * 31 + 7 = 947656708, still inside int range; a longer chain
    // or larger hashes can wrap around.
    int result = val0 != null ? val0.hashCode() : 0;
    result *= 31;
    result += val1 != null ? val1.hashCode() : 0;
    result *= 31;
    result += val2 != null ? val2.hashCode() : 0;
    result *= 31;
    result += val3 != null ? val3.hashCode() : 0;
    result *= 31;
    result += val4 != null ? val4.hashCode() : 0;
    result *= 31;
    result += val5 != null ? val5.hashCode() : 0;
    result *= 31;
    result += val6 != null ? val6.hashCode() : 0;
    return result;
  }
}
