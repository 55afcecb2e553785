/*
 * Runs the financing checkout in a web page. On attach it fetches a transition token, builds a
 * checkout URL from the user id, token, credit flag and promo code, and has the view load it. The
 * web view then asks shouldOverrideUrlLoading about each navigation. The localhost confirm path
 * tracks the order, syncs the cart and opens the next screen; any other localhost path goes back.
 * checkout and onViewDetached share the subscription and the checkoutInProgress flag.
 */
package com.brimerio.android.ui.checkout;

import android.net.Uri;
import android.text.TextUtils;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.Request;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.util.BrimerioEnvironment;

import io.vavr.control.Option;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

import timber.log.Timber;

public class AffirmPresenter extends Presenter<AffirmView> {

    @Inject Brimerio brimerio;
    @Inject Scheduler scheduler;
    @Inject UserSession userSession;
    @Inject Cart cart;
    @Inject Tracking tracking;
    @Inject BrimerioEnvironment brimerioEnvironment;

    /**
     * Holds the token request so that detaching can cancel it.
     */
    Subscription subscription;

    boolean useCredit;
    String promoCode;
    Transition next;
    boolean checkoutInProgress;
    /**
     * Revenue handed to tracking on confirm; it may be empty.
     */
    private final Option<Double> trackingRevenue;

    public AffirmPresenter(
        boolean useCredit,
        String promoCode,
        Option<Double> trackingRevenue,
        Transition next
    ) {
        this.useCredit = useCredit;
        this.promoCode = promoCode;
        this.next = next;
        this.trackingRevenue = trackingRevenue;
    }

    @Override protected void onViewAttached(AffirmView view) {
        checkout();
    }

    @Override protected void onViewDetached() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            // Unsubscribing keeps the observer from calling a view that is no longer attached.
            subscription.unsubscribe();
            checkoutInProgress = false;
        }
    }

    public void checkout() {
        // The flag is cleared only when a pending request is cancelled on detach, so once the token
        // has been delivered, reattaching the view makes no second token request.
        if (checkoutInProgress) return;
        checkoutInProgress = true;
        getView().setLoading(true);
        // An earlier subscription is dropped before being replaced, so only one request's
        // callbacks reach the view.
        if (subscription != null) subscription.unsubscribe();

        subscription = brimerio.transitionToken(new Request().session(userSession))
            .subscribeOn(scheduler.network())
            .compose(Response.success())
            .map(response -> response.token)
            .observeOn(scheduler.ui())
            .subscribe(new Observer<String>() {
                @Override public void onCompleted() {
                    getView().setLoading(false);
                }

                @Override public void onError(Throwable e) {
                    Timber.e(e, "Failed to retrieve transition token");
                    getView().setLoading(false);
                    // A failed token request hides the spinner and closes the screen.
                    getView().back();
                }

                // use_credit is sent as 1 or 0. The promo code is added only when non-empty, and
                // it is the only value that is URL-encoded. Example:
                // ...?user_id=42&token=abc&use_credit=1&brimerio_app_version=141.
                @Override public void onNext(String token) {
                    String checkoutUrl = brimerioEnvironment.getUrl() +
                        "/mobile/affirm/checkout?" +
                        "user_id=" + userSession.getUserId() +
                        "&token=" + token +
                        "&use_credit=" + (useCredit ? "1" : "0") +
                        (TextUtils.isEmpty(promoCode) ? "" : "&promo_code=" + Uri.encode(promoCode)) +
                        "&brimerio_app_version=" + 141;
                    getView().checkout(checkoutUrl);
                }
            });
    }

    public void back() {
        getView().back();
    }

    /**
     * Lets Brimerio and Affirm pages load in the web view; a localhost URL reports the end of the flow.
     */
    public boolean shouldOverrideUrlLoading(String url) {
        Uri uri = Uri.parse(url);

        String host = uri.getHost();
        // Hosts match case-insensitively on whole labels. "pay.brimerio.com" and "BRIMERIO.COM"
        // load in the web view, but "xbrimerio.com" does not, since it neither equals the domain
        // nor ends with ".brimerio.com".
        if (isDomainOrSubdomain(host, "brimerio.io") || isDomainOrSubdomain(host, "brimerio.com") || isDomainOrSubdomain(host, "affirm.com")) {
            return false;
        } else if ("localhost".equals(host)) {
            if ("/affirm/confirm".equals(uri.getPath())) {
                confirm();
            } else {
                cancel();
            }
        }

        // Returning true stops the web view from loading the URL. This covers localhost and every
        // host outside the three domains.
        return true;
    }

    private static boolean isDomainOrSubdomain(String host, String domain) {
        // A URL with no host, such as a relative or opaque URI, never matches.
        if (host == null) return false;
        String normalized = host.toLowerCase(java.util.Locale.US);
        return normalized.equals(domain) || normalized.endsWith("." + domain);
    }

    public void cancel() {
        getView().back();
    }

    public void confirm() {
        // The order is tracked first, then the cart is synced, then the next screen opens.
        tracking.placeOrderAffirm(trackingRevenue);
        cart.sync();
        getView().startActivity(next);
    }
}
