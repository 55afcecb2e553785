/*
 * Groups four values, any of them null, whose equals and hashCode depend on the elements alone.
 * The fields are final, so the references never change, though the objects they point to may.
 */
package com.brimerio.android.domain.functional;

public class Tuple4<A, B, C, D> {

  public final A val0;
  public final B val1;
  public final C val2;
  public final D val3;

  public Tuple4(A val0, B val1, C val2, D val3) {
    this.val0 = val0;
    this.val1 = val1;
    this.val2 = val2;
    this.val3 = val3;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Tuple4 tuple4 = (Tuple4) o;

    if (val0 != null ? !val0.equals(tuple4.val0) : tuple4.val0 != null) return false;
    if (val1 != null ? !val1.equals(tuple4.val1) : tuple4.val1 != null) return false;
    if (val2 != null ? !val2.equals(tuple4.val2) : tuple4.val2 != null) return false;
    return val3 != null ? val3.equals(tuple4.val3) : tuple4.val3 == null;

  }

  @Override
  public int hashCode() {
    // Integers 1 to 4 hash to ((1 * 31 + 2) * 31 + 3) * 31 + 4 = 31810. Order matters: 4 to 1
    // gives 122110.
    int result = val0 != null ? val0.hashCode() : 0;
    result *= 31;
    result += val1 != null ? val1.hashCode() : 0;
    result *= 31;
    result += val2 != null ? val2.hashCode() : 0;
    result *= 31;
    result += val3 != null ? val3.hashCode() : 0;
    return result;
  }
}
