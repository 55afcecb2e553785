/*
 * Presenter for the account hub menu. On attach it may show the compromised-account dialog,
 * subscribes the view to cart, inbox, session and sales streams, and asks sales to refresh. Every
 * session emission rebuilds the whole menu through createItems, where each list entry carries a
 * Runnable tag that navigate runs when the entry is chosen. The sales entry from the latest
 * logged-in build is kept in salesItem, so that sales updates can change its counter without a
 * rebuild. All subscriptions are cleared on detach.
 */
package com.brimerio.android.ui.profile;

import android.content.Context;
import android.view.View;

import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.service.Authentication;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.ui.checkout.BagScreen;
import com.brimerio.android.ui.checkout.ManagePaymentMethodsScreen;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.framework.UrlScreen;
import com.brimerio.android.ui.listing.ListingCategoryScreen;
import com.brimerio.android.ui.login.JoinScreen;
import com.brimerio.android.ui.login.LoginScreen;
import com.brimerio.android.ui.messages.MessageFeedScreen;
import com.brimerio.android.ui.profile.notifications.PushNotificationSettingsScreen;
import com.brimerio.android.ui.purchases.PurchasesScreen;
import com.brimerio.android.ui.sales.SalesScreen;
import com.brimerio.android.ui.search.SearchScreen;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class MeHubPresenter extends Presenter<MeHubView> {

    @Inject Context context;
    @Inject Cart cart;
    @Inject UserSession userSession;
    @Inject Inbox inbox;
    @Inject Tracking tracking;
    @Inject Scheduler scheduler;
    @Inject Sales sales;
    @Inject Authentication authentication;

    /**
     * clear() on detach unsubscribes everything but keeps the composite usable, so the next attach
     * can add to it again.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onViewAttached(MeHubView view) {
        // This is checked on every attach, so the dialog can appear again each time the view is
        // attached while the flag holds.
        if (authentication.isAccountCompromised()) {
            getView().showAccountCompromisedDialog();
        }

        // getView()::update binds the view current at subscription time. The subscription is
        // removed on detach, before another view can attach.
        subscriptions.add(cart.observe().subscribe(getView()::update));
        subscriptions.add(inbox.observe().subscribe(getView()::update));
        // A session change rebuilds the full menu, which switches between the logged-in and
        // logged-out layouts and reassigns salesItem.
        subscriptions.add(userSession.observe().subscribe(o -> {
            getView().update(o);
            getView().set(createItems());
        }));
        subscriptions.add(sales.observe().subscribe(o -> {
            // salesItem stays null until a logged-in menu has been built, so earlier sales
            // emissions are ignored.
            if (salesItem != null) {
                salesItem.count = sales.getFormattedUnconfirmedCount();
                // The counter shows only when the unconfirmed count is above zero: 0 hides it,
                // while 3 shows it with the formatted count text.
                salesItem.showCounter = sales.getUnconfirmedCount() > 0;
                getView().updateSalesItem(salesItem);
            }
        }));

        // The refresh is requested after the subscribe calls, so any update it triggers reaches
        // the sales handler above.
        sales.requestUpdate();
    }

    /**
     * This holds the same object that was added to the menu list, so changing its fields and
     * calling updateSalesItem updates the visible entry.
     */
    MeHubAdapter.ListItem salesItem;

    @Override
    protected void onViewDetached() {
        subscriptions.clear();
    }

    /**
     * Builds the menu in a fixed order: an activity section if logged in, then settings, then
     * about, then version. A logged-in user gets 22 entries: 7 for activity, 1 settings title, 5
     * settings links including logout, and 9 for the about part and version. A logged-out user
     * gets 12: the settings title, login and join, then the same 9.
     */
    ArrayList<MeHubAdapter.Item> createItems() {
        ArrayList<MeHubAdapter.Item> items = new ArrayList<>();
        if (userSession.isLoggedIn()) {
            items.add(new MeHubAdapter.TitleItem.Builder().title(getString(R.string.me_hub_activity)).build());
            items.add(new MeHubAdapter.ListItem.Builder()
                    .text(getString(R.string.me_hub_closet)).build()
                    .setTag((Runnable) () -> getView().startActivity(
                            ClosetScreen.createTransition(context, userSession.getUserId()))));
            items.add(new MeHubAdapter.ListItem.Builder()
                    .text(getString(R.string.me_hub_favorites)).build()
                    .setTag((Runnable) () -> getView().startActivity(
                            FavoritesScreen.createTransition(context))));
            items.add(new MeHubAdapter.ListItem.Builder()
                    .text(getString(R.string.me_hub_purchases)).build()
                    .setTag((Runnable) () -> getView().startActivity(PurchasesScreen.createTransition(context, null))));
            // The assignment inside add records this entry so the sales subscription can update
            // its counter later.
            items.add(salesItem = new MeHubAdapter.ListItem.Builder()
                    .text(context.getString(R.string.me_hub_sales)).build()
                    .setTag((Runnable) () -> getView().startActivity(SalesScreen.createTransition(context))));
            items.add(new MeHubAdapter.ListItem.Builder()
                    .text(context.getString(R.string.me_hub_payouts)).build()
                    .setTag((Runnable) () -> getView().startActivity(
                            UrlScreen.createTransition(context, R.string.payouts_verified_url,
                                    context.getString(R.string.me_hub_payouts)))));
            items.add(new MeHubAdapter.SeparatorItem());
        }
        items.add(new MeHubAdapter.TitleItem.Builder().title(getString(R.string.me_hub_settings)).build());
        if (userSession.isLoggedIn()) {
            items.add(new MeHubAdapter.ListItem.Builder()
                    .text(getString(R.string.me_hub_closet_settings)).build()
                    .setTag((Runnable) () -> getView().startActivity(
                            EditProfileScreen.createTransition(context))));
            items.add(new MeHubAdapter.ListItem.Builder()
                    .text(getString(R.string.me_hub_billing)).build()
                    .setTag((Runnable) () -> getView().startActivity(ManagePaymentMethodsScreen.createTransition(context))));
            items.add(new MeHubAdapter.ListItem.Builder()
                    .text(context.getString(R.string.address_book)).build()
                    .setTag((Runnable) () -> getView().startActivity(AddressBookScreen.createTransition(context))));
            items.add(new MeHubAdapter.ListItem.Builder()
                    .text(context.getString(R.string.me_hub_notifications)).build()
                    .setTag((Runnable) () -> getView().startActivity(PushNotificationSettingsScreen.Companion.createTransition(context))));
            items.add(new MeHubAdapter.ListItem.Builder()
                    .text(getString(R.string.me_hub_logout)).build()
                    .setTag((Runnable) () -> {
                        // Tracking runs before logout, and the cart is synced after the session
                        // has ended. The snackbar is shown only if a view is still attached when
                        // the tap is handled.
                        tracking.loggedOut();
                        userSession.logout();
                        cart.sync();
                        if (isViewAttached()) {
                            getView().showSnackbar(R.string.me_hub_logged_out);
                        }
                    }));
        } else {
            items.add(new MeHubAdapter.ListItem.Builder().text(getString(R.string.me_hub_login)).build()
                    .setTag((Runnable) () -> getView().startActivity(LoginScreen.createTransition(context,
                            null, MeHubScreen.createTransition(context), "me hub"))));
            items.add(new MeHubAdapter.ListItem.Builder().text(getString(R.string.me_hub_join)).build()
                    .setTag((Runnable) () -> getView().startActivity(JoinScreen.createTransition(context,
                            MeHubScreen.createTransition(context)))));
        }
        items.add(new MeHubAdapter.SeparatorItem());
        items.add(new MeHubAdapter.TitleItem.Builder().title(getString(R.string.me_hub_about)).build());
        items.add(new MeHubAdapter.ListItem.Builder().text(getString(R.string.me_hub_money_back)).build()
                .setTag((Runnable) () -> getView().startActivity(UrlScreen.createTransition(context,
                        context.getString(R.string.money_back_guarantee_url),
                        context.getString(R.string.money_back_guarantee)))));
        items.add(new MeHubAdapter.ListItem.Builder().text(getString(R.string.me_hub_help_contact)).build()
                .setTag((Runnable) () -> getView().startActivity(UrlScreen.createTransition(context,
                        context.getString(R.string.contact_url),
                        context.getString(R.string.me_hub_help_contact)))));
        items.add(new MeHubAdapter.ListItem.Builder().text(getString(R.string.me_hub_how_it_works)).build()
                .setTag((Runnable) () -> getView().startActivity(UrlScreen.createTransition(context,
                        context.getString(R.string.how_works_url),
                        context.getString(R.string.me_hub_how_it_works)))));
        items.add(new MeHubAdapter.ListItem.Builder().text(getString(R.string.me_hub_returns)).build()
                .setTag((Runnable) () -> getView().startActivity(UrlScreen.createTransition(context,
                        context.getString(R.string.return_policy_url),
                        context.getString(R.string.return_policy)))));
        items.add(new MeHubAdapter.ListItem.Builder().text(getString(R.string.me_hub_company)).build()
                .setTag((Runnable) () -> getView().startActivity(CompanyScreen.createTransition(context))));
        items.add(new MeHubAdapter.SeparatorItem());
        // Version info is hidden for production release builds
        items.add(new MeHubAdapter.VersionItem("2.16.0", context.getString(R.string.flavor)
                + ": prod", context.getString(R.string.build_type)
                + ": release",
                "prod".toLowerCase().contains("prod") &&
                        "release".toLowerCase().contains("release") ?
                        View.GONE : View.VISIBLE));
        return items;
    }

    /**
     * Runs the action stored in the entry's tag, and entries without a tag do nothing. Every tag
     * set in createItems is a Runnable, which the cast relies on.
     */
    public void navigate(MeHubAdapter.ListItem listItem) {
        Runnable tag = (Runnable) listItem.getTag();
        if (tag != null) {
            tag.run();
        }
    }

    /**
     * Shorthand for resolving a string resource through the injected context.
     */
    private String getString(int id) {
        return context.getString(id);
    }

    /**
     * search, list, bag and messages each open a single screen through the view.
     */
    public void search() {
        getView().startActivity(SearchScreen.createTransition(context));
    }

    public void list() {
        getView().startActivity(ListingCategoryScreen.createTransition(context,
                null, false, userSession.isLoggedIn()));
    }

    public void bag() {
        getView().startActivity(BagScreen.createTransition(context));
    }

    public void messages() {
        getView().startActivity(MessageFeedScreen.createTransition(context));
    }
}
