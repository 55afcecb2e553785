/*
 * Drives the sales screen. It loads earnings, fetches the first pages of open and completed sales
 * together, loads further pages on demand, and puts month headers into the completed list. It also
 * dispatches per-sale actions (confirm, tracking, label, cancel) and refreshes a sale after it
 * returns. The lists, page counters, month group and paging flags live on the presenter, so they
 * survive detach and reattach. Network work subscribes on scheduler.network() and results are
 * delivered on scheduler.ui(); on detach, subscriptions are cancelled and the in-flight paging
 * flag is cleared.
 */
package com.brimerio.android.ui.sales;

import android.content.Context;
import android.content.Intent;

import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.functional.Tuple;
import com.brimerio.android.domain.model.Sale;
import com.brimerio.android.domain.model.SalesResponse;
import com.brimerio.android.service.Permissions;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.Time;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.framework.UrlScreen;
import com.brimerio.android.util.GenericFileProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class SalesPresenter extends Presenter<SalesView> {
    /**
     * Page size used for both the open and the completed list.
     */
    static final int PER_PAGE = 25;

    @Inject Context context;
    @Inject Sales sales;
    @Inject Scheduler scheduler;
    @Inject Time time;

    /**
     * These three subscriptions are replaced per request. The composite collects the rest and is
     * cleared on detach.
     */
    Subscription earningsSubscription;
    Subscription salesSubscription;
    Subscription permissionsSubscription;
    CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * The next page to request for each list. Both are reset to 1 by getSales and advance only
     * after a successful response.
     */
    int openPage;
    int completedPage;

    /**
     * open holds only Sale objects. completed mixes SaleHeader items with sales. Both stay null
     * until the first getSales, and onViewAttached checks for that.
     */
    List<Sale> open;
    List<Object> completed;

    /**
     * An open sale the user navigated into; onViewAttached refreshes it once and then clears it.
     */
    Sale toUpdate;
    /**
     * Year and month (year * 12 + month) of the last header emitted, or -1 when none has been
     * emitted yet. It persists across pages so a month is not headed twice, and resets on a full
     * reload.
     */
    int currentMonthGroup = -1;

    /**
     * Latest unconfirmed count from sales.observe(). It stays 0 until the first emission and is
     * passed along whenever the open list is shown.
     */
    int unconfirmedCount;

    /**
     * A remaining flag turns false only when a page comes back empty. isRequestingNextSales allows
     * one paging request at a time across both lists.
     */
    boolean hasRemainingOpenSales = true;
    boolean hasRemainingCompletedSales = true;
    boolean isRequestingNextSales;

    @Override
    protected void onViewAttached(SalesView view) {
        // Added to the composite so it ends on detach; it keeps unconfirmedCount current for later
        // setOpenSales calls.
        subscriptions.add(sales
                .observe()
                .map(sales -> sales.getUnconfirmedCount())
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(unconfirmed -> unconfirmedCount = unconfirmed)
        );

        sales.requestUpdate();
        getEarnings();

        // getSales assigns both lists before its request finishes, so after any first call,
        // reattaching keeps the existing lists instead of reloading.
        if (open == null || completed == null) {
            getSales(false);
        }

        if (toUpdate != null) {
            // Refreshes the sale opened through sale(); clearing toUpdate makes this happen only
            // once per navigation.
            update(toUpdate.id);
            toUpdate = null;
        }
    }

    @Override
    protected void onViewDetached() {
        if (salesSubscription != null) {
            salesSubscription.unsubscribe();
        }

        if (earningsSubscription != null) {
            earningsSubscription.unsubscribe();
        }

        if (permissionsSubscription != null) {
            permissionsSubscription.unsubscribe();
        }

        subscriptions.clear();
        // Any pending page request was just cleared with the composite, and its callback will not
        // reset this flag, so it is reset here to let paging resume later.
        isRequestingNextSales = false;
    }

    public void getEarnings() {
        getView().setEarningsLoading(true);

        // A new earnings request cancels the previous one, so an older response cannot overwrite a
        // newer one.
        if (earningsSubscription != null) {
            earningsSubscription.unsubscribe();
        }

        earningsSubscription = sales
                .earnings()
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(response -> {
                    getView().setEarnings(response.earnings, response.available);
                    getView().setEarningsLoading(false);
                }, e -> {
                    Timber.e(e, "Failed to retrieve earnings");
                    getView().setEarningsLoading(false);
                });
    }

    /**
     * refresh true is the pull-to-refresh path: it also re-requests the sales update and earnings,
     * and it ends with setRefreshing(false) instead of clearing content loading. Either way the
     * whole paging state is reset.
     */
    public void getSales(boolean refresh) {
        if (!refresh) {
            getView().setContentLoading(true);
        } else {
            sales.requestUpdate();
            getEarnings();
        }

        open = new ArrayList<>();
        completed = new ArrayList<>();

        openPage = 1;
        completedPage = 1;
        // Reset so the first completed page decides its headers afresh instead of continuing from
        // a month of the previous load.
        currentMonthGroup = -1;
        hasRemainingOpenSales = true;
        hasRemainingCompletedSales = true;

        if (salesSubscription != null) {
            salesSubscription.unsubscribe();
        }

        // zip shows nothing until both first pages arrive. If either fails, the error branch runs
        // and neither list is shown.
        salesSubscription = Observable
                .zip(
                        sales.openSales(openPage, PER_PAGE)
                                .map(response -> Tuple.create(new ArrayList<>(Arrays.asList(response.sales)), response.count)),
                        sales.completedSales(completedPage, PER_PAGE)
                                .map(sales -> sales.sales)
                                .map(this::groupCompletedSales),
                        Tuple::create
                )
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(sales -> {
                    // Both counters move to 2 only on success, so a failed first load retries page
                    // 1.
                    openPage++;
                    completedPage++;

                    this.open = sales.val0.val0;
                    getView().setOpenSales(this.open, unconfirmedCount);

                    this.completed = sales.val1;
                    getView().setCompletedSales(this.completed);

                    if (refresh) {
                        getView().setRefreshing(false);
                    } else {
                        getView().setContentLoading(false);
                    }
                }, e -> {
                    if (refresh) {
                        getView().setRefreshing(false);
                    } else {
                        getView().setContentLoading(false);
                    }

                    Timber.e(e, "Failed to retrieve sales");
                });
    }

    /**
     * The parameter open shadows the field, so the list itself is reached as this.open. Paging
     * stops after one empty page; a failed request only clears the in-flight flag, so the same
     * page is requested again.
     */
    public void getNextPage(boolean open) {
        if (open && !hasRemainingOpenSales) {
            return;
        }

        if (!open && !hasRemainingCompletedSales) {
            return;
        }

        if (isRequestingNextSales) {
            return;
        } else {
            isRequestingNextSales = true;
        }

        Observable<SalesResponse> observable;

        int page = open ? openPage : completedPage;

        if (open) {
            observable = sales.openSales(page, PER_PAGE);
        } else {
            observable = sales.completedSales(page, PER_PAGE);
        }

        subscriptions.add(observable
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(response -> {
                    if (open) {
                        hasRemainingOpenSales = response.sales.length > 0;
                        openPage++;

                        this.open.addAll(Arrays.asList(response.sales));
                        getView().setOpenSales(this.open, unconfirmedCount);
                    } else {
                        // The grouping continues from currentMonthGroup, so a month that spans two
                        // pages gets a single header.
                        List<Object> items = groupCompletedSales(response.sales);
                        completedPage++;

                        hasRemainingCompletedSales = response.sales.length > 0;

                        completed.addAll(items);
                        getView().setCompletedSales(completed);
                    }

                    // The flag is cleared on success and on failure alike, otherwise paging would
                    // stay blocked.
                    isRequestingNextSales = false;
                }, e -> {
                    Timber.e(e, "Failed to retreive next page of sales");
                    isRequestingNextSales = false;
                }));
    }

    /**
     * Walks the sales in the order given and puts a header before a sale whenever its year-month
     * differs from the last header. Recent sales get no header. For example, with now at day 100
     * of a year, a same-year sale on day 50 (difference 50) has no header, while one on day 30
     * (difference 70) starts a header. A sale from the previous year always gets a header, even if
     * it was days ago.
     */
    protected List<Object> groupCompletedSales(Sale[] sales) {
        List<Object> items = new ArrayList<>();
        Time.Moment now = time.getNow();

        for (Sale sale : sales) {
            Time.Moment saleMoment = time.getMoment(sale.purchase.createdAt);

            boolean isWithinTwoMonths = now.dayOfYear() - saleMoment.dayOfYear() < 60;
            boolean isSameYear = now.year() == saleMoment.year();

            // Recent sales are listed without a month header
            if (!isWithinTwoMonths || !isSameYear) {
                // year * 12 + month gives each year-month its own number, so equal keys mean the
                // same calendar month.
                int monthGroup = saleMoment.year() * 12 + saleMoment.month();
                // Only a change of month adds a header. For sales in March, March, February the
                // result is a March header, two sales, a February header, and one sale.
                if (currentMonthGroup != monthGroup) {
                    currentMonthGroup = monthGroup;

                    String month = time.format(saleMoment, Time.MONTH_YEAR);

                    Timber.d(month);

                    items.add(new SalesHeaderBinder.SaleHeader(month));
                }
            }

            items.add(sale);
        }

        return items;
    }

    public void confirmSale(String id) {
        getView().setLoading(true);

        // The confirm response is discarded; switchMap fetches the sale again, so the view shows
        // its state after confirmation.
        subscriptions.add(sales
                .confirm(id, "sales-list")
                .switchMap(response -> sales.sale(id))
                .observeOn(scheduler.ui())
                .subscribe(sale -> {
                    getView().setLoading(false);
                    getView().updateOpenSale(sale);

                    getView().dismissConfirmSale(R.string.sales_confirmed);
                }, e -> {
                    getView().setLoading(false);
                    getView().dismissConfirmSale(R.string.sales_confirmed_fail);

                    Timber.e(e, "Failed to confirm sale");
                }));
    }

    /**
     * Dispatches on action.id. Confirm and print-label are handled here and return. Both tracking
     * ids open the tracking screen for a result with request code 3, cancel opens its screen
     * without a result, and any other id does nothing. requestCode -1 means no result is expected.
     */
    public void saleAction(Sale sale, Sale.Action action) {
        Transition transition = null;
        int requestCode = -1;

        switch (action.id) {
            case "confirm-sale":
                getView().confirmSale(sale);
                return;
            case "enter-tracking":
            case "edit-tracking-number":
                // Assumes sale.tracking is non-null for both tracking actions.
                transition = TrackingNumberScreen.createTransition(context, sale.id, sale.tracking.method);
                requestCode = 3;
                break;
            case "print-label":
                saveShippingLabel(sale.id);
                return;
            case "cancel-sale":
                transition = CancelSaleScreen.createTransition(context, sale.id, false);
                break;
            default:
                return;
        }

        if (requestCode == -1) {
            getView().startActivity(transition);
        } else {
            getView().startActivityForResult(transition, requestCode);
        }
    }

    public void saveShippingLabel(final String id) {
        getView().setLoading(true);

        // Not added to the composite, so it outlives detach; every callback checks
        // isViewAttached() before touching the view.
        sales.saveShippingLabel(id)
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(file -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getView().setLoading(false);

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // The authority is the package name plus ".provider" and must match the
                    // authority the file provider is declared with. The read-grant flag lets the
                    // viewer app open the file.
                    intent.setDataAndType(GenericFileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file), "image/*");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    getView().startActivity(intent);
                }, e -> {
                    if (!isViewAttached()) {
                        Timber.e(e, "Failed to retrieve return label " + id);
                        return;
                    }
                    // A permission failure either points to settings or shows a rationale whose
                    // callback retries the whole save.
                    if (e instanceof Permissions.PermissionException) {
                        Permissions.PermissionException ex = (Permissions.PermissionException) e;

                        if (ex.permissionStatus.showSettings()) {
                            getView().showPermissionSettings(R.string.purchase_details_return_label_rationale);
                        } else {
                            getView().showPermissionRationale(() -> {
                                saveShippingLabel(id);
                            }, R.string.purchase_details_return_label_rationale);
                        }
                    } else {
                        getView().showSnackbar(R.string.sale_save_label_failure);
                        getView().setLoading(false);

                        Timber.e(e, "Failed to retrieve return label " + id);
                    }

                    // Runs for every attached error, so the loading indicator is cleared even
                    // after the permission prompts.
                    getView().setLoading(false);
                });
    }

    public void postSaleAction(Intent data) {
        // The result intent carries the changed sale's id under "sale-id"; without it nothing is
        // refreshed.
        String saleId = data.getStringExtra("sale-id");

        if (saleId == null) {
            return;
        }

        update(saleId);
    }

    private void update(String id) {
        getView().setLoading(true);

        subscriptions.add(sales
                .sale(id)
                .observeOn(scheduler.ui())
                .subscribe(sale -> {
                    // A cancelled sale leaves the open list and goes to the top of completed,
                    // ahead of any header, unless completed already contains it. Both remove and
                    // contains rely on Sale equality.
                    if (sale.cancellation != null) {
                        open.remove(sale);

                        if (!completed.contains(sale)) {
                            completed.add(0, sale);
                        }

                        getView().setOpenSales(open, unconfirmedCount);
                        getView().setCompletedSales(completed);
                    } else {
                        getView().updateOpenSale(sale);
                    }

                    getView().setLoading(false);
                }, e -> {
                    getView().setLoading(false);
                    Timber.e(e, "Failed to process post sale action");
                }));
    }

    public void sale(Sale sale) {
        // Only sales in the open list are remembered for a refresh when the screen is shown again.
        if (open.contains(sale)) {
            toUpdate = sale;
        }

        getView().startActivity(SaleScreen.createTransition(context, sale.id));
    }

    public void payouts() {
        getView().startActivity(UrlScreen.createTransition(context, R.string.payouts_verified_url, context.getString(R.string.me_hub_payouts)));
    }

    public void back() {
        getView().back();
    }
}
