/*
 * Activity that lists the user's sales in two swipeable tabs, open and completed, below an
 * earnings summary, and lets an open sale be confirmed from a bottom sheet. User actions (back,
 * tapping a sale or its action, pull to refresh, paging, payouts, confirming) go to
 * SalesPresenter, which calls back through the SalesView methods to fill the lists, toggle loading
 * states and dismiss the sheet. The open tab gets a custom tab view once the tabs are linked to
 * the pager; its title colour follows selection and its badge shows the open count. Earnings are
 * hidden behind a placeholder animation while loading.
 */
package com.brimerio.android.ui.sales;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.squareup.picasso.Picasso;
import com.brimerio.android.App;
import com.brimerio.android.R;
import com.brimerio.android.animation.UnknownContentAnimatorSet;
import com.brimerio.android.domain.model.ItemStandard;
import com.brimerio.android.domain.model.Sale;
import com.brimerio.android.service.Time;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.TabPage;
import com.brimerio.android.ui.framework.TabPageAdapter;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.util.FontManager;
import com.brimerio.android.util.Utils;

import java.util.Collection;
import java.util.Locale;

public class SalesScreen extends Screen<SalesView, SalesPresenter> implements SalesView {
    /**
     * Holds the two pages; open is added first, so it becomes tab 0, which the tab helpers below
     * rely on.
     */
    TabPageAdapter adapter;
    TabPage open;
    TabPage completed;
    /**
     * Kept as fields so setContentLoading can switch their loading state later.
     */
    SaleBinder openBinder;
    SaleBinder completedBinder;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tab_layout) TabLayout tabs;
    @BindView(R.id.earnings) View earnings;
    @BindView(R.id.lifetime_earnings) TextView lifetimeEarnings;
    @BindView(R.id.earnings_available) TextView earningsAvailable;
    @BindView(R.id.swipe_refresh) SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.pager) ViewPager pager;
    @BindView(R.id.content_loading) View contentLoading;
    @BindView(R.id.loading) View loading;

    /**
     * Set only when a confirm sheet is shown and replaced by each new sheet; null until then,
     * which the message and save handlers check.
     */
    BottomSheetBehavior bottomSheetBehavior;
    /**
     * Non-null while the earnings placeholder is in force; setEarningsLoading uses it both as that
     * flag and as the listener to remove.
     */
    ViewTreeObserver.OnGlobalLayoutListener earningsLayoutListener;
    /**
     * Latest confirm-sale dialog, kept so dismissConfirmSale can cancel it.
     */
    BottomSheetDialog confirmSaleSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sales);
        // Fills every @BindView field from the sales layout; each of those ids must be present or
        // binding throws.
        ButterKnife.bind(this);

        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        // Both the toolbar arrow and the system back key (onBackPressed) go to the presenter
        // instead of finishing directly.
        toolbar.setNavigationOnClickListener(view -> getPresenter().back());

        SaleBinder.Listener saleBinderListener = new SaleBinder.Listener() {
            @Override
            public void onClick(final Sale sale) {
                getPresenter().sale(sale);
            }

            @Override
            public void onClickSaleAction(Sale sale, Sale.Action action) {
                getPresenter().saleAction(sale, action);
            }
        };
        // Both sale binders share the app component's Time instance.
        Time time = ((App) getApplication()).getComponent().time();
        openBinder = new SaleBinder(Sale.class, saleBinderListener, time);
        // Header rows appear only in the completed tab, so this binder is registered there alone.
        SalesHeaderBinder headerBinder = new SalesHeaderBinder(SalesHeaderBinder.SaleHeader.class);
        completedBinder = new SaleBinder(Sale.class, saleBinderListener, time);

        pager.setAdapter(adapter = new TabPageAdapter(this));
        // With only two pages, a limit of 2 keeps both pages alive when switching tabs.
        pager.setOffscreenPageLimit(2);

        open = TabPage.Builder.from(this, R.string.sales_open_sales)
            .emptyText(R.string.sales_open_sales_empty)
            .listener(() -> getPresenter().getNextPage(true))
            .binders(openBinder)
            .build();

        completed = TabPage.Builder.from(this, R.string.sales_completed_sales)
            .emptyText(R.string.sales_completed_sales_empty)
            .listener(() -> getPresenter().getNextPage(true))
            .binders(completedBinder, headerBinder)
            .build();

        adapter.add(open);
        adapter.add(completed);

        tabs.setTabGravity(TabLayout.GRAVITY_FILL);
        tabs.post(() -> {
            // setupWithViewPager creates the tabs from the adapter, so the custom open tab view
            // can only be installed after it; before then setupOpenSalesTab finds no tabs and
            // returns.
            tabs.setupWithViewPager(pager);
            FontManager.create().setTypeface(this, "ProximaNova-Regular.otf", tabs);

            // Passes true because the pager starts on the open page, so its title starts in the
            // accent colour.
            setupOpenSalesTab(R.string.sales_open_sales, true);
        });
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag is set on the custom open tab in setupOpenSalesTab; the completed tab
                // has no tag and is ignored.
                if("open-sales".equals(tab.getTag())) {
                    setOpenSalesTabSelected(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if("open-sales".equals(tab.getTag())) {
                    setOpenSalesTabSelected(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });

        // Pull to refresh reloads sales; the spinner is stopped through setRefreshing.
        swipeRefresh.setOnRefreshListener(() -> getPresenter().getSales(true));
    }

    @Override
    public void onBackPressed() {
        getPresenter().back();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the closing slide-right animation replaces the default
        // exit, mirroring the slide-left entry in createTransition.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code is accepted; only OK results reach the presenter, cancelled ones are
        // dropped.
        if(resultCode == Activity.RESULT_OK) {
            runOnPresenter(() -> getPresenter().postSaleAction(data));
        }
    }

    @Override
    public void setContentLoading(final boolean loading) {
        contentLoading.setVisibility(loading ? View.VISIBLE : View.GONE);

        // Hiding clears the overlay at once while the binders keep their loading look 300 ms
        // longer; showing sets overlay and binders together.
        if(!loading) {
            // Clear the binders' loading state after a short delay
            new Handler().postDelayed(() -> {
                openBinder.setLoading(false);
                completedBinder.setLoading(false);
            }, 300);
        }
        else {
            openBinder.setLoading(loading);
            completedBinder.setLoading(loading);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEarningsLoading(final boolean loading) {
        if(loading) {
            // A second show request while the placeholder is active is ignored, so listeners are
            // not stacked.
            if (earningsLayoutListener != null) return;

            // Re-applies the placeholder instantly on every layout pass, so content laid out
            // during loading stays hidden.
            earningsLayoutListener = () -> setEarningsLoadingInternal(true);
            earnings.getViewTreeObserver().addOnGlobalLayoutListener(earningsLayoutListener);
        }
        else {
            // Ending a load that was never started does nothing.
            if(earningsLayoutListener == null) return;

            // Remove the layout listener and reveal the earnings after a short delay
            new Handler().postDelayed(() -> {
                earnings.getViewTreeObserver().removeOnGlobalLayoutListener(earningsLayoutListener);
                earningsLayoutListener = null;
                setEarningsLoadingInternal(false);
            }, 150);
        }
    }

    /**
     * The placeholder is applied with zero duration; the reveal animates over 300 ms.
     */
    private void setEarningsLoadingInternal(boolean loading) {
        UnknownContentAnimatorSet.from(earnings)
                .setUnknownContent(loading)
                .setDuration(loading ? 0 : 300)
                .start();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefresh.setRefreshing(refreshing);
    }

    @Override
    public void setEarnings(double lifetimeEarnings, double earningsAvailable) {
        this.lifetimeEarnings.setText(Utils.formatCurrency(lifetimeEarnings));
        this.earningsAvailable.setText(Utils.formatCurrency(earningsAvailable));
        this.earningsAvailable.setOnClickListener(v -> getPresenter().payouts());

        // Ends the placeholder, revealing the new values after the 150 ms delay in
        // setEarningsLoading.
        setEarningsLoading(false);
    }

    @Override
    public void setOpenSales(Collection<Sale> sales, int count) {
        open.setup(sales);
        // The badge uses the count passed in, not the size of sales, e.g. a first page of 20 with
        // a count of 45 shows 45.
        setOpenSalesTabCount(count);
    }

    @Override
    public void setCompletedSales(Collection<Object> sales) {
        // Takes Object elements because the completed page binds both Sale rows and SaleHeader
        // rows.
        completed.setup(sales);
    }

    @Override
    public void confirmSale(Sale sale) {
        final ItemStandard item = sale.item;
        // A fresh dialog and view tree is built on every call; the field keeps only the latest.
        confirmSaleSheet = new BottomSheetDialog(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View root = inflater.inflate(R.layout.confirm_sale, null);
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

        // The save listener receives this screen plus the message, divider, header and item views,
        // the same views the collapse method below takes.
        save.setOnClickListener(new _$$Lambda$SalesScreen$onjjx6ZcK1qEWKr99yarQpMaqoU(this, message, divider, header, itemLayout));

        Picasso.with(this)
            .load(item.image)
            .placeholder(R.drawable.image_placeholder)
            .into(image);

        title.setText(item.display.title);
        // Shows the measurements when present, otherwise the size, through the sales_size format
        // string.
        size.setText(getString(R.string.sales_size, item.display.measurements == null ? item.display.size : item.display.measurements));
        earnings.setText(getString(R.string.sales_your_earnings, Utils.formatCurrency(sale.earnings)));

        // Save is enabled only while the message holds text; each edit re-evaluates it.
        RxTextView.afterTextChangeEvents(message)
                .map(e -> !TextUtils.isEmpty(e.editable().toString()))
                .subscribe(save::setEnabled);

        // The message grows to fill the sheet even before the behavior is known; expanding the
        // sheet and swapping the item summary for the header wait until the show listener has set
        // bottomSheetBehavior.
        message.setOnClickListener(v -> {
            message.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            message.requestLayout();

            if (bottomSheetBehavior == null) return;

            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            divider.setVisibility(View.GONE);
            header.setVisibility(View.VISIBLE);
            itemLayout.setVisibility(View.GONE);
        });

        // Shows the sheet's spinner and asks the presenter to confirm by sale id; the sheet stays
        // open until dismissConfirmSale.
        confirm.setOnClickListener(v -> {
            loading.setVisibility(View.VISIBLE);
            getPresenter().confirmSale(sale.id);
        });

        // The behavior is reachable only once the dialog is shown, through its design_bottom_sheet
        // frame.
        confirmSaleSheet.setOnShowListener(dialog -> {
            FrameLayout sheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            bottomSheetBehavior = BottomSheetBehavior.from(sheet);
            bottomSheetBehavior.setBottomSheetCallback(new HideKeyboardCallback(this));
        });
        confirmSaleSheet.show();
    }

    /**
     * Undoes the message expansion: message back to wrap content, sheet collapsed (which also
     * hides the keyboard through HideKeyboardCallback), divider and item summary shown, header
     * hidden. Only the height change runs while the behavior is unknown.
     */
    void _lambda$confirmSale$11$SalesScreen(EditText message, View divider, View header, View itemLayout, View v) {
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
        // The snackbar shows even when there is no sheet to cancel.
        if(confirmSaleSheet != null) confirmSaleSheet.cancel();
        showSnackbar(messageRes);
    }

    @Override
    public void updateOpenSale(Sale sale) {
        open.update(sale);
    }

    /**
     * Only tab 0 gets a custom view, inflated and tagged once; later calls just restyle it. The
     * counter stays hidden until setOpenSalesTabCount shows it.
     */
    void setupOpenSalesTab(@StringRes int title, boolean isOpen) {
        if (tabs.getTabCount() == 0) return;

        TabLayout.Tab tab = tabs.getTabAt(0);

        if (tab.getCustomView() == null) {
            tab.setCustomView(LayoutInflater.from(this).inflate(R.layout.tab_icon, tabs, false));
            tab.setTag("open-sales");
        }

        TextView tabTitle = tab.getCustomView().findViewById(R.id.title);
        TextView tabCounter = tab.getCustomView().findViewById(R.id.counter);

        int tabTextColor = ContextCompat.getColor(tabs.getContext(), isOpen ? R.color.accent : R.color.primary_text);

        tabTitle.setText(title);
        tabTitle.setTextColor(tabTextColor);
        tabCounter.setVisibility(View.GONE);
    }

    /**
     * Does nothing until setupOpenSalesTab has installed the custom view.
     */
    void setOpenSalesTabSelected(boolean isOpen) {
        if(tabs.getTabCount() == 0) return;

        TabLayout.Tab tab = tabs.getTabAt(0);

        if(tab.getCustomView() == null) return;

        TextView title = tab.getCustomView().findViewById(R.id.title);
        int color = ContextCompat.getColor(tabs.getContext(), isOpen ? R.color.accent : R.color.primary_text);

        title.setTextColor(color);
    }

    /**
     * Counts arriving before the custom view exists are not shown, since there is no counter yet.
     */
    void setOpenSalesTabCount(int count) {
        if(tabs.getTabCount() == 0) return;

        TabLayout.Tab tab = tabs.getTabAt(0);

        if(tab.getCustomView() == null) return;

        TextView counter = tab.getCustomView().findViewById(R.id.counter);

        // Locale.US keeps ASCII digits whatever the device locale, e.g. 3 shows "3"; a count of 0
        // hides the badge.
        counter.setText(String.format(Locale.US, "%d", count));
        counter.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }

    public static Transition createTransition(Context context) {
        return new Transition(new Intent(context, SalesScreen.class), context, R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @Override
    protected SalesPresenter createPresenter() {
        // The presenter gets its dependencies from the screen's component before being returned.
        return getComponent().inject(new SalesPresenter());
    }
}
