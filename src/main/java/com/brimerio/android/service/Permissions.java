/*
 * Turns Android runtime permission requests into Rx streams of PermissionStatus. A request starts
 * on the main thread when subscribed. Already granted permissions are emitted at once, and the
 * rest go to the system dialog through the activity given to setActivity. The activity must
 * forward its callback to onRequestPermissionsResult, which emits the results and completes the
 * stream. Each status records whether the permission was granted and whether the user has to be
 * sent to the settings screen.
 */
package com.brimerio.android.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brimerio.android.domain.Scheduler;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class Permissions {
  /**
   * Every dialog request uses this one code. The map keeps one subject per code, so a newer
   * pending request replaces the stored one.
   */
  public static final int REQUEST_CODE = 111;

  /**
   * Holds the subject waiting on the system dialog, keyed by request code, until its result
   * arrives.
   */
  SparseArray<PublishSubject<PermissionStatus>> requests;

  Activity activity;
  Context context;
  Handler handler;
  Scheduler scheduler;

  public Permissions(Context context, Scheduler scheduler) {
    this.context = context;
    this.scheduler = scheduler;
    requests = new SparseArray<>();
    handler = new Handler(Looper.getMainLooper());
  }

  /**
   * Clears the reference only when the given activity is the current one, so a late call from an
   * old activity does not drop a newer one.
   */
  public void unsetActivity(Activity activity) {
    if (this.activity == activity) {
      this.activity = null;
    }
  }

  public void setActivity(Activity activity) {
    this.activity = activity;
  }

  /**
   * Each status that needs settings waits on response. true asks again for the whole permission
   * list, and false passes the original status through. Statuses that do not need settings pass
   * through unchanged.
   */
  @Deprecated
  public Observable<PermissionStatus> requestPermissionsRationale(
      Observable<Boolean> response, String... permissions) {
    Observable<PermissionStatus> permissions_ = requestPermissions(permissions);
    permissions_ =
        permissions_.flatMap(
            status -> {
              if (status.showSettings()) {
                return response.flatMap(
                    r -> {
                      if (r) {
                        return requestPermissions(permissions);
                      }
                      return Observable.just(status);
                    });
              }
              return Observable.just(status);
            });
    return permissions_;
  }

  /**
   * Lets granted statuses through and fails the stream with a PermissionException carrying the
   * first status that is not granted.
   */
  public static Observable.Transformer<PermissionStatus, PermissionStatus> granted() {
    return status ->
        status.flatMap(
            status_ ->
                Observable.create(
                    subscriber -> {
                      if (status_.isGranted()) {
                        subscriber.onNext(status_);
                        subscriber.onCompleted();
                      } else {
                        subscriber.onError(new PermissionException(status_));
                      }
                    }));
  }

  /**
   * The work is posted to the main thread on subscribe, so the subscriber is already attached to
   * the subject before any status is emitted.
   */
  public Observable<PermissionStatus> requestPermissions(String... permissions) {
    PublishSubject<PermissionStatus> request = PublishSubject.create();
    return request
        .doOnNext(status -> Timber.v("Permission " + status.permission + (status.granted ? " is" : " is not") + " granted"))
        .doOnSubscribe(() -> handler.post(() -> handleRequestPermissions(request, permissions)));
  }

  /**
   * With no activity the stream fails at once, because the system dialog needs an activity.
   */
  void handleRequestPermissions(PublishSubject<PermissionStatus> request, String[] permissions) {
    if (activity != null) {
      List<String> permissions_ = new ArrayList<>();
      for (String permission : permissions) {
        int result = ContextCompat.checkSelfPermission(context, permission);
        // Reported granted without asking when already granted; all
        // others go to the system dialog.
        if (result == PackageManager.PERMISSION_GRANTED) {
          request.onNext(new PermissionStatus(permission, true, true));
        } else {
          permissions_.add(permission);
        }
      }
      // When every permission is already granted, the stream completes without showing a dialog.
      if (permissions_.isEmpty()) {
        request.onCompleted();
      } else {
        requests.put(REQUEST_CODE, request);
        ActivityCompat.requestPermissions(
            activity, permissions_.toArray(new String[permissions_.size()]), REQUEST_CODE);
      }
    } else {
      request.onError(new IllegalStateException("No activity set"));
    }
  }

  /**
   * Callbacks with other codes are ignored. The subject is removed before handling, so a repeated
   * callback for the same code does nothing.
   */
  public void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {
    if (code == REQUEST_CODE) {
      PublishSubject<PermissionStatus> pr = requests.get(code);
      if (pr != null) {
        requests.remove(code);
        handleRequestPermissionsResult(pr, permissions, grantResults);
      }
    }
  }

  void handleRequestPermissionsResult(
      PublishSubject<PermissionStatus> request, String[] permissions, int[] grantResults) {
    int grantResultCount = grantResults.length;
    // An empty result array, as when the dialog is cancelled, reports each permission as not
    // granted. Otherwise each status pairs permissions[i] with grantResults[i].
    if (grantResultCount == 0) {
      for (String permission : permissions) {
        request.onNext(
            new PermissionStatus(permission, false, showPermissionSettings(permission)));
      }
    } else {
      for (int i = 0; i < grantResultCount; i++) {
        request.onNext(
            new PermissionStatus(
                permissions[i],
                grantResults[i] == PackageManager.PERMISSION_GRANTED,
                showPermissionSettings(permissions[i])));
      }
    }
    request.onCompleted();
  }

  /**
   * True when the system would not show a rationale, such as after the user chose not to be asked
   * again. The app then has to send the user to settings instead.
   */
  boolean showPermissionSettings(String permission) {
    return !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
  }

  /**
   * Opens the system app details screen for this package, where the user can grant permissions by
   * hand.
   */
  public static Intent settingsIntent(Context context) {
    Intent i = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
    i.addCategory(Intent.CATEGORY_DEFAULT);

    i.setData(Uri.parse("package:" + context.getPackageName()));

    return i;
  }

  public static class PermissionException extends Exception {
    public final PermissionStatus permissionStatus;

    public PermissionException(PermissionStatus permissionStatus) {
      this.permissionStatus = permissionStatus;
    }
  }

  public static class PermissionStatus {
    boolean granted;
    /**
     * Copied from showPermissionSettings when the status is built; granted statuses from the
     * pre-check always carry true.
     */
    boolean settings;
    String permission;

    public PermissionStatus(String permission, boolean granted, boolean settings) {
      this.permission = permission;
      this.granted = granted;
      this.settings = settings;
    }

    public boolean showSettings() {
      return settings;
    }

    public String getPermission() {
      return permission;
    }

    public boolean isGranted() {
      return granted;
    }
  }
}
