/*
 * Groups five values with element-wise equality. Two instances are equal only when they have the
 * same runtime class and each position holds equal values or nulls on both sides.
 */
package com.brimerio.android.domain.functional;

public class Tuple5<A, B, C, D, E> {

  public final A val0;
  public final B val1;
  public final C val2;
  public final D val3;
  public final E val4;

  public Tuple5(A val0, B val1, C val2, D val3, E val4) {
    this.val0 = val0;
    this.val1 = val1;
    this.val2 = val2;
    this.val3 = val3;
    this.val4 = val4;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Tuple5 tuple5 = (Tuple5) o;

    // A null element matches only a null in the same position; otherwise the element's own equals
    // decides.
    if (val0 != null ? !val0.equals(tuple5.val0) : tuple5.val0 != null) return false;
    if (val1 != null ? !val1.equals(tuple5.val1) : tuple5.val1 != null) return false;
    if (val2 != null ? !val2.equals(tuple5.val2) : tuple5.val2 != null) return false;
    if (val3 != null ? !val3.equals(tuple5.val3) : tuple5.val3 != null) return false;
    return val4 != null ? val4.equals(tuple5.val4) : tuple5.val4 == null;

  }

  @Override
  public int hashCode() {
    // Integers 1 to 5 give 31810 * 31 + 5 = 986115, one more step than the four-element chain.
    int result = val0 != null ? val0.hashCode() : 0;
    result *= 31;
    result += val1 != null ? val1.hashCode() : 0;
    result *= 31;
    result += val2 != null ? val2.hashCode() : 0;
    result *= 31;
    result += val3 != null ? val3.hashCode() : 0;
    result *= 31;
    result += val4 != null ? val4.hashCode() : 0;
    return result;
  }
}
