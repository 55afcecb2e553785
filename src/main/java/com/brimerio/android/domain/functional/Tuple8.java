/*
 * Groups eight values, each of which may be null, in final fields, and takes equality and the hash
 * from the elements in position order. equals needs the exact same runtime class and equal or
 * both-null elements at all eight positions.
 */
package com.brimerio.android.domain.functional;

public class Tuple8<A, B, C, D, E, F, G, H> {

  public final A val0;
  public final B val1;
  public final C val2;
  public final D val3;
  public final E val4;
  public final F val5;
  public final G val6;
  public final H val7;

  public Tuple8(A val0, B val1, C val2, D val3, E val4, F val5, G val6, H val7) {
    this.val0 = val0;
    this.val1 = val1;
    this.val2 = val2;
    this.val3 = val3;
    this.val4 = val4;
    this.val5 = val5;
    this.val6 = val6;
    this.val7 = val7;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Tuple8 tuple8 = (Tuple8) o;

    // The first differing position ends the comparison, and a null matches only a null.
    if (val0 != null ? !val0.equals(tuple8.val0) : tuple8.val0 != null) return false;
    if (val1 != null ? !val1.equals(tuple8.val1) : tuple8.val1 != null) return false;
    if (val2 != null ? !val2.equals(tuple8.val2) : tuple8.val2 != null) return false;
    if (val3 != null ? !val3.equals(tuple8.val3) : tuple8.val3 != null) return false;
    if (val4 != null ? !val4.equals(tuple8.val4) : tuple8.val4 != null) return false;
    if (val5 != null ? !val5.equals(tuple8.val5) : tuple8.val5 != null) return false;
    if (val6 != null ? !val6.equals(tuple8.val6) : tuple8.val6 != null) return false;
    return val7 != null ? val7.equals(tuple8.val7) : tuple8.val7 == null;

  }

  @Override
  public int hashCode() {
    // The hash is a base-31 polynomial over the elements with 0 for null, and int arithmetic wraps
    // silently: Integers 1 to 8 give 947656708 * 31 + 8, which exceeds the int range and comes out
    // as -687413116.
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
    result *= 31;
    result += val7 != null ? val7.hashCode() : 0;
    return result;
  }
}
