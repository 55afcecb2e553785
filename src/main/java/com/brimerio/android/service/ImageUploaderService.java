/*
 * Keeps ImageUploader.handle running while this service lives: it subscribes in onCreate, stops
 * itself when handling completes after idling or fails, and unsubscribes in onDestroy.
 */
package com.brimerio.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.brimerio.android.App;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.internal.di.components.DaggerServiceComponent;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

public class ImageUploaderService extends Service {
  @Inject ImageUploader uploader;
  @Inject Scheduler scheduler;
  Subscription subscription;

  public static Intent createIntent(Context context) {
    return new Intent(context, ImageUploaderService.class);
  }

  @Override public void onCreate() {
    super.onCreate();

    Timber.v("Started");

    // Injection must come before the subscription below, which reads the injected uploader and
    // scheduler.
    DaggerServiceComponent.builder()
        .appComponent(((App) getApplication()).getComponent())
        .build()
        .inject(this);

    subscription = uploader.handle()
        .observeOn(scheduler.ui())
        .subscribe(job -> {}, e -> {
          Timber.e(e, "Failed to handle a job");
          // On error the service stops; the next schedule call starts it again.
          stopSelf();
        }, this::stopSelf);
  }

  @Override public void onDestroy() {
    super.onDestroy();

    Timber.v("Stopped");

    subscription.unsubscribe();
  }

  /**
   * Returning null means the service can only be started, not bound.
   */
  @Override public IBinder onBind(Intent intent) {
    return null;
  }
}
