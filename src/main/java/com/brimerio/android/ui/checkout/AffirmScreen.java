/*
 * Hosts the checkout page in a WebView. createTransition packs the options into an Intent, and
 * createPresenter rebuilds them and has the presenter injected. The presenter then calls checkout
 * to load the URL and setLoading to toggle the spinner. Every navigation inside the page goes to
 * the presenter, which decides whether the WebView may load it.
 */
package com.brimerio.android.ui.checkout;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimerio.android.R;
import com.brimerio.android.internal.di.modules.BrimerioModule;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;

import io.vavr.control.Option;
import io.vavr.control.Try;

import java.util.Locale;

public class AffirmScreen extends Screen<AffirmView, AffirmPresenter> implements AffirmView {

    /**
     * This is the WebView, not an Android View subclass for the screen; checkout loads URLs into
     * it.
     */
    @BindView(R.id.content) WebView view;
    @BindView(R.id.progress) View progress;

    public static Transition createTransition(
        Context context,
        boolean useCredit,
        String promoCode,
        Option<Double> trackingRevenue,
        Transition next
    ) {
        Intent intent = new Intent(context, AffirmScreen.class)
            .putExtra("useCredit", useCredit)
            .putExtra("promoCode", promoCode)
            .putExtra("next", next);
        // The extra is written only when trackingRevenue holds a value, and it stores the whole
        // Option, which createPresenter casts back.
        trackingRevenue.forEach(d -> intent.putExtra("trackingRevenue", trackingRevenue));
        return new Transition(intent, context, R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.affirm);
        ButterKnife.bind(this);

        // Cookies are cleared and synced before any page loads, so state from an earlier checkout
        // does not carry over.
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.createInstance(this).sync();

        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowUniversalAccessFromFileURLs(true);
        settings.setSaveFormData(false);
        settings.setSavePassword(false);
        // The WebView's default user agent is passed as the argument to the format from
        // BrimerioModule.
        settings.setUserAgentString(String.format(Locale.US, BrimerioModule.Companion.getUSER_AGENT_FORMAT(), settings.getUserAgentString()));
        view.setWebChromeClient(new WebChromeClient() {
            @Override public void onProgressChanged(WebView view, int newProgress) {
                // The spinner stays visible below 100 percent progress and hides at 100.
                setLoading(newProgress < 100);
            }

            @Override public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                // JavaScript confirm gets a native dialog. Cancel, or dismissing the dialog,
                // reports false and OK reports true; returning true tells the WebView the dialog
                // is handled.
                new AlertDialog.Builder(AffirmScreen.this)
                    .setMessage(message)
                    .setOnCancelListener(d -> result.cancel())
                    .setNegativeButton(android.R.string.cancel, (d, w) -> result.cancel())
                    .setPositiveButton(android.R.string.ok, (d, w) -> result.confirm())
                    .create()
                    .show();
                return true;
            }

            @Override public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Alerts reuse the confirm dialog, so an alert also shows a Cancel button.
                return onJsConfirm(view, url, message, result);
            }
        });
        view.setWebViewClient(new WebViewClient() {
            @Override public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Before the presenter is attached this returns false, and the WebView loads the
                // URL itself.
                return isPresenterAttached() && getPresenter().shouldOverrideUrlLoading(url);
            }
        });
    }

    @Override public void setLoading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override public void checkout(String url) {
        view.loadUrl(url);
    }

    @Override public void onBackPressed() {
        getPresenter().back();
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key first walks the page history. Only when the page has no history
        // does it fall through to the default handling, which ends in onBackPressed and closes the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && view.canGoBack()) {
            view.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override public AffirmPresenter createPresenter() {
        // A missing extra or a failed cast produces an empty Option instead of throwing, and
        // flatMap unwraps the nested Option, or gives none where the extra is absent. A missing
        // useCredit defaults to false.
        Option<Double> revenue = Try.of(() -> (Option<Double>) getIntent().getSerializableExtra("trackingRevenue")).toOption().flatMap(o -> o == null ? Option.none() : o);
        // The extra keys must match those written in createTransition. A missing promoCode comes
        // through as null, which the presenter treats as no promo code.
        return getComponent().inject(new AffirmPresenter(
            getIntent().getBooleanExtra("useCredit", false),
            getIntent().getStringExtra("promoCode"),
            revenue,
            getIntent().getParcelableExtra("next")));
    }
}
