/*
 * Static factories that pick a TupleN by the number of arguments, so callers get the tuple type
 * inferred instead of spelling out its type arguments.
 */
package com.brimerio.android.domain.functional;

/**
 * Factory methods for Tuple2 to Tuple8, so the type arguments are inferred at the call site.
 */
public final class Tuple {

  /**
   * Private so the class serves only as a holder of static factories.
   */
  private Tuple() {
  }

  /**
   * Two arguments give a Tuple2 holding them in the order passed.
   */
  public static <A, B> Tuple2<A, B> create(A a, B b) {
    return new Tuple2<>(a, b);
  }

  public static <A, B, C> Tuple3<A, B, C> create(A a, B b, C c) {
    return new Tuple3<>(a, b, c);
  }

  public static <A, B, C, D> Tuple4<A, B, C, D> create(A a, B b, C c, D d) {
    return new Tuple4<>(a, b, c, d);
  }

  public static <A, B, C, D, E> Tuple5<A, B, C, D, E> create(A a, B b, C c, D d, E e) {
    return new Tuple5<>(a, b, c, d, e);
  }

  public static <A, B, C, D, E, F> Tuple6<A, B, C, D, E, F> create(A a, B b, C c, D d, E e, F f) {
    return new Tuple6<>(a, b, c, d, e, f);
  }

  public static <A, B, C, D, E, F, G> Tuple7<A, B, C, D, E, F, G> create(A a, B b, C c, D d, E e,
      F f, G g) {
    return new Tuple7<>(a, b, c, d, e, f, g);
  }

  public static <A, B, C, D, E, F, G, H> Tuple8<A, B, C, D, E, F, G, H> create(A a, B b, C c, D d,
      E e, F f, G g, H h) {
    return new Tuple8<>(a, b, c, d, e, f, g, h);
  }
}
