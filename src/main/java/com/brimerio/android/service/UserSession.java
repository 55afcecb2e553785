/*
 * Keeps the signed-in user's state in SharedPreferences and in Authentication, adds device, time
 * and identity fields to outgoing requests through apply, and re-emits itself on a BehaviorSubject
 * whenever sign up, login or logout changes that state. Sign up and login call the server, store
 * the returned credentials, send any pending push token and then notify observers on the UI
 * thread. A push token is kept as a value plus a sent flag: save stores it as unsent, a successful
 * push-token call sets the flag, and logout removes both. startSession pings the server at most
 * once per five hours and logs out on certain rejection codes, while checkForForcedUpdate caches
 * the server's force-update flag for an hour.
 */
package com.brimerio.android.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.analytics.Tracker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.AppVersionRequest;
import com.brimerio.android.domain.model.AppVersionResponse;
import com.brimerio.android.domain.model.GuestVerificationRequest;
import com.brimerio.android.domain.model.LoginRequest;
import com.brimerio.android.domain.model.LoginResponse;
import com.brimerio.android.domain.model.LogoutRequest;
import com.brimerio.android.domain.model.MeResponse;
import com.brimerio.android.domain.model.PushTokenRequest;
import com.brimerio.android.domain.model.RegisterRequest;
import com.brimerio.android.domain.model.RegisterResponse;
import com.brimerio.android.domain.model.Request;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.domain.model.SessionsSettingsResponse;
import com.brimerio.android.push.IPushNotificationTokenRepository;
import com.brimerio.android.ui.framework.ForceUpdateDialog;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.ScreenView;
import com.brimerio.android.ui.login.LoginScreen;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class UserSession implements Request.Session, IPushNotificationTokenRepository {
  static final String KEY_EMAIL = "user.email";
  static final String KEY_NAME = "user.name";
  static final String KEY_TOKEN_VALUE = "token.value";
  /**
   * Stays false until the push-token call succeeds, so a token saved while logged out is sent
   * after the next sign up or login.
   */
  static final String KEY_TOKEN_SENT_STATUS = "token.sent.status";
  public static final String KEY_FORCE_UPDATE = "forceUpdate";
  public static final String KEY_LAST_FORCE_UPDATE_CHECK = "lastForceUpdateCheck";

  Context context;
  SharedPreferences preferences;
  Brimerio brimerio;
  Scheduler scheduler;
  Db db;
  Settings settings;
  Authentication authentication;
  Tracker tracker;
  /**
   * Created with this instance as its value, so every new subscriber gets the session at once and
   * then each later change.
   */
  private final BehaviorSubject<UserSession> subject;

  public UserSession(final Context context,
      final Brimerio brimerio,
      final Scheduler scheduler,
      final Db db,
      final Settings settings,
      final Authentication authentication,
      final Tracker tracker) {
    // All session keys live in a private preference file named "user.session".
    this(context,
        context.getSharedPreferences("user.session", Context.MODE_PRIVATE),
        brimerio,
        scheduler,
        db,
        settings,
        authentication,
        tracker);
  }

  public UserSession(final Context context,
      final SharedPreferences preferences,
      final Brimerio brimerio,
      final Scheduler scheduler,
      final Db db,
      final Settings settings,
      final Authentication authentication,
      final Tracker tracker) {
    this.context = context;
    this.preferences = preferences;
    this.brimerio = brimerio;
    this.scheduler = scheduler;
    this.db = db;
    this.settings = settings;
    this.authentication = authentication;
    this.tracker = tracker;
    subject = BehaviorSubject.create(this);
  }

  public Observable<UserSession> observe() {
    return subject;
  }

  // ============ REGISTER ACCOUNT ============

  public Observable<UserSession> signUp(final String fullName, final String email, final String password) {
    // On success the user info and credentials are stored before the push token is sent, because
    // sendLastPushNotificationToken only sends when isLoggedIn is true.
    return brimerio.register((RegisterRequest) new RegisterRequest(fullName, email, password).session(this))
        .subscribeOn(scheduler.network())
        .compose(Response.<RegisterResponse>success())
        .observeOn(scheduler.ui())
        .doOnNext(response -> {
          setUserInfo(fullName, email);
          tracker.set("&uid", response.id);
          authentication.setCredentials(response.id, response.secret);
          CrashlyticsManager.setIdentity(getUserIdentity());
          sendLastPushNotificationToken();
          // Runs on the UI thread because of the observeOn above, so observers are notified there.
          subject.onNext(this);
        })
        .map(response -> this);
  }

  // ============ LOGIN ============

  public Observable<UserSession> login(final String email, final String password) {
    return login((LoginRequest) new LoginRequest(email, password).session(this));
  }

  public Observable<UserSession> login(final String facebookToken) {
    return login((LoginRequest) new LoginRequest(facebookToken).session(this));
  }

  private UserIdentity getUserIdentity() {
    return new UserIdentity(getName(), getEmail(), getUserId());
  }

  /**
   * The two doOnNext steps before observeOn run on the network thread, so preference writes and
   * credential storage happen off the UI thread; only the final emit is moved to the UI thread.
   */
  Observable<UserSession> login(final LoginRequest loginRequest) {
    return brimerio.login(loginRequest)
        .subscribeOn(scheduler.network())
        .compose(Response.<LoginResponse>success())
        .doOnNext(response -> {
          // A null name leaves any stored name in place until the me response below replaces it.
          setUserInfo(null, loginRequest.email);
          tracker.set("&uid", response.id);
          authentication.setCredentials(response.id, response.secret);
          sendLastPushNotificationToken();
        })
        .switchMap(response -> brimerio.me(new Request().session(this)))
        .compose(Response.<MeResponse>success())
        .doOnNext(response -> {
          setName(response.name);
          CrashlyticsManager.setIdentity(getUserIdentity());
        })
        .observeOn(scheduler.ui())
        .doOnNext(response -> {
          subject.onNext(this);
        })
        .map(response -> this);
  }

  // ============ User verification for guests ==============

  public Observable<Response> guestVerification(final String email, final String name,
      final String password) {
    // Changes no local state; it only passes through a successful response, with the call made on
    // the network scheduler.
    return brimerio.guestVerification((GuestVerificationRequest) new GuestVerificationRequest(
        email, name, password).session(this))
        .compose(Response.<Response>success())
        .subscribeOn(scheduler.network());
  }

  // ============ USER INFO ============

  void setUserInfo(final String name, final String email) {
    // The email is always written, even when null, while the name is kept when the caller passes
    // null.
    preferences.edit()
        .putString(KEY_EMAIL, email)
        .apply();

    if (name != null) {
      setName(name);
    }
  }

  void setName(final String name) {
    preferences.edit()
        .putString(KEY_NAME, name)
        .apply();
  }

  /**
   * 5 * 60 * 60 * 1000 = 18,000,000 ms, which fits in an int before widening to long.
   */
  static final long SESSION_INTERVAL_MILLIS = 5 * 60 * 60 * 1000; // 5 hours

  /**
   * Starts at 0, so the first logged-in call always pings because the elapsed time is far past
   * five hours.
   */
  long sessionStartTimestamp;

  public <T> void startSession(final Presenter<T> presenter) {
    if (!isLoggedIn()) {
      return;
    }
    long timestamp = System.currentTimeMillis();
    long lastTimestamp = sessionStartTimestamp;
    long passedTime = timestamp - lastTimestamp;
    // Example: a call 2 hours after the last recorded start gives 7,200,000 < 18,000,000 and
    // returns without any request.
    if (passedTime < SESSION_INTERVAL_MILLIS) {
      return;
    }
    // Recorded before the request completes so repeated calls during the request are throttled
    // too; the error handler restores the old value.
    sessionStartTimestamp = timestamp;
    brimerio.startSession(new Request().session(this))
        .subscribeOn(scheduler.network())
        .compose(Response.success())
        .observeOn(scheduler.ui())
        .subscribe(response -> {
        }, error -> {
          Timber.e(error, "Failed to ping server");
          // Rolling back means the next startSession call retries instead of waiting another five
          // hours.
          sessionStartTimestamp = lastTimestamp;

          if (!(error instanceof Brimerio.NotAcceptableHttpException)) {
            return;
          }

          String code = ((Brimerio.NotAcceptableHttpException) error).getResponse().code;
          // Only a 406 error carrying one of the three codes below logs the user out; every other
          // failure is just logged.
          if (!ERROR_CODE_USER_IS_BANNED.equals(code) && !ERROR_CODE_VALIDATION_BAD_TOKEN.equals(code)
              && !ERROR_CODE_VALIDATION_NON_EXISTENT_DEVICE_ID.equals(code)) {
            return;
          }
          Timber.e("Failed to start and validate session");
          logout();
          // The session is cleared even when no view is attached; only the snackbar offering a new
          // login is skipped.
          if (!presenter.isViewAttached()) {
            return;
          }
          ScreenView view = (ScreenView) presenter.getView();
          view.showSnackbar(R.string.user_session_logged_out,
              -2,
              R.string.user_session_login, () -> view.startActivity(
                  LoginScreen.createTransition(context, null, null, "authenticate session")));
        });

    // The version report is skipped once the stored version matches this string; on success the
    // server-returned version is stored, so later calls skip it.
    if ("2.16.0".equals(authentication.getAppVersion())) {
      return;
    }

    brimerio.appVersion((AppVersionRequest) new AppVersionRequest("2.16.0").session(this))
        .subscribeOn(scheduler.network())
        .compose(Response.<AppVersionResponse>success())
        .observeOn(scheduler.ui())
        .subscribe(
            response -> authentication.setAppVersion(response.version),
            error -> Timber.e(error, "Failed to update app version")
        );
  }

  /**
   * 60 * 60 * 1000 = 3,600,000 ms.
   */
  static final long FORCE_UPDATE_CHECK_INTERVAL_MILLIS = 60 * 60 * 1000; // 1 hour

  private static <V, P extends Presenter<V>> void showForceUpdateDialog(final Screen<V, P> screen, final boolean forceUpdate) {
    if (!forceUpdate) {
      return;
    }
    screen.runOnPresenter(() -> screen.showDialog(ForceUpdateDialog.newInstance()));
  }

  public <V, P extends Presenter<V>> void checkForForcedUpdate(final Screen<V, P> screen) {
    long now = System.currentTimeMillis();
    // The stored check time defaults to 0, so the first call always fetches; a call 30 minutes
    // after a fetch uses the cached flag instead.
    if (now - preferences.getLong(KEY_LAST_FORCE_UPDATE_CHECK, 0) > FORCE_UPDATE_CHECK_INTERVAL_MILLIS) {
      brimerio.sessionsSettings()
          .compose(Response.<SessionsSettingsResponse>success())
          .subscribeOn(scheduler.network())
          .map(response -> response.settings.android.forceUpdate)
          .doOnNext(forceUpdate -> preferences.edit()
              .putLong(KEY_LAST_FORCE_UPDATE_CHECK, now)
              .putBoolean(KEY_FORCE_UPDATE, forceUpdate)
              .commit())
          .observeOn(scheduler.ui())
          .subscribe(
              forceUpdate -> showForceUpdateDialog(screen, forceUpdate),
              error -> Timber.e(error, "Failed to check session settings")
          );
    } else {
      // Defaults to false, so no dialog appears before the first successful fetch.
      showForceUpdateDialog(screen, preferences.getBoolean(KEY_FORCE_UPDATE, false));
    }
  }

  // ============= LOGGED OUT =============

  public void logout() {
    if (!isLoggedIn()) {
      return;
    }
    // The logout request is built before credentials and the token are cleared, so it still
    // carries them; local state is cleared at once without waiting for the server reply.
    brimerio.logout((LogoutRequest) new LogoutRequest("fcm", getPushNotificationToken()).session(this))
        .subscribeOn(scheduler.network())
        .subscribe(response -> {
        }, error -> {
          Timber.e(error, "Failed to sign out");
        });
    clearUserInfo();
    CrashlyticsManager.clearIdentity();
    tracker.set("&uid", null);
    authentication.clearCredentials();
    // Removing the token and its sent flag means a new token must be saved again after the next
    // login.
    preferences.edit().remove(KEY_TOKEN_VALUE).remove(KEY_TOKEN_SENT_STATUS).apply();
    subject.onNext(this);
    settings.clear();
  }

  void clearUserInfo() {
    // Message deletion runs on the disk scheduler and its errors are ignored, while the name and
    // email are removed right away.
    Observable.defer(() -> {
      db.deleteMessages();
      return Observable.empty();
    }).subscribeOn(scheduler.disk()).subscribe(o -> {
    }, error -> {
    });
    preferences.edit()
        .remove(KEY_NAME)
        .remove(KEY_EMAIL)
        .apply();
  }

  @Override
  public <T extends Request> T apply(T request) {
    // Seconds, not milliseconds; the same value is put on the request and passed to createToken so
    // both match.
    long timestamp = System.currentTimeMillis() / 1000;
    request.deviceId = authentication.getDeviceId();
    request.timestamp = timestamp;
    if (isLoggedIn()) {
      request.userId = getUserId();
      request.token = authentication.createToken(timestamp);
    } else {
      // Guest requests carry the "G"-prefixed device id instead of a user id and token.
      request.guestId = getGuestId();
    }
    return request;
  }

  public String getGuestId() {
    return "G" + authentication.getDeviceId();
  }

  public boolean isLoggedIn() {
    // Both a stored secret and a user id must be non-empty; either one missing counts as logged
    // out.
    return !TextUtils.isEmpty(authentication.getSecret()) && !TextUtils.isEmpty(getUserId());
  }

  public String getName() {
    return preferences.getString(KEY_NAME, null);
  }

  public String getFirstName() {
    String name = preferences.getString(KEY_NAME, null);

    if (name == null) {
      return "";
    }

    // Splits on single spaces: "Ada Lovelace King" gives "Ada"; a name starting with a space gives
    // "".
    return name.split(" ")[0];
  }

  public String getLastName() {
    String name = preferences.getString(KEY_NAME, null);

    if (name == null) {
      return "";
    }

    // Everything after the first space: "Ada Lovelace King" gives "Lovelace King"; with no space
    // indexOf returns -1, so the index is 0 and "" is returned.
    int lastNameIndex = name.indexOf(' ') + 1;

    if (lastNameIndex == 0) {
      return "";
    }

    return name.substring(lastNameIndex);
  }

  public String getEmail() {
    return preferences.getString(KEY_EMAIL, null);
  }

  public String getUserId() {
    return preferences.getString("user.id", null);
  }

  public boolean isUser(final String userId) {
    // TextUtils.equals treats two nulls as equal, so a logged-out session matches a null id.
    return TextUtils.equals(getUserId(), userId);
  }

  // ============= PUSH NOTIFICATIONS =============

  private String getPushNotificationToken() {
    return preferences.getString(KEY_TOKEN_VALUE, null);
  }

  private void sendLastPushNotificationToken() {
    String token = preferences.getString(KEY_TOKEN_VALUE, null);
    // Sends only a non-empty token that has not yet been confirmed, and only while logged in.
    if (!TextUtils.isEmpty(token) && !preferences.getBoolean(KEY_TOKEN_SENT_STATUS, false)
        && isLoggedIn()) {
      sendPushNotificationToken(token);
    }
  }

  @Override
  public boolean save(final String token) {
    // Skip if this token was already sent
    if (preferences.getBoolean(KEY_TOKEN_SENT_STATUS, false) &&
        TextUtils.equals(token, preferences.getString(KEY_TOKEN_VALUE, null))) {
      // Consider token as valid (properly stored)
      return true;
    }
    // Any new token is marked unsent before sending, so a failed send leaves it pending.
    preferences.edit()
        .putBoolean(KEY_TOKEN_SENT_STATUS, false)
        .putString(KEY_TOKEN_VALUE, token)
        .apply();
    if (!isLoggedIn()) {
      // Returning false tells the caller the token is only stored; it is sent after the next sign
      // up or login.
      return false;
    }
    sendPushNotificationToken(token);
    return true;
  }

  private void sendPushNotificationToken(final String token) {
    Timber.d("Sending notification token");
    brimerio.pushToken((PushTokenRequest) new PushTokenRequest("fcm", token).session(this))
        .subscribeOn(scheduler.network())
        .compose(Response.success())
        .subscribe(
            response -> {
              // The flag is set only on success; on failure it stays false and
              // sendLastPushNotificationToken retries after the next login.
              preferences.edit()
                  .putBoolean(KEY_TOKEN_SENT_STATUS, true)
                  .apply();
              Timber.d("Sent notification token");
            },
            error -> Timber.e(error, "Sending push token failed")
        );
  }

  @Override
  public String getToken() {
    return getPushNotificationToken();
  }

  private static class CrashlyticsManager {
    static void setIdentity(final UserIdentity identity) {
      // A null identity becomes an empty one, so clearing sets the Crashlytics user id to null.
      final UserIdentity identityThatCannotBeNull = identity != null ? identity : new UserIdentity();

      // Only the user ID is reported.
      FirebaseCrashlytics.getInstance().setUserId(identityThatCannotBeNull.userId);
    }

    static void clearIdentity() {
      setIdentity(null);
    }
  }

  /**
   * Holds name, email and user id, though setIdentity reads only userId.
   */
  private static class UserIdentity {
    String name;
    String email;
    String userId;

    UserIdentity(String name, String email, String userId) {
      this.name = name;
      this.email = email;
      this.userId = userId;
    }

    // Empty identity, used when clearing.
    UserIdentity() {
    }
  }



  /**
   * Codes compared in startSession's error handler; a 406 carrying any of them triggers logout.
   */
  static final String ERROR_CODE_USER_IS_BANNED = "ME_6";
  static final String ERROR_CODE_VALIDATION_BAD_TOKEN = "V_1";
  static final String ERROR_CODE_VALIDATION_NON_EXISTENT_DEVICE_ID = "V_3";

}
