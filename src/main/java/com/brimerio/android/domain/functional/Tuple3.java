/*
 * Groups three values, null allowed, and compares them element by element in equals. equals stops
 * at the first differing position and demands the same runtime class.
 */
package com.brimerio.android.domain.functional;

public class Tuple3<A, B, C> {

  public final A val0;
  public final B val1;
  public final C val2;

  public Tuple3(A val0, B val1, C val2) {
    this.val0 = val0;
    this.val1 = val1;
    this.val2 = val2;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    Tuple3 tuple3 = (Tuple3) o;

    if (val0 != null ? !val0.equals(tuple3.val0) : tuple3.val0 != null) {
      return false;
    }
    if (val1 != null ? !val1.equals(tuple3.val1) : tuple3.val1 != null) {
      return false;
    }
    return val2 != null ? val2.equals(tuple3.val2) : tuple3.val2 == null;

  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 before adding the next element's hash, or 0 for null: Integers 1,
    // 2, 3 give (1 * 31 + 2) * 31 + 3 = 1026.
    int result = val0 != null ? val0.hashCode() : 0;
    result *= 31;
    result += val1 != null ? val1.hashCode() : 0;
    result *= 31;
    result += val2 != null ? val2.hashCode() : 0;
    return result;
  }
}
