/*
 * Combines several RxJava action callbacks of the same kind into one, from the no-argument Action0
 * through the nine-argument Action9 plus the array-taking ActionN. For each kind there is a
 * one-action form, forms for two to nine actions and a varargs form. The one-action form returns
 * its argument unchanged. Every other form returns a new anonymous action that captures the given
 * actions and, on each call, invokes them in parameter or array order with exactly the arguments
 * it received. Nothing is checked when combining, so a null action only fails when the result is
 * called, and an exception from any action skips the actions after it.
 */
package com.telvator.rxactions;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Action3;
import rx.functions.Action4;
import rx.functions.Action5;
import rx.functions.Action6;
import rx.functions.Action7;
import rx.functions.Action8;
import rx.functions.Action9;
import rx.functions.ActionN;

/**
 * Holder of static combine overloads only; it declares no fields and never keeps state between
 * calls. Each method either hands back its single argument or builds a fresh anonymous action
 * closing over the actions it was given. Overloads are grouped by action kind, and within a group
 * by how many actions are passed. The compiler picks among them by argument count and type, so
 * callers never name a group explicitly.
 */
public class Actions {

// Action0
    
    public static Action0 combine(final Action0 a1, final Action0 a2) {
        // Two-action form for Action0. The returned wrapper captures a1 and a2 and runs them one
        // after the other every time it is called. Neither reference is checked here, so a null
        // passed in is kept and only fails later, as a NullPointerException from the call that
        // reaches it.
        return new Action0() {
            // The wrapper has no result and receives no input, so anything the two actions produce
            // must travel through their own side effects, such as fields or collections they
            // update.
            @Override public void call() {
                // a1 always runs before a2, and a2 runs only if a1 returned normally; an exception
                // from a1 leaves call() at once. Example: if a1 adds 1 to a shared counter and a2
                // doubles it, a counter at 3 becomes 8, whereas combine(a2, a1) would turn 3 into
                // 7.
                a1.call();
                a2.call();
            }
        };
    }

    /**
     * Three-action form. With exactly three Action0 arguments the compiler chooses this method
     * over the varargs overload, because fixed-arity matches are tried before varargs ones, so no
     * array is allocated. Duplicates are kept: combine(x, x, y) runs x twice and then y on every
     * call.
     */
    public static Action0 combine(final Action0 a1, final Action0 a2, final Action0 a3) {
        return new Action0() {
            @Override public void call() {
                a1.call();
                a2.call();
                // a3 is reached only when a1 and a2 both returned normally; if either throws, the
                // call ends there and the exception reaches whoever invoked the combined action.
                a3.call();
            }
        };
    }

    /**
     * Four-action form with the same in-order behaviour. Example: with actions that append A, B, C
     * and D to one shared list, a single call of the result leaves the list as [A, B, C, D], and a
     * second call appends the same four letters again, giving eight entries.
     */
    public static Action0 combine(final Action0 a1, final Action0 a2, final Action0 a3, final Action0 a4) {
        return new Action0() {
            @Override public void call() {
                a1.call();
                a2.call();
                a3.call();
                a4.call();
            }
        };
    }

    /**
     * Five-action form. Apart from the five captured references the wrapper holds nothing, so
     * calling it repeatedly, or from several threads, only repeats whatever the wrapped actions
     * do; the wrapper adds no synchronization of its own.
     */
    public static Action0 combine(final Action0 a1, final Action0 a2, final Action0 a3, final Action0 a4,
                                  final Action0 a5) {
        return new Action0() {
            @Override public void call() {
                a1.call();
                a2.call();
                a3.call();
                a4.call();
                // Final step of the sequence; once a5 returns, call() returns too, and no result
                // is gathered because every Action0 call is void.
                a5.call();
            }
        };
    }

    /**
     * Six-action form. Results nest cleanly: combine(combine(a, b), c, d, e, f, g) runs a and b
     * first and then c through g, because the inner result is itself an Action0 that runs its own
     * pair in order whenever it is called.
     */
    public static Action0 combine(final Action0 a1, final Action0 a2, final Action0 a3, final Action0 a4,
                                  final Action0 a5, final Action0 a6) {
        return new Action0() {
            @Override public void call() {
                a1.call();
                a2.call();
                a3.call();
                a4.call();
                a5.call();
                a6.call();
            }
        };
    }

    /**
     * Seven-action form. The actions are captured when combine runs, not looked up later, so the
     * result keeps invoking exactly these seven instances; reassigning a variable passed in
     * afterwards does not change what the result calls.
     */
    public static Action0 combine(final Action0 a1, final Action0 a2, final Action0 a3, final Action0 a4,
                                  final Action0 a5, final Action0 a6, final Action0 a7) {
        return new Action0() {
            @Override public void call() {
                a1.call();
                a2.call();
                a3.call();
                a4.call();
                a5.call();
                a6.call();
                a7.call();
            }
        };
    }

    /**
     * Eight-action form; a1 to a8 run in parameter order on each call. An exception from any of
     * them propagates unchanged and leaves every later action unrun for that call, while earlier
     * actions have already done their work.
     */
    public static Action0 combine(final Action0 a1, final Action0 a2, final Action0 a3, final Action0 a4,
                                  final Action0 a5, final Action0 a6, final Action0 a7, final Action0 a8) {
        return new Action0() {
            @Override public void call() {
                a1.call();
                a2.call();
                a3.call();
                a4.call();
                a5.call();
                a6.call();
                a7.call();
                a8.call();
            }
        };
    }

    /**
     * Nine-action form, the largest fixed count; a tenth Action0 argument makes the compiler fall
     * back to the varargs overload. Example: if a5 throws during a call, a1 to a4 have already
     * run, and a6 to a9 do not run for that call.
     */
    public static Action0 combine(final Action0 a1, final Action0 a2, final Action0 a3, final Action0 a4,
                                  final Action0 a5, final Action0 a6, final Action0 a7, final Action0 a8,
                                  final Action0 a9) {
        return new Action0() {
            @Override public void call() {
                a1.call();
                a2.call();
                a3.call();
                a4.call();
                a5.call();
                a6.call();
                a7.call();
                a8.call();
                a9.call();
            }
        };
    }

    /**
     * Any-count form for Action0, used for ten or more arguments or an explicit array. Action0 is
     * not generic, so creating the array raises no generic-array warning and needs no annotation.
     * The array is captured as passed, not copied, so writing into an array the caller still holds
     * changes what later calls run.
     */
    public static Action0 combine(final Action0 ... a) {
        return new Action0() {
            @Override public void call() {
                // The loop reads the captured array on every call. An empty array makes the result
                // do nothing; a null array throws NullPointerException only when the result is
                // called; a null element throws when the loop reaches it, after the elements
                // before it have run.
                for (Action0 action : a) {
                    action.call();
                }
            }
        };
    }
    // Action0

// Action1

    public static <T> Action1<? super T> combine(final Action1<? super T> a1, final Action1<? super T> a2) {
        // Two-action form for one-argument actions. The result is typed Action1<? super T> while
        // the anonymous class is Action1<T>; both inputs accept T or a supertype, so the value can
        // be passed to each without a cast. The same object goes to a1 and then a2.
        return new Action1<T>() {
            @Override public void call(T o) {
                a1.call(o);
                // a2 receives the object exactly as a1 left it: if a1 mutates it, for instance
                // adds an element to a list that was passed in, a2 sees the list with that element
                // already present.
                a2.call(o);
            }
        };
    }

    /**
     * Three-action form. The single argument is handed unchanged and by reference to a1, a2 and a3
     * in turn. A null argument is forwarded as is, so what null means is left entirely to each
     * wrapped action.
     */
    public static <T> Action1<? super T> combine(final Action1<? super T> a1,
                                                 final Action1<? super T> a2,
                                                 final Action1<? super T> a3) {
        return new Action1<T>() {
            @Override public void call(T o) {
                a1.call(o);
                a2.call(o);
                a3.call(o);
            }
        };
    }

    /**
     * Four-action form. Example: with actions that print a value, count calls, cache the value and
     * log it, calling the result with 42 prints 42, raises the count to 1, stores 42 and logs 42,
     * in exactly that order.
     */
    public static <T> Action1<? super T> combine(final Action1<? super T> a1,
                                                 final Action1<? super T> a2,
                                                 final Action1<? super T> a3,
                                                 final Action1<? super T> a4) {
        return new Action1<T>() {
            @Override public void call(T o) {
                a1.call(o);
                a2.call(o);
                a3.call(o);
                a4.call(o);
            }
        };
    }

    /**
     * Five-action form. Handlers for a wider type can be mixed with handlers for T itself: with T
     * as Integer, an Action1<Number> and an Action1<Object> both fit these parameters because of
     * the ? super T bound, and each receives the same Integer.
     */
    public static <T> Action1<? super T> combine(final Action1<? super T> a1,
                                                 final Action1<? super T> a2,
                                                 final Action1<? super T> a3,
                                                 final Action1<? super T> a4,
                                                 final Action1<? super T> a5) {
        return new Action1<T>() {
            @Override public void call(T o) {
                a1.call(o);
                a2.call(o);
                a3.call(o);
                a4.call(o);
                a5.call(o);
            }
        };
    }

    /**
     * Six-action form. Stopping is per call: an exception from a3 leaves a1 and a2 done and a4 to
     * a6 skipped for that value, but the next call starts again from a1 with the new value.
     */
    public static <T> Action1<? super T> combine(final Action1<? super T> a1,
                                                 final Action1<? super T> a2,
                                                 final Action1<? super T> a3,
                                                 final Action1<? super T> a4,
                                                 final Action1<? super T> a5,
                                                 final Action1<? super T> a6) {
        return new Action1<T>() {
            @Override public void call(T o) {
                a1.call(o);
                a2.call(o);
                a3.call(o);
                a4.call(o);
                a5.call(o);
                a6.call(o);
            }
        };
    }

    /**
     * Seven-action form, preferred by the compiler over the varargs overload when exactly seven
     * Action1 arguments are given, so the combined action is built from named references instead
     * of an array.
     */
    public static <T> Action1<? super T> combine(final Action1<? super T> a1,
                                                 final Action1<? super T> a2,
                                                 final Action1<? super T> a3,
                                                 final Action1<? super T> a4,
                                                 final Action1<? super T> a5,
                                                 final Action1<? super T> a6,
                                                 final Action1<? super T> a7) {
        return new Action1<T>() {
            @Override public void call(T o) {
                a1.call(o);
                a2.call(o);
                a3.call(o);
                a4.call(o);
                a5.call(o);
                a6.call(o);
                a7.call(o);
            }
        };
    }

    /**
     * Eight-action form. Parameter order is execution order, so an action placed first that throws
     * for some value keeps the seven later actions from ever seeing that value.
     */
    public static <T> Action1<? super T> combine(final Action1<? super T> a1,
                                                 final Action1<? super T> a2,
                                                 final Action1<? super T> a3,
                                                 final Action1<? super T> a4,
                                                 final Action1<? super T> a5,
                                                 final Action1<? super T> a6,
                                                 final Action1<? super T> a7,
                                                 final Action1<? super T> a8) {
        return new Action1<T>() {
            @Override public void call(T o) {
                a1.call(o);
                a2.call(o);
                a3.call(o);
                a4.call(o);
                a5.call(o);
                a6.call(o);
                a7.call(o);
                a8.call(o);
            }
        };
    }

    /**
     * Nine-action form; with ten or more Action1 arguments the varargs overload takes over and
     * iterates an array instead of naming each action.
     */
    public static <T> Action1<? super T> combine(final Action1<? super T> a1,
                                                 final Action1<? super T> a2,
                                                 final Action1<? super T> a3,
                                                 final Action1<? super T> a4,
                                                 final Action1<? super T> a5,
                                                 final Action1<? super T> a6,
                                                 final Action1<? super T> a7,
                                                 final Action1<? super T> a8,
                                                 final Action1<? super T> a9) {
        return new Action1<T>() {
            @Override public void call(T o) {
                a1.call(o);
                a2.call(o);
                a3.call(o);
                a4.call(o);
                a5.call(o);
                a6.call(o);
                a7.call(o);
                a8.call(o);
                a9.call(o);
            }
        };
    }

    /**
     * Varargs form for Action1. The annotation silences the unchecked generic-array warning at
     * call sites; the body only reads elements and never stores into the array or passes it on.
     * The array itself is kept by reference, so an explicit array argument stays shared with the
     * caller.
     */
    @SafeVarargs
    public static <T> Action1<? super T> combine(final Action1<? super T> ... a) {
        return new Action1<T>() {
            @Override public void call(T o) {
                // Each call walks the array from index 0 upward. With an empty array nothing runs;
                // with {x, x} x runs twice for the same value; a null element throws
                // NullPointerException after the elements before it have run.
                for (Action1<? super T> action : a) {
                    action.call(o);
                }
            }
        };
    }
    // Action1



// Action2

    public static <T1, T2> Action2<? super T1, ? super T2> combine(final Action2<? super T1, ? super T2> a1,
                                                                   final Action2<? super T1, ? super T2> a2) {
        // Two-action form for two-argument actions. Both values are passed positionally and
        // unchanged, so every wrapped action sees o first and o1 second; the pair is never swapped
        // or rebuilt between the two calls.
        return new Action2<T1, T2>() {
            @Override public void call(T1 o, T2 o1) {
                a1.call(o, o1);
                // Runs only after a1 returns normally. Example: for a call with ("k", 5), a1
                // receives ("k", 5) and then a2 receives the same ("k", 5), the same two objects.
                a2.call(o, o1);
            }
        };
    }

    /**
     * Three-action form. The separate ? super bounds let handlers of different width share one
     * combine: with T1 as String and T2 as Integer, an Action2<Object, Object> can stand next to
     * an Action2<String, Integer>.
     */
    public static <T1, T2> Action2<? super T1, ? super T2> combine(final Action2<? super T1, ? super T2> a1,
                                                                   final Action2<? super T1, ? super T2> a2,
                                                                   final Action2<? super T1, ? super T2> a3) {
        return new Action2<T1, T2>() {
            @Override public void call(T1 o, T2 o1) {
                a1.call(o, o1);
                a2.call(o, o1);
                a3.call(o, o1);
            }
        };
    }

    /**
     * Four-action form; a1 through a4 get the same two arguments, and the first exception stops
     * the sequence and passes unchanged out of call() to whoever invoked the combined action.
     */
    public static <T1, T2> Action2<? super T1, ? super T2> combine(final Action2<? super T1, ? super T2> a1,
                                                                   final Action2<? super T1, ? super T2> a2,
                                                                   final Action2<? super T1, ? super T2> a3,
                                                                   final Action2<? super T1, ? super T2> a4) {
        return new Action2<T1, T2>() {
            @Override public void call(T1 o, T2 o1) {
                a1.call(o, o1);
                a2.call(o, o1);
                a3.call(o, o1);
                a4.call(o, o1);
            }
        };
    }

    /**
     * Five-action form. The result captures only the five references and contains no locking, so
     * concurrent calls run the five actions concurrently; any coordination has to come from the
     * actions themselves.
     */
    public static <T1, T2> Action2<? super T1, ? super T2> combine(final Action2<? super T1, ? super T2> a1,
                                                                   final Action2<? super T1, ? super T2> a2,
                                                                   final Action2<? super T1, ? super T2> a3,
                                                                   final Action2<? super T1, ? super T2> a4,
                                                                   final Action2<? super T1, ? super T2> a5) {
        return new Action2<T1, T2>() {
            @Override public void call(T1 o, T2 o1) {
                a1.call(o, o1);
                a2.call(o, o1);
                a3.call(o, o1);
                a4.call(o, o1);
                a5.call(o, o1);
            }
        };
    }

    /**
     * Six-action form. A null among a1 to a6 is accepted here and only fails when the result is
     * called: with a4 null, a1 to a3 run and then a NullPointerException is thrown before a5 and
     * a6.
     */
    public static <T1, T2> Action2<? super T1, ? super T2> combine(final Action2<? super T1, ? super T2> a1,
                                                                   final Action2<? super T1, ? super T2> a2,
                                                                   final Action2<? super T1, ? super T2> a3,
                                                                   final Action2<? super T1, ? super T2> a4,
                                                                   final Action2<? super T1, ? super T2> a5,
                                                                   final Action2<? super T1, ? super T2> a6) {
        return new Action2<T1, T2>() {
            @Override public void call(T1 o, T2 o1) {
                a1.call(o, o1);
                a2.call(o, o1);
                a3.call(o, o1);
                a4.call(o, o1);
                a5.call(o, o1);
                a6.call(o, o1);
            }
        };
    }

    /**
     * Seven-action form. Mutable arguments are shared: if a2 changes a field of o, a3 to a7 see
     * the changed field, while a1 saw the value from before the call.
     */
    public static <T1, T2> Action2<? super T1, ? super T2> combine(final Action2<? super T1, ? super T2> a1,
                                                                   final Action2<? super T1, ? super T2> a2,
                                                                   final Action2<? super T1, ? super T2> a3,
                                                                   final Action2<? super T1, ? super T2> a4,
                                                                   final Action2<? super T1, ? super T2> a5,
                                                                   final Action2<? super T1, ? super T2> a6,
                                                                   final Action2<? super T1, ? super T2> a7) {
        return new Action2<T1, T2>() {
            @Override public void call(T1 o, T2 o1) {
                a1.call(o, o1);
                a2.call(o, o1);
                a3.call(o, o1);
                a4.call(o, o1);
                a5.call(o, o1);
                a6.call(o, o1);
                a7.call(o, o1);
            }
        };
    }

    /**
     * Eight-action form. Each combine call builds a new wrapper, so combining the same eight
     * actions twice yields two distinct objects that behave identically when called.
     */
    public static <T1, T2> Action2<? super T1, ? super T2> combine(final Action2<? super T1, ? super T2> a1,
                                                                   final Action2<? super T1, ? super T2> a2,
                                                                   final Action2<? super T1, ? super T2> a3,
                                                                   final Action2<? super T1, ? super T2> a4,
                                                                   final Action2<? super T1, ? super T2> a5,
                                                                   final Action2<? super T1, ? super T2> a6,
                                                                   final Action2<? super T1, ? super T2> a7,
                                                                   final Action2<? super T1, ? super T2> a8) {
        return new Action2<T1, T2>() {
            @Override public void call(T1 o, T2 o1) {
                a1.call(o, o1);
                a2.call(o, o1);
                a3.call(o, o1);
                a4.call(o, o1);
                a5.call(o, o1);
                a6.call(o, o1);
                a7.call(o, o1);
                a8.call(o, o1);
            }
        };
    }

    /**
     * Nine-action form, the last fixed count before the varargs overload. Worked case: nine
     * actions that each add 1 to a shared counter leave it 9 higher after one call and 18 higher
     * after two calls.
     */
    public static <T1, T2> Action2<? super T1, ? super T2> combine(final Action2<? super T1, ? super T2> a1,
                                                                   final Action2<? super T1, ? super T2> a2,
                                                                   final Action2<? super T1, ? super T2> a3,
                                                                   final Action2<? super T1, ? super T2> a4,
                                                                   final Action2<? super T1, ? super T2> a5,
                                                                   final Action2<? super T1, ? super T2> a6,
                                                                   final Action2<? super T1, ? super T2> a7,
                                                                   final Action2<? super T1, ? super T2> a8,
                                                                   final Action2<? super T1, ? super T2> a9) {
        return new Action2<T1, T2>() {
            @Override public void call(T1 o, T2 o1) {
                a1.call(o, o1);
                a2.call(o, o1);
                a3.call(o, o1);
                a4.call(o, o1);
                a5.call(o, o1);
                a6.call(o, o1);
                a7.call(o, o1);
                a8.call(o, o1);
                a9.call(o, o1);
            }
        };
    }

    /**
     * Varargs form for Action2, reached with ten or more actions or with a prebuilt array. The
     * annotation removes unchecked warnings at call sites for the generic array; the body only
     * reads from it and keeps the caller's array rather than a copy.
     */
    @SafeVarargs
    public static <T1, T2> Action2<? super T1, ? super T2> combine(final Action2<? super T1, ? super T2> ... a) {
        return new Action2<T1, T2>() {
            @Override public void call(T1 o, T2 o1) {
                // Loops over the captured array in index order on each call; a zero-length array
                // turns the result into a no-op for any pair of arguments.
                for (Action2<? super T1, ? super T2> action : a) {
                    action.call(o, o1);
                }
            }
        };
    }
    // Action2



// Action3

    public static <T1, T2, T3> Action3<? super T1, ? super T2, ? super T3> combine(final Action3<? super T1, ? super T2, ? super T3> a1,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a2) {
        // Two-action form for three-argument actions; o, o1 and o2 are passed in that order to a1
        // and then to a2, with no copying or reordering between the two calls.
        return new Action3<T1, T2, T3>() {
            @Override public void call(T1 o, T2 o1, T3 o2) {
                a1.call(o, o1, o2);
                a2.call(o, o1, o2);
            }
        };
    }

    /**
     * Three-action form. Example: with each action adding its three arguments joined by commas to
     * one shared list, calling the result with (1, 2, 3) leaves three entries, each "1,2,3".
     */
    public static <T1, T2, T3> Action3<? super T1, ? super T2, ? super T3> combine(final Action3<? super T1, ? super T2, ? super T3> a1,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a2,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a3) {
        return new Action3<T1, T2, T3>() {
            @Override public void call(T1 o, T2 o1, T3 o2) {
                a1.call(o, o1, o2);
                a2.call(o, o1, o2);
                a3.call(o, o1, o2);
            }
        };
    }

    /**
     * Four-action form; the first exception thrown by any of a1 to a4 propagates out of call(),
     * and the actions after the one that threw do not run for that call.
     */
    public static <T1, T2, T3> Action3<? super T1, ? super T2, ? super T3> combine(final Action3<? super T1, ? super T2, ? super T3> a1,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a2,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a3,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a4) {
        return new Action3<T1, T2, T3>() {
            @Override public void call(T1 o, T2 o1, T3 o2) {
                a1.call(o, o1, o2);
                a2.call(o, o1, o2);
                a3.call(o, o1, o2);
                a4.call(o, o1, o2);
            }
        };
    }

    /**
     * Five-action form. Overload choice depends on count and type: each argument must be an
     * Action3 for this method to apply, and five of them select it ahead of the varargs overload.
     */
    public static <T1, T2, T3> Action3<? super T1, ? super T2, ? super T3> combine(final Action3<? super T1, ? super T2, ? super T3> a1,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a2,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a3,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a4,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a5) {
        return new Action3<T1, T2, T3>() {
            @Override public void call(T1 o, T2 o1, T3 o2) {
                a1.call(o, o1, o2);
                a2.call(o, o1, o2);
                a3.call(o, o1, o2);
                a4.call(o, o1, o2);
                a5.call(o, o1, o2);
            }
        };
    }

    /**
     * Six-action form. Parameter order is execution order, so a6 runs last and sees any changes a1
     * to a5 made to mutable objects among the three arguments.
     */
    public static <T1, T2, T3> Action3<? super T1, ? super T2, ? super T3> combine(final Action3<? super T1, ? super T2, ? super T3> a1,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a2,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a3,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a4,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a5,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a6) {
        return new Action3<T1, T2, T3>() {
            @Override public void call(T1 o, T2 o1, T3 o2) {
                a1.call(o, o1, o2);
                a2.call(o, o1, o2);
                a3.call(o, o1, o2);
                a4.call(o, o1, o2);
                a5.call(o, o1, o2);
                a6.call(o, o1, o2);
            }
        };
    }

    /**
     * Seven-action form; the wrapper keeps only the seven references it was given, and calling it
     * never changes which actions run or in what order.
     */
    public static <T1, T2, T3> Action3<? super T1, ? super T2, ? super T3> combine(final Action3<? super T1, ? super T2, ? super T3> a1,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a2,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a3,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a4,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a5,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a6,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a7) {
        return new Action3<T1, T2, T3>() {
            @Override public void call(T1 o, T2 o1, T3 o2) {
                a1.call(o, o1, o2);
                a2.call(o, o1, o2);
                a3.call(o, o1, o2);
                a4.call(o, o1, o2);
                a5.call(o, o1, o2);
                a6.call(o, o1, o2);
                a7.call(o, o1, o2);
            }
        };
    }

    /**
     * Eight-action form. Nesting keeps a flat order: combine(combine(a, b, c), d, e, f, g, h, i,
     * j) runs a, b and c first and then d through j.
     */
    public static <T1, T2, T3> Action3<? super T1, ? super T2, ? super T3> combine(final Action3<? super T1, ? super T2, ? super T3> a1,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a2,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a3,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a4,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a5,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a6,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a7,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a8) {
        return new Action3<T1, T2, T3>() {
            @Override public void call(T1 o, T2 o1, T3 o2) {
                a1.call(o, o1, o2);
                a2.call(o, o1, o2);
                a3.call(o, o1, o2);
                a4.call(o, o1, o2);
                a5.call(o, o1, o2);
                a6.call(o, o1, o2);
                a7.call(o, o1, o2);
                a8.call(o, o1, o2);
            }
        };
    }

    /**
     * Nine-action form. If a7 throws during a call, a1 to a6 have already done their work and
     * nothing undoes it; a8 and a9 are skipped for that call.
     */
    public static <T1, T2, T3> Action3<? super T1, ? super T2, ? super T3> combine(final Action3<? super T1, ? super T2, ? super T3> a1,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a2,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a3,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a4,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a5,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a6,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a7,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a8,
                                                                                   final Action3<? super T1, ? super T2, ? super T3> a9) {
        return new Action3<T1, T2, T3>() {
            @Override public void call(T1 o, T2 o1, T3 o2) {
                a1.call(o, o1, o2);
                a2.call(o, o1, o2);
                a3.call(o, o1, o2);
                a4.call(o, o1, o2);
                a5.call(o, o1, o2);
                a6.call(o, o1, o2);
                a7.call(o, o1, o2);
                a8.call(o, o1, o2);
                a9.call(o, o1, o2);
            }
        };
    }

    /**
     * Varargs form for Action3. The caller's array is captured directly; the annotation covers
     * only the generic-array warnings, and the body reads elements without writing to the array.
     */
    @SafeVarargs
    public static <T1, T2, T3> Action3<? super T1, ? super T2, ? super T3> combine(final Action3<? super T1, ? super T2, ? super T3> ... a) {
        return new Action3<T1, T2, T3>() {
            @Override public void call(T1 o, T2 o1, T3 o2) {
                // Per call, elements run from first to last; an empty array leaves the call with
                // no effect, and a null array fails with NullPointerException only when the result
                // is invoked.
                for (Action3<? super T1, ? super T2, ? super T3> action : a) {
                    action.call(o, o1, o2);
                }
            }
        };
    }
    // Action3



// Action4

    public static <T1, T2, T3, T4> Action4<? super T1, ? super T2, ? super T3, ? super T4> combine(final Action4<? super T1, ? super T2, ? super T3, ? super T4> a1,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a2) {
        // Two-action form for four-argument actions. Arguments keep their positions, so an Action4
        // taking, say, (id, name, count, flag) receives exactly the four values the combined
        // action was called with.
        return new Action4<T1, T2, T3, T4>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3) {
                a1.call(o, o1, o2, o3);
                a2.call(o, o1, o2, o3);
            }
        };
    }

    /**
     * Three-action form; a1, a2 and a3 run in order on the same four values, and a thrown
     * exception ends the call at the action that threw.
     */
    public static <T1, T2, T3, T4> Action4<? super T1, ? super T2, ? super T3, ? super T4> combine(final Action4<? super T1, ? super T2, ? super T3, ? super T4> a1,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a2,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a3) {
        return new Action4<T1, T2, T3, T4>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3) {
                a1.call(o, o1, o2, o3);
                a2.call(o, o1, o2, o3);
                a3.call(o, o1, o2, o3);
            }
        };
    }

    /**
     * Four-action form. Duplicates are not removed: combine(x, y, x, y) runs x, y, x, y on each
     * call, so both x and y see every call twice.
     */
    public static <T1, T2, T3, T4> Action4<? super T1, ? super T2, ? super T3, ? super T4> combine(final Action4<? super T1, ? super T2, ? super T3, ? super T4> a1,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a2,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a3,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a4) {
        return new Action4<T1, T2, T3, T4>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3) {
                a1.call(o, o1, o2, o3);
                a2.call(o, o1, o2, o3);
                a3.call(o, o1, o2, o3);
                a4.call(o, o1, o2, o3);
            }
        };
    }

    /**
     * Five-action form. References are fixed at combine time: a variable or field that is null
     * when combine is called stays null inside the wrapper even if assigned later, and then fails
     * when call() reaches it.
     */
    public static <T1, T2, T3, T4> Action4<? super T1, ? super T2, ? super T3, ? super T4> combine(final Action4<? super T1, ? super T2, ? super T3, ? super T4> a1,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a2,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a3,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a4,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a5) {
        return new Action4<T1, T2, T3, T4>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3) {
                a1.call(o, o1, o2, o3);
                a2.call(o, o1, o2, o3);
                a3.call(o, o1, o2, o3);
                a4.call(o, o1, o2, o3);
                a5.call(o, o1, o2, o3);
            }
        };
    }

    /**
     * Six-action form; every call forwards the same four arguments to a1 through a6. Example: six
     * counters each incremented once per call total 6 after one call and 12 after two.
     */
    public static <T1, T2, T3, T4> Action4<? super T1, ? super T2, ? super T3, ? super T4> combine(final Action4<? super T1, ? super T2, ? super T3, ? super T4> a1,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a2,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a3,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a4,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a5,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a6) {
        return new Action4<T1, T2, T3, T4>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3) {
                a1.call(o, o1, o2, o3);
                a2.call(o, o1, o2, o3);
                a3.call(o, o1, o2, o3);
                a4.call(o, o1, o2, o3);
                a5.call(o, o1, o2, o3);
                a6.call(o, o1, o2, o3);
            }
        };
    }

    /**
     * Seven-action form. Parameter types can be broader than the result's: with T1 as String, an
     * action taking Object in first position still fits, because each position has its own ? super
     * bound.
     */
    public static <T1, T2, T3, T4> Action4<? super T1, ? super T2, ? super T3, ? super T4> combine(final Action4<? super T1, ? super T2, ? super T3, ? super T4> a1,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a2,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a3,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a4,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a5,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a6,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a7) {
        return new Action4<T1, T2, T3, T4>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3) {
                a1.call(o, o1, o2, o3);
                a2.call(o, o1, o2, o3);
                a3.call(o, o1, o2, o3);
                a4.call(o, o1, o2, o3);
                a5.call(o, o1, o2, o3);
                a6.call(o, o1, o2, o3);
                a7.call(o, o1, o2, o3);
            }
        };
    }

    /**
     * Eight-action form. The result is itself an Action4, so it can be passed to another combine
     * call or used anywhere a single Action4 is expected.
     */
    public static <T1, T2, T3, T4> Action4<? super T1, ? super T2, ? super T3, ? super T4> combine(final Action4<? super T1, ? super T2, ? super T3, ? super T4> a1,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a2,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a3,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a4,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a5,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a6,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a7,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a8) {
        return new Action4<T1, T2, T3, T4>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3) {
                a1.call(o, o1, o2, o3);
                a2.call(o, o1, o2, o3);
                a3.call(o, o1, o2, o3);
                a4.call(o, o1, o2, o3);
                a5.call(o, o1, o2, o3);
                a6.call(o, o1, o2, o3);
                a7.call(o, o1, o2, o3);
                a8.call(o, o1, o2, o3);
            }
        };
    }

    /**
     * Nine-action form; with a tenth Action4 the compiler moves to the varargs overload, which
     * runs the same kind of sequence from an array.
     */
    public static <T1, T2, T3, T4> Action4<? super T1, ? super T2, ? super T3, ? super T4> combine(final Action4<? super T1, ? super T2, ? super T3, ? super T4> a1,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a2,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a3,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a4,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a5,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a6,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a7,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a8,
                                                                                                   final Action4<? super T1, ? super T2, ? super T3, ? super T4> a9) {
        return new Action4<T1, T2, T3, T4>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3) {
                a1.call(o, o1, o2, o3);
                a2.call(o, o1, o2, o3);
                a3.call(o, o1, o2, o3);
                a4.call(o, o1, o2, o3);
                a5.call(o, o1, o2, o3);
                a6.call(o, o1, o2, o3);
                a7.call(o, o1, o2, o3);
                a8.call(o, o1, o2, o3);
                a9.call(o, o1, o2, o3);
            }
        };
    }

    /**
     * Varargs form for Action4. The array stays referenced by the result, so replacing an element
     * of an explicit array after combining changes which action runs at that position on later
     * calls.
     */
    @SafeVarargs
    public static <T1, T2, T3, T4> Action4<? super T1, ? super T2, ? super T3, ? super T4> combine(final Action4<? super T1, ? super T2, ? super T3, ? super T4> ... a) {
        return new Action4<T1, T2, T3, T4>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3) {
                // Index order is execution order; an exception from one element leaves the
                // elements after it unrun for that call.
                for (Action4<? super T1, ? super T2, ? super T3, ? super T4> action : a) {
                    action.call(o, o1, o2, o3);
                }
            }
        };
    }
    // Action4



// Action5

    public static <T1, T2, T3, T4, T5> Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> combine(final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a1,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a2) {
        // Two-action form for five-argument actions. Calling the result with (1, 2, 3, 4, 5) gives
        // a1 the call (1, 2, 3, 4, 5) and then a2 exactly the same five values.
        return new Action5<T1, T2, T3, T4, T5>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4) {
                a1.call(o, o1, o2, o3, o4);
                a2.call(o, o1, o2, o3, o4);
            }
        };
    }

    /**
     * Three-action form. When a2 throws, a1 has already run, a3 has not, and the exception goes to
     * the caller of the combined action instead of being caught here.
     */
    public static <T1, T2, T3, T4, T5> Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> combine(final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a1,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a2,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a3) {
        return new Action5<T1, T2, T3, T4, T5>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4) {
                a1.call(o, o1, o2, o3, o4);
                a2.call(o, o1, o2, o3, o4);
                a3.call(o, o1, o2, o3, o4);
            }
        };
    }

    /**
     * Four-action form; no array or list is built per call, as the four captured actions are
     * called directly with the five arguments passed straight through.
     */
    public static <T1, T2, T3, T4, T5> Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> combine(final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a1,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a2,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a3,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a4) {
        return new Action5<T1, T2, T3, T4, T5>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4) {
                a1.call(o, o1, o2, o3, o4);
                a2.call(o, o1, o2, o3, o4);
                a3.call(o, o1, o2, o3, o4);
                a4.call(o, o1, o2, o3, o4);
            }
        };
    }

    /**
     * Five-action form. The same action object may appear in more than one position; each position
     * triggers a separate invocation on every call.
     */
    public static <T1, T2, T3, T4, T5> Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> combine(final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a1,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a2,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a3,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a4,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a5) {
        return new Action5<T1, T2, T3, T4, T5>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4) {
                a1.call(o, o1, o2, o3, o4);
                a2.call(o, o1, o2, o3, o4);
                a3.call(o, o1, o2, o3, o4);
                a4.call(o, o1, o2, o3, o4);
                a5.call(o, o1, o2, o3, o4);
            }
        };
    }

    /**
     * Six-action form. If the five arguments include mutable objects, changes made by earlier
     * actions are visible to later ones, because all six receive the same references.
     */
    public static <T1, T2, T3, T4, T5> Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> combine(final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a1,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a2,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a3,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a4,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a5,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a6) {
        return new Action5<T1, T2, T3, T4, T5>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4) {
                a1.call(o, o1, o2, o3, o4);
                a2.call(o, o1, o2, o3, o4);
                a3.call(o, o1, o2, o3, o4);
                a4.call(o, o1, o2, o3, o4);
                a5.call(o, o1, o2, o3, o4);
                a6.call(o, o1, o2, o3, o4);
            }
        };
    }

    /**
     * Seven-action form; combining itself runs nothing, since no wrapped action is invoked until
     * call() is invoked on the result.
     */
    public static <T1, T2, T3, T4, T5> Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> combine(final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a1,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a2,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a3,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a4,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a5,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a6,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a7) {
        return new Action5<T1, T2, T3, T4, T5>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4) {
                a1.call(o, o1, o2, o3, o4);
                a2.call(o, o1, o2, o3, o4);
                a3.call(o, o1, o2, o3, o4);
                a4.call(o, o1, o2, o3, o4);
                a5.call(o, o1, o2, o3, o4);
                a6.call(o, o1, o2, o3, o4);
                a7.call(o, o1, o2, o3, o4);
            }
        };
    }

    /**
     * Eight-action form. Example: eight actions that each add their own position number to a
     * shared list produce [1, 2, 3, 4, 5, 6, 7, 8] on the first call.
     */
    public static <T1, T2, T3, T4, T5> Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> combine(final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a1,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a2,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a3,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a4,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a5,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a6,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a7,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a8) {
        return new Action5<T1, T2, T3, T4, T5>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4) {
                a1.call(o, o1, o2, o3, o4);
                a2.call(o, o1, o2, o3, o4);
                a3.call(o, o1, o2, o3, o4);
                a4.call(o, o1, o2, o3, o4);
                a5.call(o, o1, o2, o3, o4);
                a6.call(o, o1, o2, o3, o4);
                a7.call(o, o1, o2, o3, o4);
                a8.call(o, o1, o2, o3, o4);
            }
        };
    }

    /**
     * Nine-action form, the largest fixed count for Action5; the varargs overload handles any
     * larger number of actions.
     */
    public static <T1, T2, T3, T4, T5> Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> combine(final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a1,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a2,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a3,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a4,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a5,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a6,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a7,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a8,
                                                                                                                    final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> a9) {
        return new Action5<T1, T2, T3, T4, T5>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4) {
                a1.call(o, o1, o2, o3, o4);
                a2.call(o, o1, o2, o3, o4);
                a3.call(o, o1, o2, o3, o4);
                a4.call(o, o1, o2, o3, o4);
                a5.call(o, o1, o2, o3, o4);
                a6.call(o, o1, o2, o3, o4);
                a7.call(o, o1, o2, o3, o4);
                a8.call(o, o1, o2, o3, o4);
                a9.call(o, o1, o2, o3, o4);
            }
        };
    }

    /**
     * Varargs form for Action5; the caller's array is kept, not copied, and read on every call.
     * The body only reads elements from it, never writing to it or handing it on.
     */
    @SafeVarargs
    public static <T1, T2, T3, T4, T5> Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> combine(final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> ... a) {
        return new Action5<T1, T2, T3, T4, T5>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4) {
                // A zero-length array gives a result that ignores its arguments; otherwise
                // elements run from index 0 upward, stopping at the first exception.
                for (Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> action : a) {
                    action.call(o, o1, o2, o3, o4);
                }
            }
        };
    }
    // Action5



// Action6

    public static <T1, T2, T3, T4, T5, T6> Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> combine(final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a1,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a2) {
        // Two-action form for six-argument actions; o through o5 go unchanged to a1 and, once a1
        // returns normally, to a2.
        return new Action6<T1, T2, T3, T4, T5, T6>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5) {
                a1.call(o, o1, o2, o3, o4, o5);
                a2.call(o, o1, o2, o3, o4, o5);
            }
        };
    }

    /**
     * Three-action form. Calls are independent: an exception from a2 on one call does not stop a1,
     * a2 and a3 from all running on the next call.
     */
    public static <T1, T2, T3, T4, T5, T6> Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> combine(final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a1,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a2,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a3) {
        return new Action6<T1, T2, T3, T4, T5, T6>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5) {
                a1.call(o, o1, o2, o3, o4, o5);
                a2.call(o, o1, o2, o3, o4, o5);
                a3.call(o, o1, o2, o3, o4, o5);
            }
        };
    }

    /**
     * Four-action form; a null a3 is only detected when the result is called, after a1 and a2 have
     * already run for that call.
     */
    public static <T1, T2, T3, T4, T5, T6> Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> combine(final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a1,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a2,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a3,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a4) {
        return new Action6<T1, T2, T3, T4, T5, T6>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5) {
                a1.call(o, o1, o2, o3, o4, o5);
                a2.call(o, o1, o2, o3, o4, o5);
                a3.call(o, o1, o2, o3, o4, o5);
                a4.call(o, o1, o2, o3, o4, o5);
            }
        };
    }

    /**
     * Five-action form. Passing the result of another combine as one of the arguments nests it,
     * and its inner actions run at that position in the sequence.
     */
    public static <T1, T2, T3, T4, T5, T6> Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> combine(final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a1,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a2,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a3,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a4,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a5) {
        return new Action6<T1, T2, T3, T4, T5, T6>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5) {
                a1.call(o, o1, o2, o3, o4, o5);
                a2.call(o, o1, o2, o3, o4, o5);
                a3.call(o, o1, o2, o3, o4, o5);
                a4.call(o, o1, o2, o3, o4, o5);
                a5.call(o, o1, o2, o3, o4, o5);
            }
        };
    }

    /**
     * Six-action form. Example: six actions that each add their fourth argument to a shared total
     * raise it by 60 when called with 10 in that position.
     */
    public static <T1, T2, T3, T4, T5, T6> Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> combine(final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a1,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a2,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a3,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a4,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a5,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a6) {
        return new Action6<T1, T2, T3, T4, T5, T6>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5) {
                a1.call(o, o1, o2, o3, o4, o5);
                a2.call(o, o1, o2, o3, o4, o5);
                a3.call(o, o1, o2, o3, o4, o5);
                a4.call(o, o1, o2, o3, o4, o5);
                a5.call(o, o1, o2, o3, o4, o5);
                a6.call(o, o1, o2, o3, o4, o5);
            }
        };
    }

    /**
     * Seven-action form. Each of the six positions has its own ? super bound, so a handler may be
     * broader than T1 to T6 independently in any position.
     */
    public static <T1, T2, T3, T4, T5, T6> Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> combine(final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a1,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a2,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a3,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a4,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a5,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a6,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a7) {
        return new Action6<T1, T2, T3, T4, T5, T6>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5) {
                a1.call(o, o1, o2, o3, o4, o5);
                a2.call(o, o1, o2, o3, o4, o5);
                a3.call(o, o1, o2, o3, o4, o5);
                a4.call(o, o1, o2, o3, o4, o5);
                a5.call(o, o1, o2, o3, o4, o5);
                a6.call(o, o1, o2, o3, o4, o5);
                a7.call(o, o1, o2, o3, o4, o5);
            }
        };
    }

    /**
     * Eight-action form; call() returns normally only when all eight actions returned normally,
     * after running them in parameter order with identical arguments.
     */
    public static <T1, T2, T3, T4, T5, T6> Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> combine(final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a1,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a2,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a3,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a4,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a5,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a6,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a7,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a8) {
        return new Action6<T1, T2, T3, T4, T5, T6>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5) {
                a1.call(o, o1, o2, o3, o4, o5);
                a2.call(o, o1, o2, o3, o4, o5);
                a3.call(o, o1, o2, o3, o4, o5);
                a4.call(o, o1, o2, o3, o4, o5);
                a5.call(o, o1, o2, o3, o4, o5);
                a6.call(o, o1, o2, o3, o4, o5);
                a7.call(o, o1, o2, o3, o4, o5);
                a8.call(o, o1, o2, o3, o4, o5);
            }
        };
    }

    /**
     * Nine-action form; ten or more Action6 arguments resolve to the varargs overload instead.
     */
    public static <T1, T2, T3, T4, T5, T6> Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> combine(final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a1,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a2,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a3,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a4,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a5,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a6,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a7,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a8,
                                                                                                                                    final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> a9) {
        return new Action6<T1, T2, T3, T4, T5, T6>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5) {
                a1.call(o, o1, o2, o3, o4, o5);
                a2.call(o, o1, o2, o3, o4, o5);
                a3.call(o, o1, o2, o3, o4, o5);
                a4.call(o, o1, o2, o3, o4, o5);
                a5.call(o, o1, o2, o3, o4, o5);
                a6.call(o, o1, o2, o3, o4, o5);
                a7.call(o, o1, o2, o3, o4, o5);
                a8.call(o, o1, o2, o3, o4, o5);
                a9.call(o, o1, o2, o3, o4, o5);
            }
        };
    }

    /**
     * Varargs form for Action6; the generic array is only read, and the same array instance is
     * used by every later call of the result.
     */
    @SafeVarargs
    public static <T1, T2, T3, T4, T5, T6> Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> combine(final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> ... a) {
        return new Action6<T1, T2, T3, T4, T5, T6>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5) {
                // A null array or a null element produces a NullPointerException here, when the
                // result is called, never when combine is called.
                for (Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> action : a) {
                    action.call(o, o1, o2, o3, o4, o5);
                }
            }
        };
    }
    // Action6



// Action7

    public static <T1, T2, T3, T4, T5, T6, T7> Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> combine(final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a1,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a2) {
        // Two-action form for seven-argument actions; a1 gets o through o6 first, and a2 receives
        // the same seven values after a1 returns.
        return new Action7<T1, T2, T3, T4, T5, T6, T7>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5, T7 o6) {
                a1.call(o, o1, o2, o3, o4, o5, o6);
                a2.call(o, o1, o2, o3, o4, o5, o6);
            }
        };
    }

    /**
     * Three-action form. An exception from a1 means neither a2 nor a3 runs for that call.
     */
    public static <T1, T2, T3, T4, T5, T6, T7> Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> combine(final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a1,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a2,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a3) {
        return new Action7<T1, T2, T3, T4, T5, T6, T7>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5, T7 o6) {
                a1.call(o, o1, o2, o3, o4, o5, o6);
                a2.call(o, o1, o2, o3, o4, o5, o6);
                a3.call(o, o1, o2, o3, o4, o5, o6);
            }
        };
    }

    /**
     * Four-action form. Example: calling the result with the seven strings "a" to "g" hands each
     * of the four actions "a" as first argument and "g" as last.
     */
    public static <T1, T2, T3, T4, T5, T6, T7> Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> combine(final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a1,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a2,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a3,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a4) {
        return new Action7<T1, T2, T3, T4, T5, T6, T7>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5, T7 o6) {
                a1.call(o, o1, o2, o3, o4, o5, o6);
                a2.call(o, o1, o2, o3, o4, o5, o6);
                a3.call(o, o1, o2, o3, o4, o5, o6);
                a4.call(o, o1, o2, o3, o4, o5, o6);
            }
        };
    }

    /**
     * Five-action form; Java passes the references by value, so reassigning the variables the
     * caller used does not affect the actions this result runs.
     */
    public static <T1, T2, T3, T4, T5, T6, T7> Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> combine(final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a1,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a2,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a3,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a4,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a5) {
        return new Action7<T1, T2, T3, T4, T5, T6, T7>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5, T7 o6) {
                a1.call(o, o1, o2, o3, o4, o5, o6);
                a2.call(o, o1, o2, o3, o4, o5, o6);
                a3.call(o, o1, o2, o3, o4, o5, o6);
                a4.call(o, o1, o2, o3, o4, o5, o6);
                a5.call(o, o1, o2, o3, o4, o5, o6);
            }
        };
    }

    /**
     * Six-action form. Repeated arguments run repeatedly: combine(x, x, x, y, y, z) invokes x
     * three times, y twice and z once per call.
     */
    public static <T1, T2, T3, T4, T5, T6, T7> Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> combine(final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a1,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a2,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a3,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a4,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a5,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a6) {
        return new Action7<T1, T2, T3, T4, T5, T6, T7>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5, T7 o6) {
                a1.call(o, o1, o2, o3, o4, o5, o6);
                a2.call(o, o1, o2, o3, o4, o5, o6);
                a3.call(o, o1, o2, o3, o4, o5, o6);
                a4.call(o, o1, o2, o3, o4, o5, o6);
                a5.call(o, o1, o2, o3, o4, o5, o6);
                a6.call(o, o1, o2, o3, o4, o5, o6);
            }
        };
    }

    /**
     * Seven-action form; argument objects are shared across the actions, not duplicated, so a
     * change one action makes is seen by every action after it.
     */
    public static <T1, T2, T3, T4, T5, T6, T7> Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> combine(final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a1,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a2,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a3,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a4,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a5,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a6,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a7) {
        return new Action7<T1, T2, T3, T4, T5, T6, T7>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5, T7 o6) {
                a1.call(o, o1, o2, o3, o4, o5, o6);
                a2.call(o, o1, o2, o3, o4, o5, o6);
                a3.call(o, o1, o2, o3, o4, o5, o6);
                a4.call(o, o1, o2, o3, o4, o5, o6);
                a5.call(o, o1, o2, o3, o4, o5, o6);
                a6.call(o, o1, o2, o3, o4, o5, o6);
                a7.call(o, o1, o2, o3, o4, o5, o6);
            }
        };
    }

    /**
     * Eight-action form. Nesting adds one call frame per level, so a long chain of results
     * combined into further results deepens the stack when the outermost is called.
     */
    public static <T1, T2, T3, T4, T5, T6, T7> Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> combine(final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a1,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a2,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a3,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a4,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a5,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a6,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a7,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a8) {
        return new Action7<T1, T2, T3, T4, T5, T6, T7>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5, T7 o6) {
                a1.call(o, o1, o2, o3, o4, o5, o6);
                a2.call(o, o1, o2, o3, o4, o5, o6);
                a3.call(o, o1, o2, o3, o4, o5, o6);
                a4.call(o, o1, o2, o3, o4, o5, o6);
                a5.call(o, o1, o2, o3, o4, o5, o6);
                a6.call(o, o1, o2, o3, o4, o5, o6);
                a7.call(o, o1, o2, o3, o4, o5, o6);
                a8.call(o, o1, o2, o3, o4, o5, o6);
            }
        };
    }

    /**
     * Nine-action form, after which the varargs overload applies to larger counts of Action7.
     */
    public static <T1, T2, T3, T4, T5, T6, T7> Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> combine(final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a1,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a2,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a3,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a4,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a5,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a6,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a7,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a8,
                                                                                                                                                    final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> a9) {
        return new Action7<T1, T2, T3, T4, T5, T6, T7>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5, T7 o6) {
                a1.call(o, o1, o2, o3, o4, o5, o6);
                a2.call(o, o1, o2, o3, o4, o5, o6);
                a3.call(o, o1, o2, o3, o4, o5, o6);
                a4.call(o, o1, o2, o3, o4, o5, o6);
                a5.call(o, o1, o2, o3, o4, o5, o6);
                a6.call(o, o1, o2, o3, o4, o5, o6);
                a7.call(o, o1, o2, o3, o4, o5, o6);
                a8.call(o, o1, o2, o3, o4, o5, o6);
                a9.call(o, o1, o2, o3, o4, o5, o6);
            }
        };
    }

    /**
     * Varargs form for Action7. The caller's array is kept, not cloned; an empty one makes every
     * call of the result a no-op.
     */
    @SafeVarargs
    public static <T1, T2, T3, T4, T5, T6, T7> Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> combine(final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> ... a) {
        return new Action7<T1, T2, T3, T4, T5, T6, T7>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5, T7 o6) {
                // Iterates in index order on each call, forwarding all seven arguments unchanged
                // to every element.
                for (Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> action : a) {
                    action.call(o, o1, o2, o3, o4, o5, o6);
                }
            }
        };
    }
    // Action7



// Action8

    public static <T1, T2, T3, T4, T5, T6, T7, T8> Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> combine(final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a1,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a2) {
        // Two-action form for eight-argument actions; positions are kept, so a1 and a2 both see o
        // as first argument and o7 as last.
        return new Action8<T1, T2, T3, T4, T5, T6, T7, T8>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5, T7 o6, T8 o7) {
                a1.call(o, o1, o2, o3, o4, o5, o6, o7);
                a2.call(o, o1, o2, o3, o4, o5, o6, o7);
            }
        };
    }

    /**
     * Three-action form. Only the first exception thrown during a call escapes; the actions after
     * it are not run, so that call cannot raise a second one.
     */
    public static <T1, T2, T3, T4, T5, T6, T7, T8> Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> combine(final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a1,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a2,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a3) {
        return new Action8<T1, T2, T3, T4, T5, T6, T7, T8>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5, T7 o6, T8 o7) {
                a1.call(o, o1, o2, o3, o4, o5, o6, o7);
                a2.call(o, o1, o2, o3, o4, o5, o6, o7);
                a3.call(o, o1, o2, o3, o4, o5, o6, o7);
            }
        };
    }

    /**
     * Four-action form; the result does nothing before or after the four actions, so its effect is
     * exactly theirs, in parameter order.
     */
    public static <T1, T2, T3, T4, T5, T6, T7, T8> Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> combine(final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a1,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a2,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a3,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a4) {
        return new Action8<T1, T2, T3, T4, T5, T6, T7, T8>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5, T7 o6, T8 o7) {
                a1.call(o, o1, o2, o3, o4, o5, o6, o7);
                a2.call(o, o1, o2, o3, o4, o5, o6, o7);
                a3.call(o, o1, o2, o3, o4, o5, o6, o7);
                a4.call(o, o1, o2, o3, o4, o5, o6, o7);
            }
        };
    }

    /**
     * Five-action form. Example: actions that each multiply a shared value by 2 turn 1 into 32
     * after one call, since doubling 1 five times gives 32.
     */
    public static <T1, T2, T3, T4, T5, T6, T7, T8> Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> combine(final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a1,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a2,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a3,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a4,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a5) {
        return new Action8<T1, T2, T3, T4, T5, T6, T7, T8>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5, T7 o6, T8 o7) {
                a1.call(o, o1, o2, o3, o4, o5, o6, o7);
                a2.call(o, o1, o2, o3, o4, o5, o6, o7);
                a3.call(o, o1, o2, o3, o4, o5, o6, o7);
                a4.call(o, o1, o2, o3, o4, o5, o6, o7);
                a5.call(o, o1, o2, o3, o4, o5, o6, o7);
            }
        };
    }

    /**
     * Six-action form. Because every bound is ? super, an action taking eight Object parameters
     * fits in any position next to more specific ones.
     */
    public static <T1, T2, T3, T4, T5, T6, T7, T8> Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> combine(final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a1,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a2,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a3,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a4,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a5,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a6) {
        return new Action8<T1, T2, T3, T4, T5, T6, T7, T8>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5, T7 o6, T8 o7) {
                a1.call(o, o1, o2, o3, o4, o5, o6, o7);
                a2.call(o, o1, o2, o3, o4, o5, o6, o7);
                a3.call(o, o1, o2, o3, o4, o5, o6, o7);
                a4.call(o, o1, o2, o3, o4, o5, o6, o7);
                a5.call(o, o1, o2, o3, o4, o5, o6, o7);
                a6.call(o, o1, o2, o3, o4, o5, o6, o7);
            }
        };
    }

    /**
     * Seven-action form; null arguments to call() are forwarded as they are, so how null is
     * handled is left to each wrapped action.
     */
    public static <T1, T2, T3, T4, T5, T6, T7, T8> Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> combine(final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a1,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a2,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a3,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a4,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a5,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a6,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a7) {
        return new Action8<T1, T2, T3, T4, T5, T6, T7, T8>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5, T7 o6, T8 o7) {
                a1.call(o, o1, o2, o3, o4, o5, o6, o7);
                a2.call(o, o1, o2, o3, o4, o5, o6, o7);
                a3.call(o, o1, o2, o3, o4, o5, o6, o7);
                a4.call(o, o1, o2, o3, o4, o5, o6, o7);
                a5.call(o, o1, o2, o3, o4, o5, o6, o7);
                a6.call(o, o1, o2, o3, o4, o5, o6, o7);
                a7.call(o, o1, o2, o3, o4, o5, o6, o7);
            }
        };
    }

    /**
     * Eight-action form. If a wrapped action calls the combined result again, the sequence
     * re-enters from a1, as the wrapper keeps no guard against recursion.
     */
    public static <T1, T2, T3, T4, T5, T6, T7, T8> Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> combine(final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a1,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a2,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a3,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a4,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a5,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a6,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a7,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a8) {
        return new Action8<T1, T2, T3, T4, T5, T6, T7, T8>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5, T7 o6, T8 o7) {
                a1.call(o, o1, o2, o3, o4, o5, o6, o7);
                a2.call(o, o1, o2, o3, o4, o5, o6, o7);
                a3.call(o, o1, o2, o3, o4, o5, o6, o7);
                a4.call(o, o1, o2, o3, o4, o5, o6, o7);
                a5.call(o, o1, o2, o3, o4, o5, o6, o7);
                a6.call(o, o1, o2, o3, o4, o5, o6, o7);
                a7.call(o, o1, o2, o3, o4, o5, o6, o7);
                a8.call(o, o1, o2, o3, o4, o5, o6, o7);
            }
        };
    }

    /**
     * Nine-action form, the last named-parameter form for Action8 before the varargs overload.
     */
    public static <T1, T2, T3, T4, T5, T6, T7, T8> Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> combine(final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a1,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a2,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a3,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a4,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a5,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a6,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a7,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a8,
                                                                                                                                                                  final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> a9) {
        return new Action8<T1, T2, T3, T4, T5, T6, T7, T8>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5, T7 o6, T8 o7) {
                a1.call(o, o1, o2, o3, o4, o5, o6, o7);
                a2.call(o, o1, o2, o3, o4, o5, o6, o7);
                a3.call(o, o1, o2, o3, o4, o5, o6, o7);
                a4.call(o, o1, o2, o3, o4, o5, o6, o7);
                a5.call(o, o1, o2, o3, o4, o5, o6, o7);
                a6.call(o, o1, o2, o3, o4, o5, o6, o7);
                a7.call(o, o1, o2, o3, o4, o5, o6, o7);
                a8.call(o, o1, o2, o3, o4, o5, o6, o7);
                a9.call(o, o1, o2, o3, o4, o5, o6, o7);
            }
        };
    }

    /**
     * Varargs form for Action8; the body only reads the array, and that same array instance serves
     * every call of the result.
     */
    @SafeVarargs
    public static <T1, T2, T3, T4, T5, T6, T7, T8> Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> combine(final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> ... a) {
        return new Action8<T1, T2, T3, T4, T5, T6, T7, T8>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5, T7 o6, T8 o7) {
                // Elements run in array order; an exception from an element is not caught, so it
                // leaves call() and the loop stops there.
                for (Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> action : a) {
                    action.call(o, o1, o2, o3, o4, o5, o6, o7);
                }
            }
        };
    }
    // Action8



// Action9

    public static <T1, T2, T3, T4, T5, T6, T7, T8, T9> Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> combine(final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a1,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a2) {
        // Two-action form for nine-argument actions, the widest of the typed action kinds handled
        // here; o to o8 are forwarded unchanged to a1 and then a2.
        return new Action9<T1, T2, T3, T4, T5, T6, T7, T8, T9>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5, T7 o6, T8 o7, T9 o8) {
                a1.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a2.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
            }
        };
    }

    /**
     * Three-action form. The order a1, a2, a3 is fixed when combining; to run the actions in
     * another order, combine them in that order instead.
     */
    public static <T1, T2, T3, T4, T5, T6, T7, T8, T9> Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> combine(final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a1,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a2,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a3) {
        return new Action9<T1, T2, T3, T4, T5, T6, T7, T8, T9>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5, T7 o6, T8 o7, T9 o8) {
                a1.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a2.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a3.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
            }
        };
    }

    /**
     * Four-action form. Example: called with the integers 1 to 9, each of the four actions
     * receives 1 as its first argument and 9 as its last.
     */
    public static <T1, T2, T3, T4, T5, T6, T7, T8, T9> Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> combine(final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a1,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a2,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a3,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a4) {
        return new Action9<T1, T2, T3, T4, T5, T6, T7, T8, T9>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5, T7 o6, T8 o7, T9 o8) {
                a1.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a2.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a3.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a4.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
            }
        };
    }

    /**
     * Five-action form; the five references are captured as final, so the result can never be
     * changed to run different actions.
     */
    public static <T1, T2, T3, T4, T5, T6, T7, T8, T9> Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> combine(final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a1,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a2,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a3,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a4,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a5) {
        return new Action9<T1, T2, T3, T4, T5, T6, T7, T8, T9>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5, T7 o6, T8 o7, T9 o8) {
                a1.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a2.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a3.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a4.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a5.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
            }
        };
    }

    /**
     * Six-action form. When an action throws, work already done by earlier actions stays done;
     * nothing here rolls it back.
     */
    public static <T1, T2, T3, T4, T5, T6, T7, T8, T9> Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> combine(final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a1,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a2,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a3,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a4,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a5,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a6) {
        return new Action9<T1, T2, T3, T4, T5, T6, T7, T8, T9>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5, T7 o6, T8 o7, T9 o8) {
                a1.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a2.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a3.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a4.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a5.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a6.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
            }
        };
    }

    /**
     * Seven-action form. Broader handlers fit: with T9 as Integer, an action whose ninth parameter
     * is Number can be passed in any position.
     */
    public static <T1, T2, T3, T4, T5, T6, T7, T8, T9> Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> combine(final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a1,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a2,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a3,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a4,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a5,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a6,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a7) {
        return new Action9<T1, T2, T3, T4, T5, T6, T7, T8, T9>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5, T7 o6, T8 o7, T9 o8) {
                a1.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a2.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a3.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a4.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a5.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a6.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a7.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
            }
        };
    }

    /**
     * Eight-action form; a new wrapper is returned on every combine call, even when the same eight
     * actions are passed again.
     */
    public static <T1, T2, T3, T4, T5, T6, T7, T8, T9> Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> combine(final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a1,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a2,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a3,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a4,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a5,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a6,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a7,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a8) {
        return new Action9<T1, T2, T3, T4, T5, T6, T7, T8, T9>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5, T7 o6, T8 o7, T9 o8) {
                a1.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a2.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a3.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a4.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a5.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a6.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a7.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a8.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
            }
        };
    }

    /**
     * Nine-action form; more than nine Action9 arguments select the varargs overload.
     */
    public static <T1, T2, T3, T4, T5, T6, T7, T8, T9> Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> combine(final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a1,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a2,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a3,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a4,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a5,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a6,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a7,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a8,
                                                                                                                                                                                                final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> a9) {
        return new Action9<T1, T2, T3, T4, T5, T6, T7, T8, T9>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5, T7 o6, T8 o7, T9 o8) {
                a1.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a2.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a3.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a4.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a5.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a6.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a7.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a8.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                a9.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
            }
        };
    }

    /**
     * Varargs form for Action9. The annotation suppresses unchecked warnings for the generic array
     * at call sites; the body reads the elements but never writes to the array.
     */
    @SafeVarargs
    public static <T1, T2, T3, T4, T5, T6, T7, T8, T9> Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> combine(final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> ... a) {
        return new Action9<T1, T2, T3, T4, T5, T6, T7, T8, T9>() {
            @Override public void call(T1 o, T2 o1, T3 o2, T4 o3, T5 o4, T6 o5, T7 o6, T8 o7, T9 o8) {
                // With an empty array each call returns at once; with a null element the elements
                // before it run and then NullPointerException is thrown.
                for (Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> action : a) {
                    action.call(o, o1, o2, o3, o4, o5, o6, o7, o8);
                }
            }
        };
    }
    // Action9



// ActionN

    public static ActionN combine(final ActionN a1, final ActionN a2) {
        // Two-action form for the array-argument ActionN. The same args array instance, not a
        // copy, goes to a1 and then to a2.
        return new ActionN() {
            @Override public void call(Object... args) {
                a1.call(args);
                // Because the array is shared, a2 sees any element a1 replaced: if a1 sets args[0]
                // to "x", a2 receives "x" in position 0.
                a2.call(args);
            }
        };
    }

    /**
     * Three-action form. The array may hold any number of values of any type; nothing here checks
     * its length or contents, so each action must cope with what it is given.
     */
    public static ActionN combine(final ActionN a1, final ActionN a2, final ActionN a3) {
        return new ActionN() {
            @Override public void call(Object... args) {
                a1.call(args);
                a2.call(args);
                a3.call(args);
            }
        };
    }

    /**
     * Four-action form; args itself is null when a caller passes a null array explicitly, and then
     * null is forwarded to every action.
     */
    public static ActionN combine(final ActionN a1, final ActionN a2, final ActionN a3, final ActionN a4) {
        return new ActionN() {
            @Override public void call(Object... args) {
                a1.call(args);
                a2.call(args);
                a3.call(args);
                a4.call(args);
            }
        };
    }

    /**
     * Five-action form. The result is itself an ActionN, so it can be nested in another combine
     * call or passed anywhere an ActionN is expected.
     */
    public static ActionN combine(final ActionN a1, final ActionN a2, final ActionN a3, final ActionN a4,
                                  final ActionN a5) {
        return new ActionN() {
            @Override public void call(Object... args) {
                a1.call(args);
                a2.call(args);
                a3.call(args);
                a4.call(args);
                a5.call(args);
            }
        };
    }

    /**
     * Six-action form. Example: called with (1, "a"), each of the six actions receives the same
     * array of length 2 holding 1 and "a".
     */
    public static ActionN combine(final ActionN a1, final ActionN a2, final ActionN a3, final ActionN a4,
                                  final ActionN a5, final ActionN a6) {
        return new ActionN() {
            @Override public void call(Object... args) {
                a1.call(args);
                a2.call(args);
                a3.call(args);
                a4.call(args);
                a5.call(args);
                a6.call(args);
            }
        };
    }

    /**
     * Seven-action form; the first exception stops the sequence and reaches the caller of call()
     * unchanged.
     */
    public static ActionN combine(final ActionN a1, final ActionN a2, final ActionN a3, final ActionN a4,
                                  final ActionN a5, final ActionN a6, final ActionN a7) {
        return new ActionN() {
            @Override public void call(Object... args) {
                a1.call(args);
                a2.call(args);
                a3.call(args);
                a4.call(args);
                a5.call(args);
                a6.call(args);
                a7.call(args);
            }
        };
    }

    /**
     * Eight-action form. A duplicate action runs once for each position it appears in.
     */
    public static ActionN combine(final ActionN a1, final ActionN a2, final ActionN a3, final ActionN a4,
                                  final ActionN a5, final ActionN a6, final ActionN a7, final ActionN a8) {
        return new ActionN() {
            @Override public void call(Object... args) {
                a1.call(args);
                a2.call(args);
                a3.call(args);
                a4.call(args);
                a5.call(args);
                a6.call(args);
                a7.call(args);
                a8.call(args);
            }
        };
    }

    /**
     * Nine-action form; ten or more ActionN arguments go to the varargs overload.
     */
    public static ActionN combine(final ActionN a1, final ActionN a2, final ActionN a3, final ActionN a4,
                                  final ActionN a5, final ActionN a6, final ActionN a7, final ActionN a8,
                                  final ActionN a9) {
        return new ActionN() {
            @Override public void call(Object... args) {
                a1.call(args);
                a2.call(args);
                a3.call(args);
                a4.call(args);
                a5.call(args);
                a6.call(args);
                a7.call(args);
                a8.call(args);
                a9.call(args);
            }
        };
    }

    /**
     * Varargs form for ActionN. ActionN is not generic, so no warning annotation is needed. The
     * parameter array a holds the actions and is distinct from args, the array of values each call
     * forwards.
     */
    public static ActionN combine(final ActionN ... a) {
        return new ActionN() {
            @Override public void call(Object... args) {
                // Each element gets the same args array in index order; an empty a makes the
                // result ignore its arguments.
                for (ActionN action : a) {
                    action.call(args);
                }
            }
        };
    }
    // ActionN



    /** Utility class. */
    private Actions() {
        // Throwing instead of leaving the body empty means that even reflection calling this
        // constructor fails with this error. Every member is static, so no instance is ever
        // needed.
        throw new AssertionError("No instances.");
    }

// Action0

    public static Action0 combine(final Action0 action) {
        // One-action form returns its argument, so no wrapper is built and combine(x) == x holds.
        // For a single argument the compiler prefers this over the varargs overload, because
        // fixed-arity matches are tried first. A null argument is returned as null.
        return action;
    }

    // Action0



// Action1

    public static <T> Action1<? super T> combine(final Action1<? super T> action) {
        // Identity form for Action1: the action comes back unchanged, only its static type is the
        // Action1<? super T> the other overloads also return.
        return action;
    }
    // Action1



// Action2

    public static <T1, T2> Action2<? super T1, ? super T2> combine(final Action2<? super T1, ? super T2> action) {
        // Returns the Action2 given; calling the result is calling the argument directly, with no
        // extra call layer.
        return action;
    }
    // Action2



// Action3

    public static <T1, T2, T3> Action3<? super T1, ? super T2, ? super T3> combine(final Action3<? super T1, ? super T2, ? super T3> action) {
        // Identity form for Action3; nothing is captured or wrapped, so identity, equality and
        // behaviour of the result are the argument's.
        return action;
    }
    // Action3



// Action4

    public static <T1, T2, T3, T4> Action4<? super T1, ? super T2, ? super T3, ? super T4> combine(final Action4<? super T1, ? super T2, ? super T3, ? super T4> action) {
        // A single Action4 needs no combining and is handed back as is, including when it is null.
        return action;
    }
    // Action4



// Action5

    public static <T1, T2, T3, T4, T5> Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> combine(final Action5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5> action) {
        // Returns the lone Action5 unchanged, so combine can be called with a count of one without
        // adding a wrapper.
        return action;
    }
    // Action5



// Action6

    public static <T1, T2, T3, T4, T5, T6> Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> combine(final Action6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6> action) {
        // Identity form for Action6; having this single-argument signature keeps overload
        // resolution on it rather than on the varargs form.
        return action;
    }
    // Action6



// Action7

    public static <T1, T2, T3, T4, T5, T6, T7> Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> combine(final Action7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7> action) {
        // With one Action7 the argument is returned unchanged, so its own exceptions and behaviour
        // are exactly what callers see.
        return action;
    }
    // Action7



// Action8

    public static <T1, T2, T3, T4, T5, T6, T7, T8> Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> combine(final Action8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8> action) {
        // Identity form for Action8; any later change to the action's own state is seen through
        // the result, since both are the same object.
        return action;
    }
    // Action8



// Action9

    public static <T1, T2, T3, T4, T5, T6, T7, T8, T9> Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> combine(final Action9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9> action) {
        // A single Action9 is returned as is; it can still be combined with others later through
        // the multi-action forms.
        return action;
    }
    // Action9



// ActionN

    public static ActionN combine(final ActionN n) {
        // Identity form for ActionN; the parameter is named n but plays the same role as action in
        // the other one-argument forms.
        return n;
    }
    // ActionN

}
