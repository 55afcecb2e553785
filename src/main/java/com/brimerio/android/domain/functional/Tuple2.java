/*
 * Pairs two values, null allowed, with equals and hashCode by value. equals demands the same
 * runtime class, so a subclass instance never equals a plain Tuple2.
 */
package com.brimerio.android.domain.functional;

public class Tuple2<A, B> {

  public final A val0;
  public final B val1;

  public Tuple2(A val0, B val1) {
    this.val0 = val0;
    this.val1 = val1;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    Tuple2 tuple2 = (Tuple2) o;

    if (val0 != null ? !val0.equals(tuple2.val0) : tuple2.val0 != null) {
      return false;
    }
    return val1 != null ? val1.equals(tuple2.val1) : tuple2.val1 == null;

  }

  @Override
  public int hashCode() {
    // For Integer values 1 and 2 the hash is 1 * 31 + 2 = 33.
    int result = val0 != null ? val0.hashCode() : 0;
    result *= 31;
    result += val1 != null ? val1.hashCode() : 0;
    return result;
  }
}
