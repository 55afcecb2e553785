/*
 * Names RxJava schedulers by kind of work: ui is the Android main thread, computation is the
 * computation pool, and hardware, network and disk all share the io pool.
 */
package com.brimerio.android.domain;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Scheduler {

  public rx.Scheduler ui() {
    return AndroidSchedulers.mainThread();
  }

  public rx.Scheduler computation() {
    return Schedulers.computation();
  }

  public rx.Scheduler hardware() {
    return Schedulers.io();
  }

  public rx.Scheduler network() {
    return Schedulers.io();
  }

  public rx.Scheduler disk() {
    return Schedulers.io();
  }
}
