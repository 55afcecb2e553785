/*
 * Shows a web page inside the app in a WebView under a toolbar, loading either a URL passed in the
 * intent or one built from a transition token fetched from the backend. onCreate reads the extras,
 * pulls services from the application's component, dismisses a launching notification and tracks a
 * campaign tap, then either calls loadWebView directly or goes through retrieveToken, which sets
 * url on the UI thread before loading. In normal mode, links to other hosts are handed to outside
 * apps. In payPal mode, a page script reports checkout data through a JavaScript alert, and that
 * data decides between the order confirmation screen and closing with an error toast. The static
 * createTransition methods build the launching intents.
 */
package com.brimerio.android.ui.framework;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.brimerio.android.App;
import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.Request;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.internal.di.components.AppComponent;
import com.brimerio.android.internal.di.modules.BrimerioModule;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.tracking.segment.model.Campaign;
import com.brimerio.android.ui.purchases.OrderConfirmationScreen;
import com.brimerio.android.util.BrimerioEnvironment;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import timber.log.Timber;

public class UrlScreen extends AppCompatActivity {

  /**
   * Intent extra holding a full URL; when it is absent the screen fetches a token and builds the
   * URL from KEY_TOKEN_URL instead.
   */
  public static final String KEY_URL = "url";
  /**
   * Intent extra holding a string resource id that is used as a format with two arguments: the
   * environment base URL and the transition token.
   */
  public static final String KEY_TOKEN_URL = "tokenUrl";
  public static final String KEY_TITLE = "title";
  /**
   * Boolean intent extra; when true the title comes from a fixed string resource and the payPal
   * web and chrome clients are installed.
   */
  public static final String KEY_PAYPAL = "paypal";

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(com.appboy.R.id.title) TextView title;
  @BindView(R.id.content) WebView view;
  @BindView(R.id.loading) View loading;

  Brimerio brimerio;
  Scheduler scheduler;
  UserSession userSession;
  Tracking tracking;

  private BrimerioEnvironment brimerioEnvironment;

  boolean payPal;
  /**
   * The address to load; null until onCreate reads the extra or the success callback in
   * retrieveToken formats it.
   */
  String url;
  /**
   * Pending token request, kept so onDestroy can unsubscribe before the callbacks touch views of a
   * destroyed activity.
   */
  Subscription tokenSubscription;

  /**
   * Walks back through the WebView's history first and leaves the screen only once there is no
   * earlier page; the toolbar arrow routes here too.
   */
  @Override
  public void onBackPressed() {
    if (view.canGoBack()) {
      view.goBack();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onCreate(final Bundle state) {
    super.onCreate(state);
    setContentView(R.layout.webview);
    // Must run after setContentView so the bound views exist; every later step uses them.
    ButterKnife.bind(this);

    payPal = getIntent().getBooleanExtra(KEY_PAYPAL, false);
    title.setText(payPal ? getString(R.string.paypal_paypal_title) : getIntent().getStringExtra(KEY_TITLE));
    toolbar.setContentInsetStartWithNavigation(0);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
    toolbar.setNavigationOnClickListener(view -> onBackPressed());

    AppComponent components = ((App) getApplication()).getComponent();
    brimerio = components.brimerio();
    scheduler = components.scheduler();
    userSession = components.userSession();
    tracking = components.tracking();
    brimerioEnvironment = components.brimerioEnvironment();

    // Hides the spinner at first; retrieveToken shows it again while the token request is in
    // flight.
    setLoading(false);

    Intent intent = getIntent();

    // If we've been launched from a push notification then dismiss the notification
    int notificationId = intent.getIntExtra("notificationId", -1);
    // -1 is the default when the extra is absent, so only a real id cancels a notification.
    if (notificationId != -1) {
      NotificationManagerCompat.from(this).cancel(notificationId);
    }

    // If we've been given a campaign track that notification
    Campaign campaign = intent.getParcelableExtra("campaign");
    String action = intent.getStringExtra("action");
    // state is null only on a fresh launch, so a campaign tap is tracked once and not again when
    // the activity is recreated.
    if (state == null && campaign != null) {
      // Default to "open" when no action was given
      action = action == null ? "open" : action;
      tracking.pushNotificationTapped(campaign, action);
    }

    url = intent.getStringExtra(KEY_URL);
    // Without a direct URL the page address depends on the token, so loading waits for
    // retrieveToken.
    if (url == null) {
      retrieveToken();
    } else {
      loadWebView();
    }
  }

  @Override
  protected void onStart() {
    super.onStart();

    // Sends an analytics screen view each time the activity starts, named after the KEY_URL extra
    // of the current intent.
    Tracker tracker = ((App) getApplication()).getComponent().tracker();
    tracker.setScreenName("Web View - " + getIntent().getStringExtra(UrlScreen.KEY_URL));
    tracker.send(new HitBuilders.ScreenViewBuilder().build());
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Replaces the stored intent so later getIntent calls, such as the screen name in onStart, see
    // the newest extras; the page is not reloaded here.
    setIntent(intent);
  }

  @Override
  protected void onDestroy() {
    // Stops a pending token request so its callbacks do not run against a destroyed activity.
    if (tokenSubscription != null) {
      tokenSubscription.unsubscribe();
    }
    super.onDestroy();
  }

  @Override
  public void finish() {
    super.finish();
    // Runs after super.finish so the slide-right animation replaces the default exit, matching the
    // slide-left animation used when opening.
    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
  }

  /**
   * Requests a transition token for the current session on the network scheduler and keeps only
   * successful responses. On the UI thread it then formats url and loads it. On failure it only
   * hides the spinner and logs, leaving the WebView empty.
   */
  void retrieveToken() {
    setLoading(true);
    tokenSubscription = brimerio.transitionToken(new Request().session(userSession))
      .compose(Response.success())
      .subscribeOn(scheduler.network())
      .observeOn(scheduler.ui())
      .map(response -> response.token)
      .subscribe(transitionToken -> {
        url = getString(getIntent().getIntExtra(KEY_TOKEN_URL, 0), brimerioEnvironment.getUrl(), transitionToken);
        setLoading(false);
        loadWebView();
      }, e -> {
        setLoading(false);
        Timber.e(e, "Failed to retrieve transition token");
      });
  }

  /**
   * Configures the WebView for url and starts loading, so url must already be set; that is why it
   * runs only from onCreate or the token callback. JavaScript is on in both modes, and the payPal
   * flow depends on it to read checkout data.
   */
  void loadWebView() {
    WebSettings settings = view.getSettings();
    // Only hosts without "usps" in them get the default user agent wrapped in the app's user agent
    // format; other hosts keep the stock agent.
    if (!Uri.parse(url).getHost().contains("usps")) {
      settings.setUserAgentString(String.format(Locale.US, BrimerioModule.Companion.getUSER_AGENT_FORMAT(), settings.getUserAgentString()));
    }
    settings.setJavaScriptEnabled(true);
    // Normal mode pins navigation to the host of the first URL; payPal mode lets the WebView
    // follow any link and adds the chrome client that receives alerts.
    view.setWebViewClient(payPal ? new PayPalWebClient() : new WebClient(Uri.parse(url).getHost()));
    if (payPal) {
      view.setWebChromeClient(new PayPalWebChromeClient());
    }

    view.loadUrl(url);
  }

  void setLoading(boolean loading) {
    this.loading.setVisibility(loading ? View.VISIBLE : View.GONE);
  }

  /**
   * Keeps navigation to the starting host inside the WebView and sends every other link to an
   * outside app through an ACTION_VIEW intent.
   */
  class WebClient extends WebViewClient {

    String host;

    public WebClient(String host) {
      this.host = host;
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
      // Only an exact host match stays inside, so a subdomain counts as foreign; returning false
      // lets the WebView load the page itself.
      if (host.equals(Uri.parse(url).getHost())) {
        return false;
      }

      final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
      try {
        startActivity(intent);
      } catch (final ActivityNotFoundException e) {
        Timber.e(e, "Failed to find suitable intent for opening " + url);
      }

      // Returns true even when no app could open the link, so the WebView never navigates to a
      // foreign host.
      return true;
    }

  }

  /**
   * After each page on a host containing "brimerio" finishes, runs a script that alerts
   * window.checkoutData as JSON, or "{}" when it is undefined; PayPalWebChromeClient catches that
   * alert.
   */
  class PayPalWebClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
      String host = Uri.parse(url).getHost();
      if (host != null && host.contains("brimerio")) {
        view.loadUrl("javascript:alert(typeof window.checkoutData !== 'undefined' ? JSON.stringify(window.checkoutData) : \"{}\")");
      }
    }
  }

  /**
   * Turns the checkout alert into an outcome. {"success":true} opens the order confirmation
   * screen. Any other JSON, including the "{}" fallback, shows the failure toast and closes the
   * screen, and unparsable text does the same. Alerts from other hosts get the default handling.
   */
  class PayPalWebChromeClient extends WebChromeClient {

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
      if (!isBrimerioPage(url)) {
        return super.onJsAlert(view, url, message, result);
      }
      try {
        JSONObject json = new JSONObject(message);
        if (json.has("success") && json.getBoolean("success")) {
          startActivity(OrderConfirmationScreen.createTransition(getApplicationContext()).intent);
        } else {
          Toast.makeText(getApplicationContext(), R.string.paypal_failed, Toast.LENGTH_LONG).show();
          finish();
        }

        return true;
      } catch (JSONException e) {
        Timber.d("Failed to parse JSON checkout data");
        Toast.makeText(getApplicationContext(), R.string.paypal_failed, Toast.LENGTH_LONG).show();

        finish();

        return false;
      }
    }

    /**
     * A null url or a URL without a host counts as foreign.
     */
    private boolean isBrimerioPage(String url) {
      String host = url == null ? null : Uri.parse(url).getHost();
      return host != null && host.contains("brimerio");
    }

  }

  /**
   * Launches with a fixed URL, and the title extra is shown in the toolbar.
   */
  public static Transition createTransition(Context context, String url, String title) {
    return new Transition(new Intent(context, UrlScreen.class).putExtra(KEY_URL, url).putExtra(KEY_TITLE, title), context, R.anim.slide_left_in, R.anim.slide_left_out);
  }

  /**
   * Launches with a string resource id instead of a URL, so onCreate fetches a token first.
   */
  public static Transition createTransition(Context context, int tokenUrl, String title) {
    return new Transition(new Intent(context, UrlScreen.class).putExtra(KEY_TOKEN_URL, tokenUrl).putExtra(KEY_TITLE, title), context, R.anim.slide_left_in, R.anim.slide_left_out);
  }

  /**
   * Token-based launch from a push action; the campaign extra makes onCreate track the tap, and a
   * null action is recorded as "open".
   */
  public static Transition createPushActionTransition(Context context, int tokenUrl, String title, Campaign campaign, String action) {
    return new Transition(new Intent(context, UrlScreen.class).putExtra(KEY_TOKEN_URL, tokenUrl).putExtra(KEY_TITLE, title).putExtra("campaign", campaign).putExtra("action", action), context, R.anim.slide_left_in, R.anim.slide_left_out);
  }

  /**
   * Launches in payPal mode; no title extra is set because the title comes from a string resource.
   */
  public static Transition createPayPalTransition(Context context, String url) {
    return new Transition(new Intent(context, UrlScreen.class).putExtra(KEY_URL, url).putExtra(KEY_PAYPAL, true), context, R.anim.slide_left_in, R.anim.slide_left_out);
  }

}
