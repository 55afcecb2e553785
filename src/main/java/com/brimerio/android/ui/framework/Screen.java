/*
 * Base activity that pairs each screen with a presenter kept across configuration changes. It
 * takes app-wide services from the application component and implements the ScreenView calls
 * presenters use for navigation, snackbars, dialogs and toolbar counters. onCreate reuses the
 * retained presenter or creates one. onStart attaches this activity as the presenter's view and
 * runs tasks queued by runOnPresenter, and onStop detaches it again, so presenter work runs
 * directly only between those two calls. onDestroy destroys the presenter only when the activity
 * is not being recreated; otherwise onRetainCustomNonConfigurationInstance hands it to the next
 * instance.
 */
package com.brimerio.android.ui.framework;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.DialogFragment;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.snackbar.Snackbar;
import com.brimerio.android.App;
import com.brimerio.android.R;
import com.brimerio.android.internal.di.components.AppComponent;
import com.brimerio.android.internal.di.components.DaggerScreenComponent;
import com.brimerio.android.internal.di.components.ScreenComponent;
import com.brimerio.android.internal.di.modules.ScreenModule;
import com.brimerio.android.push.PushNotificationTokenController;
import com.brimerio.android.service.Authentication;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.DeepLink;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Permissions;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.TrackerExtensionsKt;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.tracking.segment.model.Campaign;
import com.brimerio.android.ui.home.HomeScreen;
import com.brimerio.android.ui.profile.MeHubScreen;
import com.brimerio.android.ui.util.ToolbarUtils;
import com.brimerio.android.ui.util.Views;
import com.brimerio.android.ui.widget.ActionCounterView;

import java.util.LinkedList;
import java.util.concurrent.Future;

import kotlin.Unit;

import rx.Observable;

import timber.log.Timber;

/**
 * Base class for all Android screens, backed by a {@link Presenter} that survives
 * configuration changes.
 *
 * @param <V> {@link ScreenView} that this screen represents
 * @param <P>   {@link Presenter} binded to the Screen
 */
public abstract class Screen<V, P extends Presenter<V>> extends AppCompatActivity implements ScreenView {

  /**
   * These services are taken from the application component in onCreate and are null before that;
   * onStart, onStop and the permission callback rely on onCreate having run first.
   */
  Permissions permissions;
  Authentication authentication;
  Tracker tracker;
  UserSession userSession;
  DeepLink deepLink;
  Tracking tracking;
  PushNotificationTokenController pushNotificationTokenController;

  /**
   * True from the attach in onStart until onStop; runOnPresenter reads it to choose between
   * running a task now or queueing it.
   */
  boolean presenterAttached;
  P presenter;
  /**
   * Built the first time getComponent is called and cached for the life of this activity instance.
   */
  ScreenComponent component;

  /**
   * Created only when the first task has to be queued; it is drained in insertion order on the
   * next onStart.
   */
  LinkedList<Runnable> pendingPresenterTasks;
  private Toolbar toolbar;
  /**
   * The root view and toolbar are looked up once, on first access. The three counter views are
   * bound the first time their update method runs.
   */
  View view;
  ActionCounterView bagActionView;
  ActionCounterView inboxActionView;
  ActionCounterView salesActionView;
  /**
   * Handle to the token sync started in onCreate, so that onDestroy can cancel it.
   */
  private Future<Unit> syncStoredTokenWithFcmFuture;

  /**
   * Called only when no retained presenter exists; the new presenter then receives the saved state
   * through create, which is null on a fresh launch.
   */
  protected abstract P createPresenter();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    Timber.v("onCreate " + getClass().getSimpleName());
    // Window features must be requested before any content is added, so this block runs first in
    // onCreate.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // Fade content between screens, leaving the system bars out of the transition
      getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
      getWindow().setAllowEnterTransitionOverlap(true);
      getWindow().setAllowReturnTransitionOverlap(true);
      android.transition.Transition transition = new Fade();
      transition.excludeTarget(android.R.id.statusBarBackground, true);
      transition.excludeTarget(android.R.id.navigationBarBackground, true);
      getWindow().setExitTransition(transition);
      getWindow().setEnterTransition(transition);
    }
    // The theme is set before super.onCreate so that it applies to everything the activity builds
    // during creation.
    setTheme(R.style.Brimerio_Theme_App);
    super.onCreate(savedInstanceState);

    AppComponent component = ((App) getApplication()).getComponent();
    permissions = component.permissions();
    authentication = component.authentication();
    tracker = component.tracker();
    userSession = component.userSession();
    deepLink = component.deepLink();
    tracking = component.tracking();
    pushNotificationTokenController = component.pushNotificationTokenController();

    // Attempt to recover the presenter retained across a configuration change
    presenter = (P) getLastCustomNonConfigurationInstance();
    // A null here means no presenter was retained, so a new one is created and given the saved
    // bundle; a retained presenter skips create because it already holds its state.
    if (presenter == null) {
      presenter = createPresenter();
      presenter.create(savedInstanceState);
    }

    // Runs on every onCreate, including recreation after a configuration change, and is cancelled
    // in onDestroy.
    syncStoredTokenWithFcmFuture = ScreenJavaInteropKt.syncStoredTokenWithFcm(pushNotificationTokenController);

    Intent intent = getIntent();

    final String provider = intent.getStringExtra("provider");
    final String url = intent.getStringExtra("url");
    // Requiring a null savedInstanceState keeps deep link events from being sent again when the
    // activity is recreated; both extras must be present.
    if (savedInstanceState == null && provider != null && url != null) {
      tracking.deepLinkClicked(provider, url);
      tracking.deepLinkOpened(provider, url);
    }

    final Campaign campaign = intent.getParcelableExtra("campaign");
    // Same rule as above: a push tap is tracked only on the first creation and only when the
    // intent carries a campaign.
    if (savedInstanceState == null && campaign != null) {
      tracking.pushNotificationTapped(campaign, "open");
    }

    // -1 is the default when the extra is missing. Any other id cancels that notification, with no
    // check of saved state, so cancelling an id already gone is repeated on recreation.
    final int notificationId = intent.getIntExtra("notificationId", -1);
    if (notificationId != -1) {
      NotificationManagerCompat.from(this).cancel(notificationId);
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    Timber.v("onStart " + getClass().getSimpleName());

    // The session is started again each time the screen becomes visible, and it gets the
    // presenter, which can be a retained one.
    userSession.startSession(getPresenter());
    userSession.checkForForcedUpdate(this);

    try {
      // GET_META_DATA asks for the manifest entry of this activity; its label is used as the
      // tracked screen name.
      ActivityInfo ai = getPackageManager()
          .getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
      String activityLabelExtractedFromAndroidManifest = ai.loadLabel(getPackageManager())
          .toString();

      // Screens labelled with the app name are tracked as the home screen
      String customLabel = getString(R.string.app_name).equals(
          activityLabelExtractedFromAndroidManifest)
          ? getString(R.string.screen_tracking_home_screen)
          : activityLabelExtractedFromAndroidManifest;

      // The intent's data string is sent with the screen view and is null when the intent has no
      // data URI.
      TrackerExtensionsKt.sendScreenView(tracker, customLabel, getIntent().getDataString());

      Timber.d(customLabel);
    } catch (PackageManager.NameNotFoundException e) {
      // A failed lookup only skips screen tracking; the rest of onStart still runs.
      Timber.e(e, "Failed to track screen");
    }

    // Permissions and authentication point at this activity only while it is started; onStop
    // unsets both.
    permissions.setActivity(this);

    authentication.setScreen(this);

    // Attach the view last, then run the tasks queued while it was detached
    presenter.attachView((V) this);
    // The flag is set before flushing, so any task that calls runOnPresenter during the flush runs
    // at once instead of being queued again.
    presenterAttached = true;
    flushPendingPresenterTasks();
  }

  @Override
  protected void onResume() {
    super.onResume();
    Timber.v("onResume " + getClass().getSimpleName());
    // Reported on every resume, not only on creation.
    AppEventsLogger.activateApp(getApplication());
  }

  /**
   * Called when a new intent is delivered to an existing Activity
   */
  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Replacing the intent lets later getIntent calls, such as the screen tracking in onStart, see
    // the new intent; the deep link and campaign handling in onCreate does not run for it.
    setIntent(intent);
    Timber.d("onNewIntent " + getClass().getSimpleName());
  }

  /**
   * Retains the presenter across configuration changes.
   *
   * @return existing presenter
   */
  @Override
  public Object onRetainCustomNonConfigurationInstance() {
    // Whatever is returned here comes back from getLastCustomNonConfigurationInstance in the next
    // instance's onCreate.
    return presenter;
  }

  /**
   * Destroys screen.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    Timber.v("Destroying " + getClass().getSimpleName());
    // cancel(true) may interrupt the sync if it is still running.
    syncStoredTokenWithFcmFuture.cancel(true);
    // During a configuration change the presenter is kept for the recreated activity, so it must
    // not be torn down here.
    if (!isChangingConfigurations()) {
      // the presenter is only destroyed when the screen is not being recreated
      presenter.destroy();
    }
  }

  /**
   * Needs no lifecycle state beyond the application, so it can be called at any point after the
   * activity has an application.
   */
  public ScreenComponent getComponent() {
    if (component == null) {
      component = DaggerScreenComponent.builder()
          .appComponent(((App) getApplication()).getComponent())
          .screenModule(new ScreenModule(this))
          .build();
    }
    return component;
  }

  public P getPresenter() {
    return presenter;
  }

  /**
   * @return the base Android view for the Activity
   */
  public View getView() {
    if (view == null) {
      // android.R.id.content is the frame that holds the activity's own layout; snackbars from
      // this class are anchored to it.
      view = getWindow().getDecorView().findViewById(android.R.id.content);
    }
    return view;
  }

  Toolbar getToolbar() {
    if (toolbar == null) {
      // Returns null if the current layout has no view with R.id.toolbar.
      toolbar = findViewById(R.id.toolbar);
    }
    return toolbar;
  }

  /**
   * Used for checking presenter and view synchronization.
   * @return true if presenter is ready to received interactions with screen. Listeners should
   * listen to this event in order to provide a safe presenter and screen interaction state.
   */
  public boolean isPresenterAttached() {
    return presenterAttached;
  }

  /**
   * Runs synchronously on the caller's thread while attached. After onStop, for example, the task
   * is held and runs during the next onStart, once the view is attached again.
   */
  public void runOnPresenter(Runnable task) {
    if (presenterAttached) {
      task.run();
    } else {
      if (pendingPresenterTasks == null) {
        pendingPresenterTasks = new LinkedList<>();
      }
      pendingPresenterTasks.add(task);
    }
  }

  private void flushPendingPresenterTasks() {
    if (pendingPresenterTasks != null) {
      while (true) {
        // poll removes the head, so each queued task runs once, in the order queued; the loop ends
        // when poll returns null on an empty queue.
        Runnable task = pendingPresenterTasks.poll();
        if (task == null) {
          return;
        }
        task.run();
      }
    }
  }

  @Deprecated
  @Override
  public Observable<Boolean> showPermissionsRationale(int stringId) {
    // Each subscription shows its own snackbar. Tapping the action opens app settings and emits
    // true; any other dismissal emits false; both then complete.
    return Observable.create(subscriber -> {
      final Snackbar snackbar = Snackbar.make(getView(), stringId, Snackbar.LENGTH_INDEFINITE)
          .setAction(R.string.permissions_settings, v -> {
            startActivity(Permissions.settingsIntent(this));
            subscriber.onNext(true);
            subscriber.onCompleted();
          })
          .setCallback(new Snackbar.Callback() {
            // Kept per callback instance, so each subscription's snackbar reports its dismissal at
            // most once.
            boolean alreadyDismissed = false;

            @Override
            public void onDismissed(Snackbar snackbar, int event) {
              // Don't allow duplicate calls
              if (!alreadyDismissed) {
                alreadyDismissed = true;

                // On DISMISS_EVENT_ACTION, we allow the onNext declared above with the action callback
                if (event != DISMISS_EVENT_ACTION) {
                  subscriber.onNext(false);
                  subscriber.onCompleted();
                }
              }
            }
          });
      snackbar.show();
    });
  }

  /**
   * Shows a {@link com.google.android.material.snackbar.Snackbar} appropriate for describing permission rationale
   *
   * @param retry       action to execute on retry
   * @param stringResId string resource id
   */
  @Override
  public void showPermissionRationale(Runnable retry, int stringResId) {
    // Indefinite, so the rationale stays until the user acts; the OK action runs retry.
    showSnackbar(stringResId, Snackbar.LENGTH_INDEFINITE, R.string.permissions_rationale_ok, retry);
  }

  /**
   * Shows a {@link com.google.android.material.snackbar.Snackbar} appropriate for permission failure,
   * and offers to open up device settings
   *
   * @param stringResId string resource id
   */
  @Override
  public void showPermissionSettings(int stringResId) {
    // The action opens the app's settings page so that the user can grant a denied permission
    // there.
    showSnackbar(stringResId, Snackbar.LENGTH_INDEFINITE, R.string.permissions_settings,
        () -> startActivity(Permissions.settingsIntent(this)));
  }

  @Override
  public void showSnackbar(int resId) {
    showSnackbar(resId, Snackbar.LENGTH_SHORT);
  }

  @Override
  public void showSnackbar(int resId, int duration) {
    Snackbar.make(getView(), resId, duration).show();
  }

  @Override
  public void showSnackbarWithArguments(int resId, Object... resArgs) {
    // resArgs fill the format placeholders of the string resource, in order.
    Snackbar.make(getView(), getString(resId, resArgs), Snackbar.LENGTH_SHORT).show();
  }

  @Override
  public Snackbar showSnackbar(int resId, int duration, int actionRes, Runnable action) {
    Snackbar snackbar = Snackbar.make(getView(), resId, duration);
    snackbar.setAction(actionRes, view -> action.run());
    snackbar.show();
    // Returned so the caller can dismiss the indefinite snackbar or change it later.
    return snackbar;
  }

  @Override
  public void showSnackbar(int resId, int actionRes, Runnable action) {
    // The duration is fixed at LENGTH_LONG, unlike the overload that takes a duration.
    Snackbar.make(getView(), resId, Snackbar.LENGTH_LONG)
        .setAction(actionRes, view -> action.run()).show();
  }

  @Override
  public void showToast(int resId) {
    Toast.makeText(this, resId, Toast.LENGTH_LONG).show();
  }

  @Override
  public void showDialogMessage(GenericDialog.Model model) {
    // Shown with a null tag, so the fragment cannot be looked up by tag later.
    GenericDialog.newInstance(model).show(getSupportFragmentManager(), null);
  }

  @Override
  public void showDialog(DialogFragment dialog) {
    // The class name is used as the tag, so dialogs of the same class share a tag.
    dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
  }

  @Override
  public void showAccountCompromisedError() {
    // Posted to the UI thread so that it can be called from a background thread. After logout, the
    // task is rebuilt with home at the bottom and MeHubScreen on top; CLEAR_TASK on the first
    // intent removes the screens already in the task.
    runOnUiThread(() -> {
      userSession.logout();

      TaskStackBuilder builder = TaskStackBuilder.create(this);
      Intent homeScreen = HomeScreen.createTransition(this).intent;
      homeScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      builder.addNextIntent(homeScreen);
      builder.addNextIntent(MeHubScreen.createTransition(this).intent);
      builder.startActivities();

    });
  }

  /**
   * Shows a short {@link com.google.android.material.snackbar.Snackbar} with the specified string res.
   *
   * @param view     anchor view
   * @param stringId string res id
   */
  protected void showSnackbar(View view, int stringId) {
    Snackbar.make(view, stringId, Snackbar.LENGTH_SHORT).show();
  }

  /**
   * Unlike the public overloads, these protected helpers anchor to a view given by the caller
   * instead of getView.
   */
  protected Snackbar showSnackbar(View view, int stringId, int length, int actionId, Runnable onClick) {
    Snackbar snackbar = Snackbar.make(view, stringId, length);
    snackbar.setAction(actionId, v -> onClick.run());
    snackbar.show();
    return snackbar;
  }

  /**
   * Shows an indefinite {@link com.google.android.material.snackbar.Snackbar} with an action and a
   * dismissal callback.
   *
   * @param view     anchor view
   * @param stringId string res id
   */
  protected void showSnackbar(View view, int stringId, int actionId, Runnable onClick,
                              final Snackbar.Callback callback) {
    // Indefinite, so it stays until the action or the callback's dismissal handling ends it.
    Snackbar.make(view, stringId, Snackbar.LENGTH_INDEFINITE)
        .setAction(actionId, v -> onClick.run())
        .setCallback(callback)
        .show();
  }

  protected void showSnackbar(View view, int stringId, int duration) {
    Snackbar.make(view, stringId, duration).show();
  }

  @Override
  public void showSnackbar(String text) {
    Snackbar.make(getView(), text, Snackbar.LENGTH_LONG).show();
  }

  @Override
  public void update(UserSession userSession) {
    // The inbox action is shown only while the session is logged in.
    ToolbarUtils.setVisible(getToolbar(), R.id.action_inbox, userSession.isLoggedIn());
  }

  @Override
  public void update(Cart cart) {
    if (bagActionView == null) {
      // If binding yields null, the counter update is skipped and binding is tried again on the
      // next call.
      bagActionView = (ActionCounterView) ToolbarUtils.bindAction(getToolbar(), R.id.action_bag);
    }
    if (bagActionView != null) {
      // The counter badge is shown only when the cart is not empty; its value is the cart count.
      bagActionView.showCounter(!cart.isEmpty());
      bagActionView.setCounter(cart.getCount());
    }
  }

  @Override
  public void update(Inbox inbox) {
    if (inboxActionView == null) {
      inboxActionView = (ActionCounterView) ToolbarUtils.bindAction(getToolbar(), R.id.action_inbox);
    }
    if (inboxActionView != null) {
      // An unread count of 0 hides the counter; 3 shows it with the value 3.
      inboxActionView.showCounter(inbox.getUnreadCount() > 0);
      inboxActionView.setCounter(inbox.getUnreadCount());
    }
  }

  @Override
  public void update(Sales sales) {
    if (salesActionView == null) {
      salesActionView = (ActionCounterView) ToolbarUtils.bindAction(getToolbar(), R.id.action_me);
    }
    if (salesActionView != null) {
      salesActionView.showCounter(sales.getUnconfirmedCount() > 0);
      // Visibility depends on the raw unconfirmed count, while the text comes from the formatted
      // count.
      salesActionView.setCounter(sales.getFormattedUnconfirmedCount());
    }
  }

  /**
   * Called when the screen saves its state; the presenter saves its state as well.
   */
  @Override
  protected void onSaveInstanceState(Bundle savedInstanceState) {
    super.onSaveInstanceState(savedInstanceState);
    Timber.v("Saving state " + getClass().getSimpleName());
    // The presenter writes into the same bundle that later reaches presenter.create if a new
    // presenter has to be built from saved state.
    presenter.saveState(savedInstanceState);
  }

  @Override
  protected void onStop() {
    super.onStop();
    Timber.v("Stopping " + getClass().getSimpleName());
    // The flag is cleared before detaching, so tasks submitted from the presenter's onViewDetached
    // are queued rather than run against a view being removed.
    presenterAttached = false;
    presenter.detachView();
    permissions.unsetActivity(this);
    authentication.unsetScreen();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    Timber.v("Request permission result " + getClass().getSimpleName());
    // The parameter shadows the field, so this.permissions is needed to reach the service.
    this.permissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Hide the onscreen keyboard whenever the user touches outside the editable text
    hideKeyboardOnTouchOutside(ev);
    // Touches are checked before the normal dispatch, so the keyboard can be hidden while the
    // touched view still receives the event.
    return super.dispatchTouchEvent(ev);
  }

  /**
   * Hides the keyboard whenever the user touches outside the active text area.
   *
   * @param ev the touch event being dispatched
   */
  protected void hideKeyboardOnTouchOutside(MotionEvent ev) {
    Views.hideKeyboardOnTouchOutside(this, ev);
  }

  @Override
  public void startActivity(Transition transition) {
    // The options may be null, which starts the activity without transition options.
    startActivity(transition.intent, transition.options);
  }

  @Override
  public void startActivityForResult(Transition transition, int requestCode) {
    startActivityForResult(transition.intent, requestCode, transition.options);
  }

  @Override
  public void back() {
    // Calls the superclass handler directly, so any onBackPressed override in a subclass is
    // skipped.
    super.onBackPressed();
  }
}
