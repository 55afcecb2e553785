/*
 * Shows one sale as a vertical list of typed cards and turns taps into SalePresenter calls.
 * onCreate registers one binder per card Model class on a single ArrayItemBinderAdapter, and each
 * binder's listener forwards to the presenter. The list arrives through set, which also keeps it
 * so findNearestLocation can find the card Model. The bottom primary action, loading views and
 * snackbars are switched through the other SaleView methods. confirmSale builds a bottom sheet
 * whose message field expands and collapses the sheet, and dismissConfirmSale closes that sheet
 * and shows a message.
 */
package com.brimerio.android.ui.sales;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.squareup.picasso.Picasso;
import com.brimerio.android.R;
import com.brimerio.android.domain.model.ItemStandard;
import com.brimerio.android.domain.model.Sale;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.util.Views;
import com.brimerio.android.ui.widget.Button;
import com.brimerio.android.util.Utils;
import com.brimerio.binder.support.v7.recyclerview.ArrayItemBinderAdapter;

import java.util.List;

/**
 * One sale: status, card, tracking or selling address, earnings, buyer, item and order cards, with
 * the sale's primary action at the bottom.
 */
public class SaleScreen extends Screen<SaleView, SalePresenter> implements SaleView {
    /**
     * Checked in onActivityResult; an OK result for this request makes the presenter fetch the
     * sale again.
     */
    static final int REQUEST_TRACKING_NUMBER = 3;

    @BindView(R.id.app_bar_layout) AppBarLayout appBarLayout;
    @BindView(R.id.tool_bar) Toolbar toolbar;
    @BindView(R.id.content) RecyclerView content;
    @BindView(R.id.toolbar_shadow) View toolbarShadow;
    @BindView(R.id.loading) View loading;
    @BindView(R.id.content_loading) View contentLoading;
    @BindView(R.id.primary_action) Button primaryAction;
    @BindView(R.id.primary_action_shadow) View primaryActionShadow;
    @BindView(R.id.snackbar_position) CoordinatorLayout snackbarPosition;

    ArrayItemBinderAdapter adapter;
    /**
     * The list last passed to set. It is null until then, and findNearestLocation checks for that
     * before searching.
     */
    List<Object> items;
    /**
     * Assigned only when the confirm sheet is shown; the message and save handlers skip the sheet
     * changes while it is still null.
     */
    BottomSheetBehavior bottomSheetBehavior;
    /**
     * Holds the sheet from the latest confirmSale call so that dismissConfirmSale can cancel it.
     */
    BottomSheetDialog confirmSaleSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sale);
        ButterKnife.bind(this);

        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        // Toolbar back and the system back key (onBackPressed) both go to presenter.back.
        toolbar.setNavigationOnClickListener(v -> getPresenter().back());

        // Each binder is registered with the Model class it renders, which is the same class its
        // onBindViewHolder casts items to.
        adapter = new ArrayItemBinderAdapter();
        // The status card and the item detail card both open the item through the same presenter
        // call.
        adapter.register(new SaleStatusBinder(SaleStatusBinder.Model.class, itemId -> getPresenter().item(itemId)));
        adapter.register(new SaleCardBinder(SaleCardBinder.Model.class, new SaleCardBinder.Listener() {
            @Override
            public void onClickFindNearestLocation() {
                // Resolved in the screen from the stored items; the presenter is not involved.
                findNearestLocation();
            }

            @Override
            public void onClickCardAction(Sale.Action action) {
                getPresenter().action(action);
            }
        }));
        adapter.register(new SaleTrackingBinder(SaleTrackingBinder.Model.class, new SaleTrackingBinder.Listener() {
            @Override
            public void onClickTrackingNumber(String formattedNumber, String url) {
                getPresenter().trackingNumber(formattedNumber, url);
            }

            @Override
            public void onClickEditTrackingNumber() {
                getPresenter().editTrackingNumber();
            }
        }));
        adapter.register(new SaleAddressBinder(SaleAddressBinder.Model.class));
        adapter.register(new SaleEarningsBinder(SaleEarningsBinder.Model.class, () -> getPresenter().earningsLearnMore()));
        adapter.register(new SaleBuyerBinder(SaleBuyerBinder.Model.class, new SaleBuyerBinder.Listener() {
            @Override
            public void onClickBuyer(String buyerId) {
                getPresenter().buyer(buyerId);
            }

            @Override
            public void onClickContact(String buyerId) {
                getPresenter().contactBuyer(buyerId);
            }
        }));
        adapter.register(new SaleItemDetailBinder(SaleItemDetailBinder.Model.class, itemId -> getPresenter().item(itemId)));
        adapter.register(new SaleOrderBinder(SaleOrderBinder.Model.class, () -> getPresenter().cancelSale()));

        content.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        content.setAdapter(adapter);
        // The toolbar shadow shows only when the list can still scroll up (direction -1), that is,
        // once it has moved away from its top.
        content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                toolbarShadow.setVisibility(recyclerView.canScrollVertically(-1) ? View.VISIBLE : View.GONE);
            }
        });

        // Hides the primary action and its shadow until an action is supplied.
        setPrimaryAction(null);
    }

    @Override
    public void onBackPressed() {
        getPresenter().back();
    }

    @Override
    public void finish() {
        super.finish();
        // The slide-right animations mirror the slide-left entry used by createTransition. They
        // are set after super.finish so they apply to this exit.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TRACKING_NUMBER && resultCode == Activity.RESULT_OK) {
            // The returned Intent is not read; the sale is fetched again so the cards reflect the
            // change.
            runOnPresenter(() -> getPresenter().getSale());
        }
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setContentLoading(boolean loading) {
        contentLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
        // The content list and its loading view are swapped and never shown together.
        content.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    @Override
    public void set(List<Object> items) {
        // The same list reference goes to the adapter, so findNearestLocation searches exactly
        // what is displayed.
        this.items = items;
        adapter.set(items);
    }

    @Override
    public void setPrimaryAction(Sale.Action action) {
        // A null action hides both the button and its shadow; the old text and listener stay but
        // cannot be reached while the button is hidden.
        int visibility = action == null ? View.GONE : View.VISIBLE;
        primaryAction.setVisibility(visibility);
        primaryActionShadow.setVisibility(visibility);
        if (action != null) {
            primaryAction.setText(action.title);
            // The handler captures this action, so a later call with another action replaces it.
            primaryAction.setOnClickListener(v -> getPresenter().action(action));
        }
    }

    @Override
    public void enableButton(boolean enable) {
        primaryAction.setEnabled(enable);
    }

    @Override
    public void showSnackbar(int resId) {
        Snackbar.make(snackbarPosition, resId, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Searches the map for the carrier the sale card tells the seller to ship with.
     */
    void findNearestLocation() {
        // Does nothing before the first set call.
        if (items == null) return;
        for (Object item : items) {
            if (item instanceof SaleCardBinder.Model) {
                // The first SaleCardBinder.Model in the list supplies the carrier name, and the
                // return below stops the search there.
                String carrier = ((SaleCardBinder.Model) item).sale.detailMeta.shipUsingCarrier;
                // The geo:0,0?q= URI asks a map app to search for the encoded name. For example,
                // "Post Office" becomes geo:0,0?q=Post%20Office.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(carrier)));
                // If no app handles the URI nothing starts and the tap is dropped, instead of
                // startActivity throwing ActivityNotFoundException.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
                return;
            }
        }
    }

    @Override
    public void confirmSale(Sale sale) {
        final ItemStandard item = sale.item;
        // A new sheet is built on each call, and the field keeps only the latest one.
        confirmSaleSheet = new BottomSheetDialog(this);
        // The layout is inflated with no parent and then set as the dialog's content.
        View root = LayoutInflater.from(this).inflate(R.layout.confirm_sale, null);
        confirmSaleSheet.setContentView(root);

        final View loading = root.findViewById(R.id.loading);
        final View header = root.findViewById(R.id.header);
        final View exit = root.findViewById(R.id.exit);
        final View save = root.findViewById(R.id.save);
        final View itemLayout = root.findViewById(R.id.item);
        final ImageView image = root.findViewById(R.id.image);
        final TextView title = root.findViewById(R.id.title);
        final TextView size = root.findViewById(R.id.size);
        final TextView earnings = root.findViewById(R.id.earnings);
        final View divider = root.findViewById(R.id.divider);
        final EditText message = root.findViewById(R.id.message);
        final View confirm = root.findViewById(R.id.confirm);

        exit.setOnClickListener(v -> confirmSaleSheet.cancel());
        // The save listener receives this screen and the four views it toggles: message, divider,
        // header and itemLayout.
        save.setOnClickListener(new _$$Lambda$SaleScreen$TMiW6dm2jHGtArFgODmzXzA8XQc(this, message, divider, header, itemLayout));

        Picasso.with(this)
                .load(item.image)
                .placeholder(R.drawable.image_placeholder)
                .into(image);

        title.setText(item.display.title);
        // Measurements take priority over size when present; whichever is used fills the
        // sales_size string.
        size.setText(getString(R.string.sales_size, item.display.measurements == null ? item.display.size : item.display.measurements));
        earnings.setText(getString(R.string.sales_your_earnings, Utils.formatCurrency(sale.earnings)));

        // Save is enabled only while the message has text, because each text change is mapped to
        // whether the text is non-empty.
        RxTextView.afterTextChangeEvents(message)
                .map(e -> !TextUtils.isEmpty(e.editable().toString()))
                .subscribe(save::setEnabled);

        // Tapping the message makes it fill the sheet. Once the behavior is known, the tap also
        // expands the sheet, hides the divider and item summary, and shows the header.
        message.setOnClickListener(v -> {
            message.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            message.requestLayout();

            // Before the sheet has been shown, the field still grows, but the sheet state and the
            // other views are left as they are.
            if (bottomSheetBehavior == null) return;

            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            divider.setVisibility(View.GONE);
            header.setVisibility(View.VISIBLE);
            itemLayout.setVisibility(View.GONE);
        });

        confirm.setOnClickListener(v -> {
            // Nothing here hides the loading view again; it goes away with the sheet when
            // dismissConfirmSale cancels it.
            loading.setVisibility(View.VISIBLE);
            getPresenter().confirmSale(sale.id);
        });

        confirmSaleSheet.setOnShowListener(dialog -> {
            // The behavior is taken from the dialog's design_bottom_sheet frame after the dialog
            // shows, which is why it is assigned here and not when the sheet is built.
            FrameLayout sheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            bottomSheetBehavior = BottomSheetBehavior.from(sheet);
            bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // When the sheet collapses, by drag or through save, the keyboard the message
                    // field may have opened is hidden.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        Views.hideKeyboard(bottomSheet);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) { }
            });
        });
        confirmSaleSheet.show();
    }

    /**
     * Save: shrinks the message field and collapses the sheet back to the item summary.
     */
    void _lambda$confirmSale$5$SaleScreen(EditText message, View divider, View header, View itemLayout, View v) {
        // The reverse of the message tap: the field shrinks back to its text. With the behavior
        // known, the sheet collapses, the divider and item summary return, and the header hides.
        message.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        message.requestLayout();

        if (bottomSheetBehavior == null) return;

        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        divider.setVisibility(View.VISIBLE);
        header.setVisibility(View.GONE);
        itemLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissConfirmSale(int messageRes) {
        // The field is null only if confirmSale never ran; the snackbar is shown either way.
        if (confirmSaleSheet != null) confirmSaleSheet.cancel();
        showSnackbar(messageRes);
    }

    /**
     * The sale id is passed as the saleId extra, which createPresenter reads back.
     */
    public static Transition createTransition(Context context, String saleId) {
        return new Transition(new Intent(context, SaleScreen.class).putExtra("saleId", saleId),
                context, R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @Override
    protected SalePresenter createPresenter() {
        // If the extra is missing, getStringExtra returns null and the presenter gets a null id.
        return getComponent().inject(new SalePresenter(getIntent().getStringExtra("saleId")));
    }
}
