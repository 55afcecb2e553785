/*
 * Groups six values of independent types, each possibly null, and compares and hashes them
 * position by position. Because equals checks the exact runtime class, a subclass never equals a
 * Tuple6. hashCode stays consistent with equals as long as the elements' own methods are.
 */
package com.brimerio.android.domain.functional;

public class Tuple6<A, B, C, D, E, F> {

  public final A val0;
  public final B val1;
  public final C val2;
  public final D val3;
  public final E val4;
  public final F val5;

  public Tuple6(A val0, B val1, C val2, D val3, E val4, F val5) {
    this.val0 = val0;
    this.val1 = val1;
    this.val2 = val2;
    this.val3 = val3;
    this.val4 = val4;
    this.val5 = val5;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Tuple6 tuple6 = (Tuple6) o;

    // Positions are checked in order, and the first mismatch returns false without looking at the
    // rest.
    if (val0 != null ? !val0.equals(tuple6.val0) : tuple6.val0 != null) return false;
    if (val1 != null ? !val1.equals(tuple6.val1) : tuple6.val1 != null) return false;
    if (val2 != null ? !val2.equals(tuple6.val2) : tuple6.val2 != null) return false;
    if (val3 != null ? !val3.equals(tuple6.val3) : tuple6.val3 != null) return false;
    if (val4 != null ? !val4.equals(tuple6.val4) : tuple6.val4 != null) return false;
    return val5 != null ? val5.equals(tuple6.val5) : tuple6.val5 == null;

  }

  @Override
  public int hashCode() {
    // Integers 1 to 6 hash to 986115 * 31 + 6 = 30569571.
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
    return result;
  }
}
