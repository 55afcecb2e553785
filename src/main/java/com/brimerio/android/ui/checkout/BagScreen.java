/*
 * Activity that shows the bag and reports user actions to its presenter, which pushes state back
 * through the BagView methods. A status banner above the list switches between a reserved
 * countdown and an expired notice with a refresh button. Removing an item first hides it here and
 * in the presenter's view state; the presenter drops it for good only when the snackbar closes
 * without undo. For Google Pay, the presenter's task is turned into the payment sheet, and a
 * successful sheet result comes back through onActivityResult to the presenter.
 */
package com.brimerio.android.ui.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;
import com.brimerio.android.R;
import com.brimerio.android.databinding.BagItemBinding;
import com.brimerio.android.databinding.BagItemRefreshBinding;
import com.brimerio.android.databinding.BagItemReservedBinding;
import com.brimerio.android.databinding.BagReturnPolicyBottomSheetBinding;
import com.brimerio.android.domain.model.Item;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.util.Utils;
import com.brimerio.binder.support.v7.recyclerview.ArrayItemBinderAdapter;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * The bag: reserved items with their countdown, removal with undo, refresh of an expired
 * reservation, and checkout (or Google Pay when it is ready).
 */
public class BagScreen extends Screen<BagView, BagPresenter> implements BagView {
    /**
     * Request code used when showing the Google Pay sheet; onActivityResult acts only on results
     * carrying it.
     */
    static final int REQUEST_GOOGLE_PAY = 7;

    @BindView(R.id.swipe_refresh) SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.bag_status) ViewGroup bagStatus;
    @BindView(R.id.list) RecyclerView list;
    @BindView(R.id.empty) View empty;
    @BindView(R.id.progress) View progress;
    @BindView(R.id.loading) View loading;
    @BindView(R.id.checkout) View checkout;
    @BindView(R.id.subtotal) TextView subtotal;
    @BindView(R.id.googlepay) View googlePayButton;
    @BindView(R.id.amount) TextView amount;
    @BindView(R.id.checkout_group) View checkoutGroup;

    ArrayItemBinderAdapter adapter;
    BagItemReservedBinding reserved;
    BagItemRefreshBinding refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are already set when the base
        // class's creation code runs.
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bag);
        // Must follow setContentView, because the bound views are looked up in the content that
        // was just set.
        ButterKnife.bind(this);

        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Reuses the home menu but hides the bag action, since this screen is the bag.
        toolbar.inflateMenu(R.menu.menu_home);
        toolbar.getMenu().findItem(R.id.action_bag).setVisible(false);
        toolbar.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.action_search:
                    getPresenter().search();
                    return true;
                case R.id.action_list:
                    getPresenter().list();
                    return true;
                case R.id.action_inbox:
                    getPresenter().messages();
                    return true;
                case R.id.action_me:
                    getPresenter().me();
                    return true;
            }
            // Returning false leaves any other menu item unhandled.
            return false;
        });

        LayoutInflater inflater = LayoutInflater.from(this);
        // Both banners are inflated once with bagStatus as parent but not attached, so they get
        // its layout params; setStatus later adds one of them.
        reserved = BagItemReservedBinding.inflate(inflater, bagStatus, false);
        refresh = BagItemRefreshBinding.inflate(inflater, bagStatus, false);
        // The refresh banner's button asks the presenter to renew an expired reservation;
        // pull-to-refresh below calls sync instead.
        refresh.refresh.setOnClickListener(v -> getPresenter().refresh());

        adapter = new ArrayItemBinderAdapter();
        adapter.register(new BagItemBinder(Item.class));
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        list.setAdapter(adapter);

        swipeRefresh.setOnRefreshListener(() -> getPresenter().sync());
        googlePayButton.setOnClickListener(v -> payWithGooglePay());
    }

    @Override
    public void finish() {
        super.finish();
        // Slides out to the right, the reverse of the slide-left entry in createTransition.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    void checkout() {
        getPresenter().checkout();
    }

    /**
     * Google Pay answers with a resolution that shows its payment sheet; the sheet's result comes
     * back through onActivityResult.
     */
    void payWithGooglePay() {
        // The listener is tied to this activity, so the Tasks API drops it when the activity stops
        // and it never runs on a stopped screen.
        getPresenter().loadPaymentData().addOnCompleteListener(this, task -> {
            Exception e = task.getException();
            // Only a resolvable error opens the sheet; any other error is just logged, and a task
            // without an exception does nothing here.
            if (e instanceof ResolvableApiException) {
                try {
                    ((ResolvableApiException) e).startResolutionForResult(this, REQUEST_GOOGLE_PAY);
                } catch (IntentSender.SendIntentException sendException) {
                    Timber.e(sendException, "Failed to show Google Pay");
                }
            } else if (e != null) {
                Timber.e(e, "Google Pay failed");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed sheets, and results without data, are ignored, so nothing is bought.
        if (requestCode == REQUEST_GOOGLE_PAY && resultCode == Activity.RESULT_OK && data != null) {
            runOnPresenter(() -> getPresenter().buyWithGooglePay(data));
        }
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setStatus(@BagStatus int status) {
        // Clearing first means at most one banner shows; for example RESERVED adds only the
        // countdown, while NONE leaves the container empty and hides it.
        bagStatus.removeAllViews();
        if (status == BAG_STATUS_RESERVED) {
            bagStatus.addView(reserved.getRoot());
        } else if (status == BAG_STATUS_EXPIRED) {
            bagStatus.addView(refresh.getRoot());
        }
        bagStatus.setVisibility(status == BAG_STATUS_NONE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setCheckout(int noCheckout, double total, boolean googlePayIsAvailable) {
        // noCheckout both picks the plural form and fills the count into the text.
        subtotal.setText(getResources().getQuantityString(R.plurals.checkout_order_items, noCheckout, noCheckout));
        amount.setText(Utils.formatCurrency(total));
        googlePayButton.setVisibility(googlePayIsAvailable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCheckoutEnabled(Boolean eligible, boolean googlePayIsAvailable) {
        // Eligibility enables both the checkout and Google Pay buttons together; availability
        // still decides whether Google Pay shows at all.
        checkout.setEnabled(eligible);
        googlePayButton.setEnabled(eligible);
        googlePayButton.setVisibility(googlePayIsAvailable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void set(List<Item> items) {
        adapter.set(items);
    }

    @Override
    public void showReturnPolicy(boolean isSaleFinal) {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        BagReturnPolicyBottomSheetBinding binding = BagReturnPolicyBottomSheetBinding.inflate(LayoutInflater.from(this));
        binding.title.setText(isSaleFinal ? R.string.return_policy_final_sale : R.string.return_policy);
        binding.description.setText(isSaleFinal
                ? R.string.bag_return_policy_final_sale_description : R.string.bag_return_policy_description);
        sheet.setContentView(binding.getRoot());
        sheet.show();
    }

    @Override
    public void setRefreshMessage(int messageId) {
        refresh.text.setText(messageId);
    }

    @Override
    public void setReservedTime(int reserveTimeInSeconds) {
        // Minutes and zero-padded seconds, e.g. 125 becomes "2:05"; Locale.US keeps the digits
        // ASCII whatever the device language.
        String time = String.format(Locale.US, "%d:%02d", reserveTimeInSeconds / 60, reserveTimeInSeconds % 60);
        reserved.text.setText(getString(R.string.bag_item_reserved, time));
    }

    @Override
    public void setContentLoading(boolean contentLoading) {
        progress.setVisibility(contentLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEmpty(boolean isEmpty) {
        // An empty bag swaps the list and checkout area for the empty view as one step.
        empty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        list.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        checkoutGroup.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefresh.setRefreshing(refreshing);
    }

    /**
     * Hides the item at once and offers undo; the cart drops it only when the snackbar goes away
     * without undo.
     */
    void remove(Item item) {
        // Position is read before removal so undo can put the item back where it was.
        final int position = adapter.getPosition(item);
        adapter.remove(item);
        // Only the presenter's view state drops the item here; the cart change waits for the
        // snackbar to close.
        getPresenter().removeItemFromUI(item);
        Snackbar.make(list, R.string.profile_items_rack_removed, Snackbar.LENGTH_LONG)
                .setAction(R.string.idp_undo, v -> {
                    // The position is clamped to the current size, since the list may have shrunk
                    // meanwhile; e.g. old position 4 with 2 items left inserts at 2, the end.
                    adapter.add(Math.max(0, Math.min(position, adapter.getItemCount())), item);
                    getPresenter().restoreItemToUI(item);
                })
                .addCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        // DISMISS_EVENT_ACTION means undo was tapped; any other way the snackbar
                        // closes, such as timing out or being swiped away, commits the removal.
                        if (event != DISMISS_EVENT_ACTION) {
                            getPresenter().removeItem(item);
                        }
                    }
                })
                .show();
    }

    public static Transition createTransition(Context context) {
        return new Transition(new Intent(context, BagScreen.class), context, R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @Override
    protected BagPresenter createPresenter() {
        // The presenter is injected from the same component as this screen.
        BagPresenter presenter = new BagPresenter();
        getComponent().inject(presenter);
        return presenter;
    }

    static class BagItemVH extends RecyclerView.ViewHolder {
        final BagItemBinding binding;

        BagItemVH(BagItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** One item in the bag: photo, title, seller, price, shipping and its return policy. */
    class BagItemBinder extends ItemBinder<BagItemVH> {
        /**
         * Registered for Item.class, so the adapter hands every Item entry to this binder.
         */
        BagItemBinder(Class<?> cls) { super(cls); }

        @Override
        public BagItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BagItemVH(BagItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(BagItemVH holder, int position) {
            // No image paths gives a null URL, which Picasso treats as no request and leaves the
            // placeholder.
            Item item = (Item) getItem(position);
            BagItemBinding b = holder.binding;
            Picasso.with(BagScreen.this)
                    .load(Utils.isEmpty(item.imagePaths) ? null : item.imagePaths[0].url)
                    .placeholder(R.drawable.image_placeholder)
                    .into(b.image);
            b.name.setText(item.title);
            b.seller.setText(item.seller == null ? null : item.seller.displayName);
            b.price.setText(Utils.formatCurrency(item.askingPrice));
            b.shipping.setText(Utils.formatCurrency(item.shippingPrice));
            // Tests a single bit of the reserved status; the item shows as unavailable when
            // another user holds it.
            b.unavailable.setVisibility((item.reservedStatus & Item.RS_RESERVED_BY_OTHER_USER) != 0 ? View.VISIBLE : View.GONE);
            b.returnPolicy.setText(item.isFinalSale ? R.string.return_policy_final_sale : R.string.return_policy);
            // Listeners are set on every bind so a recycled row acts on the item it now shows.
            b.policy.setOnClickListener(v -> getPresenter().returnPolicy(item.isFinalSale));
            b.remove.setOnClickListener(v -> remove(item));
            b.image.setOnClickListener(v -> getPresenter().item(item));
            b.name.setOnClickListener(v -> getPresenter().item(item));
            // Hides the divider under the last row only; with 3 items, position 2 has none.
            b.divider.setVisibility(position == getAdapter().getItemCount() - 1 ? View.GONE : View.VISIBLE);
        }
    }
}
