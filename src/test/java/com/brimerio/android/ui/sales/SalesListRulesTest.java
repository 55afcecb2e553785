/*
 * Checks the sales list rules without a server. One test builds the Sales service on a proxy API
 * that records each call's fourth argument, which shows the filter each tab asks for, and also
 * checks how the unconfirmed count is formatted. Two tests feed Sale arrays built from JSON into
 * SalesPresenter.groupCompletedSales and compare the kinds of rows it returns.
 */
package com.brimerio.android.ui.sales;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.brimerio.android.App;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.Sale;
import com.brimerio.android.internal.di.components.AppComponent;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.Time;
import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;

/** The sales list: open and completed tabs ask for their own filter, old completed sales go under month headers. */
@RunWith(RobolectricTestRunner.class)
public class SalesListRulesTest {

    @Test
    public void tabsAskForOpenOrCompletedSalesAndBadgeStopsAtNine() {
        App app = (App) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        AppComponent c = app.getComponent();
        List<Object> asked = new ArrayList<>();
        // Each call on the proxy records its fourth argument, the filter, and returns an empty
        // Observable, so nothing is fetched.
        Brimerio api = (Brimerio) Proxy.newProxyInstance(Brimerio.class.getClassLoader(), new Class<?>[] {Brimerio.class},
                (proxy, method, args) -> {
                    asked.add(args[3]);
                    return Observable.empty();
                });
        Sales sales = new Sales(app, api, c.scheduler(), c.userSession(), c.image(), new OkHttpClient(), c.tracking(), c.permissions());
        sales.openSales(1, 25);
        sales.completedSales(2, 25);
        // One call per tab, in call order, proves that each list asks for its own filter.
        assertEquals(Arrays.asList("open", "completed"), asked);

        sales.setCount(8);
        assertEquals("8", sales.getFormattedUnconfirmedCount());
        sales.setCount(12);
        // A count of 12 is shown as "9", so the badge never goes past one digit.
        assertEquals("9", sales.getFormattedUnconfirmedCount());
    }

    @Test
    public void olderCompletedSalesGoUnderOneHeaderPerMonth() {
        SalesPresenter presenter = new SalesPresenter();
        presenter.time = new Time();
        long now = System.currentTimeMillis() / 1000;
        // 200 days back and 40 more: 40 days is longer than any month, so the two dates always
        // fall in different months.
        long old = now - 200L * 24 * 3600;
        long older = old - 40L * 24 * 3600;
        List<Object> rows = presenter.groupCompletedSales(new Sale[] {sold(now), sold(old), sold(old), sold(older)});
        // The sale made now gets no header; the two sales 200 days back share one header, and the
        // older sale gets its own.
        assertEquals(Arrays.asList("Sale", "SaleHeader", "Sale", "Sale", "SaleHeader", "Sale"), names(rows));
        // The presenter keeps the last header's month between calls, so the next page for that
        // same month adds no second header.
        assertEquals("next page keeps the month's header", Arrays.asList("Sale"), names(presenter.groupCompletedSales(new Sale[] {sold(older)})));
    }

    @Test
    public void monthHeadersNameTheCalendarYearAndSplitYears() {
        SalesPresenter presenter = new SalesPresenter();
        presenter.time = new Time();
        // 30 December 2019 falls in the first week of 2020, so a title built from the week-based
        // year would read 2020; two Decembers must still give two headers.
        List<Object> rows = presenter.groupCompletedSales(new Sale[] {sold(at(2019, 12, 30)), sold(at(2018, 12, 30))});
        assertEquals(Arrays.asList("SaleHeader", "Sale", "SaleHeader", "Sale"), names(rows));
        assertEquals("December 2019", ((SalesHeaderBinder.SaleHeader) rows.get(0)).title);
        assertEquals("December 2018", ((SalesHeaderBinder.SaleHeader) rows.get(2)).title);
    }

    static long at(int year, int month, int day) {
        // Noon in the system zone keeps the date the same when it is read back in that zone.
        return java.time.LocalDateTime.of(year, month, day, 12, 0).atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
    }

    static Sale sold(long createdAt) {
        // Gson parses this leniently, which accepts the unquoted keys; only purchase.createdAt is
        // filled in.
        return new Gson().fromJson("{purchase:{createdAt:" + createdAt + "}}", Sale.class);
    }

    static List<String> names(List<Object> rows) {
        List<String> names = new ArrayList<>();
        // Rows are compared by simple class name, which is enough to tell a sale from a header.
        for (Object row : rows) names.add(row.getClass().getSimpleName());
        return names;
    }
}
